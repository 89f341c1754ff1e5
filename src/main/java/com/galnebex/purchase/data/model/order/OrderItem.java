package com.galnebex.purchase.data.model.order;

/**
 * One row of an order's goods list: a supplier header ({@link SupplierItem}) or a commodity
 * ({@link CommodityItem}).
 */
public abstract class OrderItem {
}
