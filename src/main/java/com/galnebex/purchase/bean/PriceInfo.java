/*
 * Immutable holder of a price kept as a string, set only by the constructor.
 */
package com.galnebex.purchase.bean;

public class PriceInfo {
    private String price;

    public PriceInfo(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
