/*
 * Holds what the user has chosen for one item: the item id fixed at construction, price, sku name,
 * quantity, a selection listener and a receiver address. Of these, only the listener has a getter.
 */
package com.galnebex.purchase.dialog.commodity;

import com.galnebex.purchase.data.model.ReceiverAddress;

public final class CommoditySelection {
    /**
     * Total price.
     */
    private Double totalPrice;
    /**
     * sku name.
     */
    private String skuName;
    /**
     * buy number.
     */
    private int quantity = 1;
    /**
     * Item id.
     */
    private final String itemId;
    private CommodityDetailDialogFragment.OnSpecificationSelectedListener listener;
    private ReceiverAddress dataCallback;

    public CommoditySelection(String itemId) {
        this.itemId = itemId;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setQuantity(int quantity) {
        // Quantity never drops below 1: 0 or -3 become 1, while 5 stays 5.
        this.quantity = Math.max(quantity, 1);
    }

    public CommodityDetailDialogFragment.OnSpecificationSelectedListener getListener() {
        return listener;
    }

    public void setListener(CommodityDetailDialogFragment.OnSpecificationSelectedListener listener) {
        this.listener = listener;
    }

    public void setDataCallback(ReceiverAddress dataCallback) {
        this.dataCallback = dataCallback;
    }
}
