/*
 * Carries a single maxNumber value that Gson reads from the JSON key maxNumber, and passes it
 * between Android components as a Parcelable by writing and reading that one int.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MaxRefundCountBean implements Parcelable {

    /**
     * Defaults to 0 when the JSON lacks the key, so a real 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("maxNumber")
    private int maxNumber;

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public MaxRefundCountBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.maxNumber);
    }

    protected MaxRefundCountBean(Parcel in) {
        this.maxNumber = in.readInt();
    }

    public static final Creator<MaxRefundCountBean> CREATOR = new Creator<MaxRefundCountBean>() {
        @Override
        public MaxRefundCountBean createFromParcel(Parcel source) {
            return new MaxRefundCountBean(source);
        }

        @Override
        public MaxRefundCountBean[] newArray(int size) {
            return new MaxRefundCountBean[size];
        }
    };
}
