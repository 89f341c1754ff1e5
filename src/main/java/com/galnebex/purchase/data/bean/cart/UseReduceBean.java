/*
 * Holds a range code and an item-id string that Gson fills from the JSON keys "range" and
 * "itemIds", and that move between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor must handle the fields in the same order, the int first and then
 * the String.
 */
package com.galnebex.purchase.data.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UseReduceBean implements Parcelable {

    @SerializedName("range")
    private int range;
    @SerializedName("itemIds")
    private String itemIds;

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public UseReduceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel contract, because the constructor below reads range first.
        // Reordering either side shifts every later value.
        dest.writeInt(this.range);
        dest.writeString(this.itemIds);
    }

    protected UseReduceBean(Parcel in) {
        // Mirrors writeToParcel. A null itemIds comes back from readString as null.
        this.range = in.readInt();
        this.itemIds = in.readString();
    }

    public static final Creator<UseReduceBean> CREATOR = new Creator<UseReduceBean>() {
        @Override
        public UseReduceBean createFromParcel(Parcel source) {
            return new UseReduceBean(source);
        }

        @Override
        public UseReduceBean[] newArray(int size) {
            return new UseReduceBean[size];
        }
    };
}
