/*
 * Wraps the integer from the JSON key residueTime in a Parcelable. The value comes in through
 * Gson, leaves through writeToParcel as one int, and returns through CREATOR and the protected
 * Parcel constructor.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderResidueTimeBean implements Parcelable {

    @SerializedName("residueTime")
    private int residueTime;

    public int getResidueTime() {
        return residueTime;
    }

    public void setResidueTime(int residueTime) {
        this.residueTime = residueTime;
    }

    public OrderResidueTimeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one int is written, so the constructor must read exactly one int; adding a field
        // means changing both places in the same order.
        dest.writeInt(this.residueTime);
    }

    protected OrderResidueTimeBean(Parcel in) {
        this.residueTime = in.readInt();
    }

    public static final Creator<OrderResidueTimeBean> CREATOR = new Creator<OrderResidueTimeBean>() {
        @Override
        public OrderResidueTimeBean createFromParcel(Parcel source) {
            return new OrderResidueTimeBean(source);
        }

        @Override
        public OrderResidueTimeBean[] newArray(int size) {
            return new OrderResidueTimeBean[size];
        }
    };
}
