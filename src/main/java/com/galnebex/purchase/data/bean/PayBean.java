/*
 * Holds the status, errorNo and payMsg fields that Gson reads from JSON, and makes them
 * Parcelable. writeToParcel writes two ints and a string, and CREATOR hands the Parcel to the
 * protected constructor, which reads the same three values in the same order.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayBean implements Parcelable {

    /**
     * No meaning is assigned to status or errorNo in this class; both are stored and parceled as
     * raw ints, 0 when the JSON omits them.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("errorNo")
    private int errorNo;
    @SerializedName("payMsg")
    private String payMsg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorNo() {
        return errorNo;
    }

    public void setErrorNo(int errorNo) {
        this.errorNo = errorNo;
    }

    public String getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    public PayBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeInt(this.errorNo);
        // payMsg may be null; writeString and readString carry that null through unchanged.
        dest.writeString(this.payMsg);
    }

    protected PayBean(Parcel in) {
        this.status = in.readInt();
        this.errorNo = in.readInt();
        this.payMsg = in.readString();
    }

    public static final Creator<PayBean> CREATOR = new Creator<PayBean>() {
        @Override
        public PayBean createFromParcel(Parcel source) {
            return new PayBean(source);
        }

        @Override
        public PayBean[] newArray(int size) {
            return new PayBean[size];
        }
    };
}
