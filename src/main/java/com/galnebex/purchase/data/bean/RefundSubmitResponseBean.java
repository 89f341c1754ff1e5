/*
 * Holds one refundNo String that Gson fills from JSON, and passes it through a Parcel with
 * writeString and readString.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefundSubmitResponseBean implements Parcelable {

    /**
     * Null when the key is absent; writeString records the null and readString returns null, so
     * the absence survives a round trip.
     */
    @SerializedName("refundNo")
    private String refundNo;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    /**
     * Gson and callers use this empty constructor; the protected Parcel constructor is reached
     * only through CREATOR.
     */
    public RefundSubmitResponseBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.refundNo);
    }

    protected RefundSubmitResponseBean(Parcel in) {
        this.refundNo = in.readString();
    }

    public static final Creator<RefundSubmitResponseBean> CREATOR = new Creator<RefundSubmitResponseBean>() {
        @Override
        public RefundSubmitResponseBean createFromParcel(Parcel source) {
            return new RefundSubmitResponseBean(source);
        }

        @Override
        public RefundSubmitResponseBean[] newArray(int size) {
            return new RefundSubmitResponseBean[size];
        }
    };
}
