/*
 * Bundles four strings (money, supplierId, skuId and brandId) into a request object. Gson maps
 * each field to the JSON key in its annotation, and the Parcelable methods write and read the same
 * four strings in a fixed order so the object survives being passed through a Parcel.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CanUseAuthorizationCardRequest implements Parcelable {

    /**
     * money is stored as text, so Gson emits it as a JSON string such as "12.50" rather than as a
     * number; any formatting has to be done before setMoney is called.
     */
    @SerializedName("money")
    private String money;
    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("brandId")
    private String brandId;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public CanUseAuthorizationCardRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings are written in the order money, supplierId, skuId, brandId; the Parcel
        // constructor reads them in that order, and any new field must go in at the same position
        // in both places.
        dest.writeString(this.money);
        dest.writeString(this.supplierId);
        dest.writeString(this.skuId);
        dest.writeString(this.brandId);
    }

    protected CanUseAuthorizationCardRequest(Parcel in) {
        this.money = in.readString();
        this.supplierId = in.readString();
        this.skuId = in.readString();
        this.brandId = in.readString();
    }

    public static final Creator<CanUseAuthorizationCardRequest> CREATOR = new Creator<CanUseAuthorizationCardRequest>() {
        @Override
        public CanUseAuthorizationCardRequest createFromParcel(Parcel source) {
            return new CanUseAuthorizationCardRequest(source);
        }

        @Override
        public CanUseAuthorizationCardRequest[] newArray(int size) {
            return new CanUseAuthorizationCardRequest[size];
        }
    };
}
