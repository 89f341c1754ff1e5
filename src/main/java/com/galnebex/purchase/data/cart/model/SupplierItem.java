/*
 * Cart row pairing one supplier with a price, a count and a limit. These are stored as plain
 * values behind getters and setters, with no derived logic.
 */
package com.galnebex.purchase.data.cart.model;

import com.galnebex.purchase.data.bean.cart.SupplierBean;

import java.io.Serializable;

public class SupplierItem implements CartItem, Serializable {

    /**
     * 商户数据
     */
    private SupplierBean supplier;
    /**
     * 价格
     */
    private double price;
    private int count;
    private int limit;

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
