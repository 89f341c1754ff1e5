/*
 * Wraps a single int residueTime that Gson reads from JSON; writeToParcel and the Parcel
 * constructor move it through a Parcel as one int.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefundResidueTimeBean implements Parcelable {

    /**
     * An int, while ResidueTimeBean holds the same key as a long; their parcels are not
     * interchangeable, because writeInt and writeLong differ in width.
     */
    @SerializedName("residueTime")
    private int residueTime;

    public int getResidueTime() {
        return residueTime;
    }

    public void setResidueTime(int residueTime) {
        this.residueTime = residueTime;
    }

    public RefundResidueTimeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.residueTime);
    }

    protected RefundResidueTimeBean(Parcel in) {
        this.residueTime = in.readInt();
    }

    public static final Creator<RefundResidueTimeBean> CREATOR = new Creator<RefundResidueTimeBean>() {
        @Override
        public RefundResidueTimeBean createFromParcel(Parcel source) {
            return new RefundResidueTimeBean(source);
        }

        @Override
        public RefundResidueTimeBean[] newArray(int size) {
            return new RefundResidueTimeBean[size];
        }
    };
}
