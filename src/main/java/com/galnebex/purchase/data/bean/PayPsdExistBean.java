/*
 * Holds the int from the JSON key isExistPsd and makes it Parcelable, writing the single int in
 * writeToParcel and reading it back through CREATOR and the protected Parcel constructor.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayPsdExistBean implements Parcelable {

    /**
     * Stored as an int, not a boolean: any integer the JSON supplies is kept and parceled
     * unchanged, and a missing key leaves 0.
     */
    @SerializedName("isExistPsd")
    private int isExistPsd;

    public int getIsExistPsd() {
        return isExistPsd;
    }

    public void setIsExistPsd(int isExistPsd) {
        this.isExistPsd = isExistPsd;
    }

    public PayPsdExistBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isExistPsd);
    }

    protected PayPsdExistBean(Parcel in) {
        this.isExistPsd = in.readInt();
    }

    public static final Creator<PayPsdExistBean> CREATOR = new Creator<PayPsdExistBean>() {
        @Override
        public PayPsdExistBean createFromParcel(Parcel source) {
            return new PayPsdExistBean(source);
        }

        @Override
        public PayPsdExistBean[] newArray(int size) {
            return new PayPsdExistBean[size];
        }
    };
}
