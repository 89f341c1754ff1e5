/*
 * Empty class with no fields or methods.
 */
package com.galnebex.purchase.bean;

public class EmptyData {
}
