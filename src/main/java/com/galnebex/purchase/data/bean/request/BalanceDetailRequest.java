/*
 * Holds a startTime and endTime pair as longs, sent as JSON numbers under the keys startTime and
 * endTime and parcelled as two consecutive longs. The constructor that takes a Parcel must read
 * the two longs in the same order writeToParcel writes them.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BalanceDetailRequest implements Parcelable {

    @SerializedName("startTime")
    private long startTime;
    @SerializedName("endTime")
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public BalanceDetailRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both longs default to 0 when never set, and because primitives cannot be null, that 0 is
        // what gets parcelled and what Gson writes.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    protected BalanceDetailRequest(Parcel in) {
        // If the two reads were swapped, startTime and endTime would silently trade values, since
        // both slots are longs.
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    public static final Creator<BalanceDetailRequest> CREATOR = new Creator<BalanceDetailRequest>() {
        @Override
        public BalanceDetailRequest createFromParcel(Parcel source) {
            return new BalanceDetailRequest(source);
        }

        @Override
        public BalanceDetailRequest[] newArray(int size) {
            return new BalanceDetailRequest[size];
        }
    };
}
