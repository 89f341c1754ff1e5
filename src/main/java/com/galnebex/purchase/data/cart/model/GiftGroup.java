/*
 * Cart row that carries a list of gifts as a single unit, with no logic beyond getting and setting
 * that list.
 */
package com.galnebex.purchase.data.cart.model;

import com.galnebex.purchase.data.bean.cart.GiftBean;

import java.io.Serializable;
import java.util.List;

public class GiftGroup implements CartItem, Serializable {
    /**
     * 赠品情况
     */
    private List<GiftBean> gifts;

    public List<GiftBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftBean> gifts) {
        this.gifts = gifts;
    }
}
