/*
 * Wraps a result code, a message and a map from string keys to lists of CouponBean, all filled by
 * Gson from the JSON keys result, message and couponMap, and passes them between components as a
 * Parcelable. The map goes through the generic writeMap and readHashMap calls instead of typed
 * list calls, so its values travel as generic parcel values.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class NewCouponListBean implements Parcelable {

    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;
    @SerializedName("couponMap")
    private Map<String,List<CouponBean>> couponMap;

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

    public Map<String,List<CouponBean>> getCouponMap() {
        return couponMap;
    }

    public void setCouponMap(Map<String,List<CouponBean>> couponMap) {
        this.couponMap = couponMap;
    }

    public NewCouponListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.message);
        // writeMap writes each key and each value as a generic parcel value, so every CouponBean
        // inside the lists must be a type that Parcel can write.
        dest.writeMap(this.couponMap);
    }

    protected NewCouponListBean(Parcel in) {
        this.result = in.readInt();
        this.message = in.readString();
        // readHashMap always returns a HashMap, whatever map type was written. It uses
        // CouponBean's class loader to rebuild the values.
        this.couponMap = in.readHashMap(CouponBean.class.getClassLoader());
    }

    public static final Creator<NewCouponListBean> CREATOR = new Creator<NewCouponListBean>() {
        @Override
        public NewCouponListBean createFromParcel(Parcel source) {
            return new NewCouponListBean(source);
        }

        @Override
        public NewCouponListBean[] newArray(int size) {
            return new NewCouponListBean[size];
        }
    };
}
