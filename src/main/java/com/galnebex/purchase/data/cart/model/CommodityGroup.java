/*
 * Models one product row in the cart, tied to its supplier, its supplier group and its SKU rows.
 * getStatus folds the SKU statuses into one value, and setSkuItems stores that result in each
 * SKU's available flag. selectMatching pushes a checkbox change onto matching SKU rows found in
 * the flat cart list. skuItems must be set before getStatus is called, because getStatus iterates
 * the list directly.
 */
package com.galnebex.purchase.data.cart.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommodityGroup implements CartItem, Serializable {
    /**
     * 供应商信息
     */
    private SupplierBean supplier;
    /**
     * 所属供应商组
     */
    private SupplierGroup supplierGroup;
    /**
     * 商品数据
     */
    private CommodityBean commodity;
    /**
     * 满减活动
     */
    private String reduceName;
    private boolean isSelected;
    private boolean expanded;
    private String note;
    /**
     * 商品规格（SKU）
     */
    private List<SkuItem> skuItems;

    /**
     * 汇总该商品下所有SKU的状态：任一SKU为0或状态1、2混合时返回0，
     * 仅有状态1时返回1，仅有状态2时返回2
     */
    public int getStatus() {
        // Worked cases: statuses [1, 2] give invalidCount 1 and normalCount 1, so the result is 0;
        // [1, 1] gives 1; [2] gives 2. An empty list, or statuses outside 0 to 2, count nothing
        // and fall through to 0.
        int invalidCount = 0;
        int normalCount = 0;

        for (SkuItem skuItem : skuItems) {
            if (skuItem.getSku().getStatus() == 0) {
                // Any status 0 ends the scan at once, so later SKUs are not counted.
                return 0;
            }
            if (skuItem.getSku().getStatus() == 2) {
                normalCount++;
            } else if (skuItem.getSku().getStatus() == 1) {
                invalidCount++;
            }
        }

        if (invalidCount > 0 && normalCount > 0) {
            return 0;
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

    /**
     * 勾选指定商品的所有匹配项
     */
    public void selectMatching(boolean isSelected, String supplierId, String matchItemId, @NonNull List<CartItem> cartItems) {
        // The row's own flag is set whether or not any SKU matches.
        this.isSelected = isSelected;

        List<SkuItem> skuItemListInvalid = new ArrayList<>();
        List<SkuItem> skuItemLists = new ArrayList<>();

        // 勾选同一供应商、同一商品下状态为0的SKU
        for (CartItem cartItem : cartItems) {
            if (cartItem instanceof SkuItem) {
                SkuItem skuItem = (SkuItem) cartItem;

                // Matching scans the whole flat cart list passed in, not this group's skuItems, so
                // a SKU row must share both the supplier id and the item id with the arguments.
                // TextUtils.equals treats two nulls as equal.
                if (skuItem.getSku().getStatus() == 0 &&
                        TextUtils.equals(supplierId, skuItem.getSupplier().getSupplierId()) &&
                        TextUtils.equals(matchItemId, skuItem.getCommodity().getItemId())) {
                    skuItem.setSelected(isSelected);
                }

            }
        }

    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getReduceName() {
        return reduceName;
    }

    public void setReduceName(String reduceName) {
        this.reduceName = reduceName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<SkuItem> getSkuItems() {
        return skuItems;
    }

    public void setSkuItems(List<SkuItem> skuItems) {
        this.skuItems = skuItems;

        for (SkuItem skuItem : skuItems) {
            // getStatus is recomputed on each pass but sees the same list, so every SKU gets the
            // same flag. It is true only when the aggregate status is 0; for example, SKUs with
            // statuses [1, 2] are all marked available.
            skuItem.available = getStatus() == 0;
        }
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityBean commodity) {
        this.commodity = commodity;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public SupplierGroup getSupplierGroup() {
        return supplierGroup;
    }

    public void setSupplierGroup(SupplierGroup supplierGroup) {
        this.supplierGroup = supplierGroup;
    }
}
