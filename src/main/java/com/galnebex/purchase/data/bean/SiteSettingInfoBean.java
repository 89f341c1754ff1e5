/*
 * Holds one telephone String that Gson reads from the telephone key, and carries it through a
 * Parcel with writeString and readString.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SiteSettingInfoBean implements Parcelable {

    /**
     * Null when the key is missing; the parcel keeps that null rather than turning it into an
     * empty string.
     */
    @SerializedName("telephone")
    private String telephone;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public SiteSettingInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.telephone);
    }

    protected SiteSettingInfoBean(Parcel in) {
        this.telephone = in.readString();
    }

    /**
     * Android locates this public static field by name to rebuild the bean from a Parcel.
     */
    public static final Creator<SiteSettingInfoBean> CREATOR = new Creator<SiteSettingInfoBean>() {
        @Override
        public SiteSettingInfoBean createFromParcel(Parcel source) {
            return new SiteSettingInfoBean(source);
        }

        @Override
        public SiteSettingInfoBean[] newArray(int size) {
            return new SiteSettingInfoBean[size];
        }
    };
}
