/*
 * Wraps a single long residueTime filled by Gson and carried through a Parcel with writeLong and
 * readLong.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResidueTimeBean implements Parcelable {

    /**
     * A long, so values beyond the int range are kept; RefundResidueTimeBean holds the same key as
     * an int, and a parcel from one can't be read by the other.
     */
    @SerializedName("residueTime")
    private long residueTime;

    public long getResidueTime() {
        return residueTime;
    }

    public void setResidueTime(long residueTime) {
        this.residueTime = residueTime;
    }

    /**
     * Empty constructor for Gson; the field stays 0 if the key is missing.
     */
    public ResidueTimeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.residueTime);
    }

    protected ResidueTimeBean(Parcel in) {
        this.residueTime = in.readLong();
    }

    public static final Creator<ResidueTimeBean> CREATOR = new Creator<ResidueTimeBean>() {
        @Override
        public ResidueTimeBean createFromParcel(Parcel source) {
            return new ResidueTimeBean(source);
        }

        @Override
        public ResidueTimeBean[] newArray(int size) {
            return new ResidueTimeBean[size];
        }
    };
}
