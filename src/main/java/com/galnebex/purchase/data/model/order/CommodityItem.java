package com.galnebex.purchase.data.model.order;

/**
 * A commodity row of an order's goods list.
 */
public class CommodityItem extends OrderItem {
}
