/*
 * Cart row for one SKU, holding the spec data plus the product and supplier it belongs to. Status
 * and stock are read through the spec bean, so sku must be set before those calls.
 */
package com.galnebex.purchase.data.cart.model;

import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.data.bean.cart.SupplierBean;
import com.galnebex.purchase.util.AppUtils;

import java.io.Serializable;

public class SkuItem implements CartItem, Serializable {
    /**
     * sku数据
     */
    private SkuSpecBean sku;
    /**
     * 商品信息
     */
    private CommodityBean commodity;
    /**
     * 供应商信息
     */
    private SupplierBean supplier;

    /**
     * Written by CommodityGroup.setSkuItems from the group's aggregate status.
     */
    public boolean available;
    private boolean isSelected;

    /**
     * 可用库存
     */
    public int getAvailableStock() {
        // Computed on every call from the inventory number and the specs number through
        // AppUtils.safeDivide.
        return AppUtils.safeDivide(sku.getInventoryNum(), sku.getSpecsNumber());
    }

    public int getStatus() {
        return sku.getStatus();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // Updates the spec bean as well as this row, so code that reads either one sees the same
        // selection.
        sku.setSelected(selected);
        isSelected = selected;
    }

    public SkuSpecBean getSku() {
        return sku;
    }

    public void setSku(SkuSpecBean sku) {
        this.sku = sku;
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
}
