/*
 * Holds the inputs for a freight request: two ints, isJuPageBuy and quantity, and three strings,
 * itemSkuId, supplierId and itemId. Gson writes the ints as JSON numbers that default to 0 and the
 * strings under their annotated keys. The Parcelable methods interleave int and string writes in
 * declaration order, and the Parcel constructor mirrors that order exactly.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FreightRequest implements Parcelable {

    /**
     * An int, so Gson sends whatever number the caller set, and 0 if setIsJuPageBuy was never
     * called.
     */
    @SerializedName("isJuPageBuy")
    private int isJuPageBuy;
    @SerializedName("itemSkuId")
    private String itemSkuId;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("itemId")
    private String itemId;

    public int getIsJuPageBuy() {
        return isJuPageBuy;
    }

    public void setIsJuPageBuy(int isJuPageBuy) {
        this.isJuPageBuy = isJuPageBuy;
    }

    public String getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public FreightRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, string, int, string, string. For isJuPageBuy 1, itemSkuId "S1",
        // quantity 2, supplierId "P" and itemId "I", the constructor reads back 1, "S1", 2, "P",
        // "I". Swapping an int read with a string read would corrupt every value after it.
        dest.writeInt(this.isJuPageBuy);
        dest.writeString(this.itemSkuId);
        dest.writeInt(this.quantity);
        dest.writeString(this.supplierId);
        dest.writeString(this.itemId);
    }

    protected FreightRequest(Parcel in) {
        this.isJuPageBuy = in.readInt();
        this.itemSkuId = in.readString();
        this.quantity = in.readInt();
        this.supplierId = in.readString();
        this.itemId = in.readString();
    }

    public static final Creator<FreightRequest> CREATOR = new Creator<FreightRequest>() {
        @Override
        public FreightRequest createFromParcel(Parcel source) {
            return new FreightRequest(source);
        }

        @Override
        public FreightRequest[] newArray(int size) {
            return new FreightRequest[size];
        }
    };
}
