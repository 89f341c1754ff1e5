package com.galnebex.purchase.data.model;

import java.io.Serializable;

/**
 * 用于标记可序列化的类
 */
public interface SerializableMarker extends Serializable {
}
