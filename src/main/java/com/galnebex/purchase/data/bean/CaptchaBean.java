/*
 * Wraps one byte array so it can be filled by Gson, set through the one-argument constructor, or
 * parcelled between components as a single array.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The captcha picture: the response body's bytes, loaded by Glide as they are.
 */
public class CaptchaBean implements Parcelable {

    @SerializedName("data")
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public CaptchaBean() {
    }

    public CaptchaBean(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeByteArray records the length and then the bytes. A null array is written as a -1
        // length, and createByteArray returns null for it, so null survives the round trip. The
        // whole array is copied into the parcel, so its size counts toward the parcel's payload.
        dest.writeByteArray(this.data);
    }

    protected CaptchaBean(Parcel in) {
        this.data = in.createByteArray();
    }

    public static final Creator<CaptchaBean> CREATOR = new Creator<CaptchaBean>() {
        @Override
        public CaptchaBean createFromParcel(Parcel source) {
            return new CaptchaBean(source);
        }

        @Override
        public CaptchaBean[] newArray(int size) {
            return new CaptchaBean[size];
        }
    };
}
