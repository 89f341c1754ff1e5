/*
 * Holds one string taken from the JSON key useMoney and makes it Parcelable so it can pass between
 * Android components. Gson fills the field after the no-argument constructor runs; writeToParcel
 * copies it out and CREATOR rebuilds it through the protected Parcel constructor.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderPayHasUseMoneyBean implements Parcelable {

    @SerializedName("useMoney")
    private String useMoney;

    public String getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(String useMoney) {
        this.useMoney = useMoney;
    }

    public OrderPayHasUseMoneyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null useMoney survives the round trip, because writeString records the null and
        // readString returns it.
        dest.writeString(this.useMoney);
    }

    protected OrderPayHasUseMoneyBean(Parcel in) {
        this.useMoney = in.readString();
    }

    public static final Creator<OrderPayHasUseMoneyBean> CREATOR = new Creator<OrderPayHasUseMoneyBean>() {
        @Override
        public OrderPayHasUseMoneyBean createFromParcel(Parcel source) {
            return new OrderPayHasUseMoneyBean(source);
        }

        @Override
        public OrderPayHasUseMoneyBean[] newArray(int size) {
            return new OrderPayHasUseMoneyBean[size];
        }
    };
}
