/*
 * A gift entry listed under a cart item: name, spec text and quantity, all kept as JSON strings
 * and movable through a Parcel or through Java serialization.
 */
package com.galnebex.purchase.data.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftBean implements Parcelable, Serializable {

    @SerializedName("itemName")
    private String itemName;
    @SerializedName("specsMsg")
    private String specsMsg;
    /**
     * number is a String here, not an int as in CartCountBean, so it passes on exactly as the JSON
     * text and is never validated.
     */
    @SerializedName("number")
    private String number;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSpecsMsg() {
        return specsMsg;
    }

    public void setSpecsMsg(String specsMsg) {
        this.specsMsg = specsMsg;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public GiftBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings in a fixed order; the Parcel constructor reads itemName, specsMsg and
        // number in the same order.
        dest.writeString(this.itemName);
        dest.writeString(this.specsMsg);
        dest.writeString(this.number);
    }

    protected GiftBean(Parcel in) {
        this.itemName = in.readString();
        this.specsMsg = in.readString();
        this.number = in.readString();
    }

    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel source) {
            return new GiftBean(source);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };
}
