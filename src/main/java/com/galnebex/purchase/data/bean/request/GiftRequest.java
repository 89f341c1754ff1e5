/*
 * Carries an int buyNum, a double fullMoney and a string itemId, sent by Gson under those keys.
 * The Parcelable methods write them as int, double and string, and the Parcel constructor reads
 * them back with the matching typed calls. Unset primitives go out as 0 and 0.0.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GiftRequest implements Parcelable {

    @SerializedName("buyNum")
    private int buyNum;
    @SerializedName("fullMoney")
    private double fullMoney;
    @SerializedName("itemId")
    private String itemId;

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(double fullMoney) {
        this.fullMoney = fullMoney;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public GiftRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For buyNum 2, fullMoney 199.0 and itemId "X", the Parcel holds 2, then 199.0, then "X".
        // Each read below must use the same type in the same slot, or the double would be misread.
        dest.writeInt(this.buyNum);
        dest.writeDouble(this.fullMoney);
        dest.writeString(this.itemId);
    }

    protected GiftRequest(Parcel in) {
        this.buyNum = in.readInt();
        this.fullMoney = in.readDouble();
        this.itemId = in.readString();
    }

    public static final Creator<GiftRequest> CREATOR = new Creator<GiftRequest>() {
        @Override
        public GiftRequest createFromParcel(Parcel source) {
            return new GiftRequest(source);
        }

        @Override
        public GiftRequest[] newArray(int size) {
            return new GiftRequest[size];
        }
    };
}
