/*
 * Carries the integer from the JSON key residueShoppingTime and makes it Parcelable. Gson fills it
 * after the no-argument constructor runs; writeToParcel writes that single int and CREATOR hands
 * the Parcel to the protected constructor, which reads it back.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderResidueShoppingTimeBean implements Parcelable {

    @SerializedName("residueShoppingTime")
    private int residueShoppingTime;

    public int getResidueShoppingTime() {
        return residueShoppingTime;
    }

    public void setResidueShoppingTime(int residueShoppingTime) {
        this.residueShoppingTime = residueShoppingTime;
    }

    public OrderResidueShoppingTimeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.residueShoppingTime);
    }

    protected OrderResidueShoppingTimeBean(Parcel in) {
        // If the JSON omitted the key, Gson leaves the field at 0, and that 0 is parceled like any
        // real value; nothing records that it was absent.
        this.residueShoppingTime = in.readInt();
    }

    public static final Creator<OrderResidueShoppingTimeBean> CREATOR = new Creator<OrderResidueShoppingTimeBean>() {
        @Override
        public OrderResidueShoppingTimeBean createFromParcel(Parcel source) {
            return new OrderResidueShoppingTimeBean(source);
        }

        @Override
        public OrderResidueShoppingTimeBean[] newArray(int size) {
            return new OrderResidueShoppingTimeBean[size];
        }
    };
}
