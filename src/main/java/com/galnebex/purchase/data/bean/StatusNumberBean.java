/*
 * Carries four order-status counts parsed by Gson from capitalised JSON keys, and parcels them as
 * four ints in a fixed order.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatusNumberBean implements Parcelable {

    /**
     * Gson matches keys case-sensitively, so a payload sending toBePaid instead of ToBePaid leaves
     * this count at 0.
     */
    @SerializedName("ToBePaid")
    private int ToBePaid;
    @SerializedName("Refund")
    private int Refund;
    @SerializedName("ToReceive")
    private int ToReceive;
    @SerializedName("Sent")
    private int Sent;

    public int getToBePaid() {
        return ToBePaid;
    }

    public void setToBePaid(int ToBePaid) {
        this.ToBePaid = ToBePaid;
    }

    public int getRefund() {
        return Refund;
    }

    public void setRefund(int Refund) {
        this.Refund = Refund;
    }

    public int getToReceive() {
        return ToReceive;
    }

    public void setToReceive(int ToReceive) {
        this.ToReceive = ToReceive;
    }

    public int getSent() {
        return Sent;
    }

    public void setSent(int Sent) {
        this.Sent = Sent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor must read back in this order: ToBePaid, Refund, ToReceive, Sent. All
        // four are ints, so a mismatch would not fail; it would quietly swap counts.
        dest.writeInt(this.ToBePaid);
        dest.writeInt(this.Refund);
        dest.writeInt(this.ToReceive);
        dest.writeInt(this.Sent);
    }

    /**
     * Lets Gson create the bean, with any missing count left at 0.
     */
    public StatusNumberBean() {
    }

    protected StatusNumberBean(Parcel in) {
        this.ToBePaid = in.readInt();
        this.Refund = in.readInt();
        this.ToReceive = in.readInt();
        this.Sent = in.readInt();
    }

    /**
     * Android looks up this public static final CREATOR to rebuild the bean from a Parcel.
     */
    public static final Parcelable.Creator<StatusNumberBean> CREATOR = new Parcelable.Creator<StatusNumberBean>() {
        @Override
        public StatusNumberBean createFromParcel(Parcel source) {
            return new StatusNumberBean(source);
        }

        @Override
        public StatusNumberBean[] newArray(int size) {
            return new StatusNumberBean[size];
        }
    };
}
