package com.galnebex.purchase.data.model.order;

/**
 * The supplier header row of an order's goods list.
 */
public class SupplierItem extends OrderItem {
}
