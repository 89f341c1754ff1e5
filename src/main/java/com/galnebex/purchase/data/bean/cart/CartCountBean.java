/*
 * Wraps one integer count from the JSON key number so it can be passed in a Parcel; a missing key
 * leaves it at 0.
 */
package com.galnebex.purchase.data.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartCountBean implements Parcelable {

    @SerializedName("number")
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public CartCountBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int is written and one read, so the whole payload is a single 4-byte value.
        dest.writeInt(this.number);
    }

    protected CartCountBean(Parcel in) {
        this.number = in.readInt();
    }

    /**
     * Android finds this by name when rebuilding the bean from a parcel.
     */
    public static final Creator<CartCountBean> CREATOR = new Creator<CartCountBean>() {
        @Override
        public CartCountBean createFromParcel(Parcel source) {
            return new CartCountBean(source);
        }

        @Override
        public CartCountBean[] newArray(int size) {
            return new CartCountBean[size];
        }
    };
}
