/*
 * Wraps a single payMsg string from a JSON response so it can be passed between Android components
 * as a Parcelable.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RechargeResult implements Parcelable {

    @SerializedName("payMsg")
    private String payMsg;

    public String getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    public RechargeResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a response without payMsg still parcels and comes back with
        // payMsg null.
        dest.writeString(this.payMsg);
    }

    protected RechargeResult(Parcel in) {
        this.payMsg = in.readString();
    }

    /**
     * The platform requires this to rebuild the object from a Parcel.
     */
    public static final Creator<RechargeResult> CREATOR = new Creator<RechargeResult>() {
        @Override
        public RechargeResult createFromParcel(Parcel source) {
            return new RechargeResult(source);
        }

        @Override
        public RechargeResult[] newArray(int size) {
            return new RechargeResult[size];
        }
    };
}
