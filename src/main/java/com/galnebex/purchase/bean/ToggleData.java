/*
 * Parcelable holder of one enabled flag, stored as a byte of 1 or 0; any nonzero byte reads back
 * as true.
 */
package com.galnebex.purchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开关数据
 */

public class ToggleData implements Parcelable{
    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    /**
     * This constructor leaves enabled false.
     */
    public ToggleData() {
    }

    protected ToggleData(Parcel in) {
        this.enabled = in.readByte() != 0;
    }

    /**
     * Rebuilds instances from the single byte that writeToParcel wrote.
     */
    public static final Creator<ToggleData> CREATOR = new Creator<ToggleData>() {
        @Override
        public ToggleData createFromParcel(Parcel source) {
            return new ToggleData(source);
        }

        @Override
        public ToggleData[] newArray(int size) {
            return new ToggleData[size];
        }
    };
}
