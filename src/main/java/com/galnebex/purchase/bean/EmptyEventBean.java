/*
 * Empty Serializable marker type with no fields; an instance carries only its class.
 */
package com.galnebex.purchase.bean;

import java.io.Serializable;

public class EmptyEventBean implements Serializable {
}
