/*
 * Wraps a single SKU name string, read by Gson from the "skuName" key, and makes it Parcelable by
 * writing and reading that one string.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommoditySkuBean implements Parcelable {

    @SerializedName("skuName")
    private String skuName;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public CommoditySkuBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skuName);
    }

    protected CommoditySkuBean(Parcel in) {
        this.skuName = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray allocates
     * an array of the requested size with every slot null.
     */
    public static final Creator<CommoditySkuBean> CREATOR = new Creator<CommoditySkuBean>() {
        @Override
        public CommoditySkuBean createFromParcel(Parcel source) {
            return new CommoditySkuBean(source);
        }

        @Override
        public CommoditySkuBean[] newArray(int size) {
            return new CommoditySkuBean[size];
        }
    };
}
