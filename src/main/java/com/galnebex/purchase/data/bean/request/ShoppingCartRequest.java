/*
 * Holds a quantity, a sku id and an itemList string for a cart call. Gson sends these as JSON, and
 * Android passes the object between components as a Parcelable.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShoppingCartRequest implements Parcelable {

    /**
     * quantity is an int that defaults to 0 and is never range-checked here. A caller that forgets
     * to set it sends 0 under Gson's default settings.
     */
    @SerializedName("quantity")
    private int quantity;
    /**
     * itemList is one String, not a collection, and this class builds no structure inside it.
     */
    @SerializedName("itemList")
    private String itemList;
    @SerializedName("skuId")
    private String skuId;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getItemList() {
        return itemList;
    }

    public void setItemList(String itemList) {
        this.itemList = itemList;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public ShoppingCartRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An int comes first, then two Strings. The constructor reads them with readInt,
        // readString, readString in the same order.
        dest.writeInt(this.quantity);
        dest.writeString(this.itemList);
        dest.writeString(this.skuId);
    }

    protected ShoppingCartRequest(Parcel in) {
        this.quantity = in.readInt();
        this.itemList = in.readString();
        this.skuId = in.readString();
    }

    public static final Creator<ShoppingCartRequest> CREATOR = new Creator<ShoppingCartRequest>() {
        @Override
        public ShoppingCartRequest createFromParcel(Parcel source) {
            return new ShoppingCartRequest(source);
        }

        @Override
        public ShoppingCartRequest[] newArray(int size) {
            return new ShoppingCartRequest[size];
        }
    };
}
