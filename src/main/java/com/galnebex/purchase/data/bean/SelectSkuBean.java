/*
 * Holds one chosen SKU: item id, sku id, supplier id and name, plus a quantity, read by Gson from
 * matching JSON keys and passed between components as a Parcelable. writeToParcel writes four
 * Strings around one int, and the Parcel constructor reads them back in exactly that order.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectSkuBean implements Parcelable {

    @SerializedName("itemId")
    private String itemId;
    /**
     * Not checked here; zero or negative values pass through Gson, the setter and the parcel
     * unchanged.
     */
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("supplierName")
    private String supplierName;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public SelectSkuBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is itemId, quantity, skuId, supplierId, supplierName. The last three are all
        // Strings, so reordering only one side would swap them without error; for example,
        // supplierId would arrive in skuId.
        dest.writeString(this.itemId);
        dest.writeInt(this.quantity);
        dest.writeString(this.skuId);
        dest.writeString(this.supplierId);
        dest.writeString(this.supplierName);
    }

    protected SelectSkuBean(Parcel in) {
        this.itemId = in.readString();
        this.quantity = in.readInt();
        this.skuId = in.readString();
        this.supplierId = in.readString();
        this.supplierName = in.readString();
    }

    /**
     * Android needs this public static field to rebuild the bean from a Parcel.
     */
    public static final Creator<SelectSkuBean> CREATOR = new Creator<SelectSkuBean>() {
        @Override
        public SelectSkuBean createFromParcel(Parcel source) {
            return new SelectSkuBean(source);
        }

        @Override
        public SelectSkuBean[] newArray(int size) {
            return new SelectSkuBean[size];
        }
    };
}
