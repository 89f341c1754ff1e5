/*
 * Models a supplier header in the cart together with its product groups. getStatus folds the
 * product statuses into one value. selectBySupplier spreads a checkbox change to that supplier's
 * product rows and, through CommodityGroup.selectMatching, to their SKU rows, finding all of them
 * by scanning the flat cart list.
 */
package com.galnebex.purchase.data.cart.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galnebex.purchase.data.bean.cart.SupplierBean;

import java.io.Serializable;
import java.util.List;

public class SupplierGroup implements CartItem, Serializable {

    /**
     * 供应商信息
     */
    private SupplierBean supplier;
    /**
     * 商品情况
     */
    private List<CommodityGroup> commodityGroups;

    private boolean isSelected;

    /**
     * 汇总供应商下所有商品的状态：任一商品为0时返回0，
     * 含状态1时返回1，仅有状态2时返回2
     */
    public int getStatus() {
        // Unlike CommodityGroup.getStatus, a mix of 1 and 2 yields 1 here: [1, 2] gives 1, [2, 2]
        // gives 2, and an empty list gives 0. Each group's status is recomputed from its SKUs on
        // every call.
        int invalidCount = 0;
        int normalCount = 0;

        for (CommodityGroup commodityGroup : commodityGroups) {
            if (commodityGroup.getStatus() == 0) {
                return 0;
            }

            if (commodityGroup.getStatus() == 2) {
                normalCount++;
            } else if (commodityGroup.getStatus() == 1) {
                invalidCount++;
            }
        }

        if (invalidCount > 0 && normalCount > 0) {
            return 1;
        } else if (invalidCount > 0 && normalCount == 0) {
            return 1;
        } else if (normalCount > 0 && invalidCount == 0) {
            return 2;
        }

        return 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void selectBySupplier(boolean isSelected, String supplierId, @NonNull List<CartItem> cartItems) {
        // The header flag is set either way, but only groups whose own status is 0 are touched, so
        // rows with status 1 or 2 keep their selection.
        this.isSelected = isSelected;

        // 勾选该供应商下状态为0的商品
        for (CartItem cartItem : cartItems) {
            if (cartItem instanceof CommodityGroup) {
                CommodityGroup commodityGroup = (CommodityGroup) cartItem;

                if (commodityGroup.getStatus() == 0 && TextUtils.equals(supplierId, commodityGroup.getSupplier().getSupplierId())) {
                    // Passing the group's own item id makes selectMatching reach only that
                    // product's SKU rows.
                    commodityGroup.selectMatching(isSelected, supplierId, commodityGroup.getCommodity().getItemId(), cartItems);
                }

            }
        }

    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public List<CommodityGroup> getCommodityGroups() {
        return commodityGroups;
    }

    public void setCommodityGroups(List<CommodityGroup> commodityGroups) {
        this.commodityGroups = commodityGroups;
    }
}
