/*
 * Holds balance, spend and recharge amounts mapped from JSON by Gson through the annotated keys.
 * Android passes them between components as a Parcelable.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BalanceBean implements Parcelable {

    /**
     * All three amounts are Strings kept exactly as given, so arithmetic on them needs parsing
     * first. A missing key leaves the field null. Gson also accepts a JSON number here and stores
     * its text; for example, 12.5 becomes "12.5".
     */
    @SerializedName("balance")
    private String balance;
    @SerializedName("spend")
    private String spend;
    @SerializedName("recharge")
    private String recharge;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSpend() {
        return spend;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public BalanceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written and read in the order balance, spend, recharge.
        dest.writeString(this.balance);
        dest.writeString(this.spend);
        dest.writeString(this.recharge);
    }

    protected BalanceBean(Parcel in) {
        this.balance = in.readString();
        this.spend = in.readString();
        this.recharge = in.readString();
    }

    public static final Creator<BalanceBean> CREATOR = new Creator<BalanceBean>() {
        @Override
        public BalanceBean createFromParcel(Parcel source) {
            return new BalanceBean(source);
        }

        @Override
        public BalanceBean[] newArray(int size) {
            return new BalanceBean[size];
        }
    };
}
