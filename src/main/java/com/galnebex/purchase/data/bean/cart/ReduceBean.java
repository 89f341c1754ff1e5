/*
 * A reduction entry decoded from JSON, with an int type code, two id strings, a name, a double
 * fullMoney and a reduc value kept as text. It appears in lists under CommodityBean and under
 * SupplierBean.SupplierReduce. It is Parcelable and Serializable so those lists can travel with
 * their parents.
 */
package com.galnebex.purchase.data.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReduceBean implements Parcelable, Serializable {

    /**
     * Stored as an int code; a missing key gives 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("reducType")
    private int reducType;
    @SerializedName("reducId")
    private String reducId;
    @SerializedName("reducName")
    private String reducName;
    @SerializedName("fullMoney")
    private double fullMoney;
    /**
     * reduc is a String while fullMoney is a double, so the two come back in different forms, and
     * any arithmetic combining them needs parsing first.
     */
    @SerializedName("reduc")
    private String reduc;
    @SerializedName("id")
    private String id;

    public int getReducType() {
        return reducType;
    }

    public void setReducType(int reducType) {
        this.reducType = reducType;
    }

    public String getReducId() {
        return reducId;
    }

    public void setReducId(String reducId) {
        this.reducId = reducId;
    }

    public String getReducName() {
        return reducName;
    }

    public void setReducName(String reducName) {
        this.reducName = reducName;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(double fullMoney) {
        this.fullMoney = fullMoney;
    }

    public String getReduc() {
        return reduc;
    }

    public void setReduc(String reduc) {
        this.reduc = reduc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ReduceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is int, string, string, double, string, string, and the Parcel constructor mirrors
        // it exactly.
        dest.writeInt(this.reducType);
        dest.writeString(this.reducId);
        dest.writeString(this.reducName);
        dest.writeDouble(this.fullMoney);
        dest.writeString(this.reduc);
        dest.writeString(this.id);
    }

    protected ReduceBean(Parcel in) {
        this.reducType = in.readInt();
        this.reducId = in.readString();
        this.reducName = in.readString();
        this.fullMoney = in.readDouble();
        this.reduc = in.readString();
        this.id = in.readString();
    }

    public static final Creator<ReduceBean> CREATOR = new Creator<ReduceBean>() {
        @Override
        public ReduceBean createFromParcel(Parcel source) {
            return new ReduceBean(source);
        }

        @Override
        public ReduceBean[] newArray(int size) {
            return new ReduceBean[size];
        }
    };
}
