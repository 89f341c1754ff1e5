package com.galnebex.purchase.data.cart.model;

import java.io.Serializable;

/**
 * 购物车层级，抽象单个单元数据
 */
public interface CartItem extends Serializable {
}
