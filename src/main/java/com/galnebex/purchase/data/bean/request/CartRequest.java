/*
 * Represents a cart line as an int quantity, a skuId and an id, serialised by Gson under those
 * keys and parcelled in the order quantity, skuId, id. quantity defaults to 0 when not set.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartRequest implements Parcelable {

    @SerializedName("quantity")
    private int quantity;
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("id")
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CartRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For quantity 3, skuId "A1" and an unset id, the Parcel receives 3, "A1" and a null
        // marker, and the constructor below reads back 3, "A1" and null.
        dest.writeInt(this.quantity);
        dest.writeString(this.skuId);
        dest.writeString(this.id);
    }

    protected CartRequest(Parcel in) {
        this.quantity = in.readInt();
        this.skuId = in.readString();
        this.id = in.readString();
    }

    public static final Creator<CartRequest> CREATOR = new Creator<CartRequest>() {
        @Override
        public CartRequest createFromParcel(Parcel source) {
            return new CartRequest(source);
        }

        @Override
        public CartRequest[] newArray(int size) {
            return new CartRequest[size];
        }
    };
}
