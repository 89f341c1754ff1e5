/*
 * Carries one name/value pair of text for a commodity, mapped by Gson from the "propertyName" and
 * "propertyValue" keys and made Parcelable so it can travel in Intents or Bundles. The two strings
 * are written and read by position, so swapping the order on one side alone would silently
 * exchange name and value.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommodityPropertyBean implements Parcelable {

    @SerializedName("propertyName")
    private String propertyName;
    @SerializedName("propertyValue")
    private String propertyValue;

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public CommodityPropertyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.propertyName);
        dest.writeString(this.propertyValue);
    }

    /**
     * Used only by CREATOR; it reads the two strings in exactly the order writeToParcel wrote
     * them.
     */
    protected CommodityPropertyBean(Parcel in) {
        this.propertyName = in.readString();
        this.propertyValue = in.readString();
    }

    public static final Creator<CommodityPropertyBean> CREATOR = new Creator<CommodityPropertyBean>() {
        @Override
        public CommodityPropertyBean createFromParcel(Parcel source) {
            return new CommodityPropertyBean(source);
        }

        @Override
        public CommodityPropertyBean[] newArray(int size) {
            return new CommodityPropertyBean[size];
        }
    };
}
