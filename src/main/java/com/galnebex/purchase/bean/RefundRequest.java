/*
 * Parcelable carrier for a refund number. The number is set after construction through the setter,
 * and it is written and read as a single string.
 */
package com.galnebex.purchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundRequest implements Parcelable {
    private String refundNo;

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.refundNo);
    }

    /**
     * This constructor leaves refundNo null; Parcel's writeString accepts null, and readString
     * returns it as null.
     */
    public RefundRequest() {
    }

    protected RefundRequest(Parcel in) {
        this.refundNo = in.readString();
    }

    public static final Parcelable.Creator<RefundRequest> CREATOR = new Parcelable.Creator<RefundRequest>() {
        @Override
        public RefundRequest createFromParcel(Parcel source) {
            return new RefundRequest(source);
        }

        @Override
        public RefundRequest[] newArray(int size) {
            return new RefundRequest[size];
        }
    };
}
