/*
 * Decodes a response of a result code, a message and a nullable Integer data value, and parcels
 * the three in that order. data is written with writeValue, which records a type tag before the
 * value. That tag lets a null data come back as null instead of 0, which a plain writeInt could
 * not do.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeMaterialTagBean implements Parcelable {

    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;
    /**
     * Boxed, so a missing or null JSON value stays null rather than defaulting to 0 as result
     * does.
     */
    @SerializedName("data")
    private Integer data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public HomeMaterialTagBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.message);
        dest.writeValue(this.data);
    }

    protected HomeMaterialTagBean(Parcel in) {
        this.result = in.readInt();
        this.message = in.readString();
        // readValue returns Object, so the cast is needed. When null was written it returns null,
        // and the cast still succeeds.
        this.data = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<HomeMaterialTagBean> CREATOR = new Creator<HomeMaterialTagBean>() {
        @Override
        public HomeMaterialTagBean createFromParcel(Parcel source) {
            return new HomeMaterialTagBean(source);
        }

        @Override
        public HomeMaterialTagBean[] newArray(int size) {
            return new HomeMaterialTagBean[size];
        }
    };
}
