/*
 * Parcelable holder of one boolean flag, written as a single byte of 1 or 0 and read back as true
 * for any nonzero byte.
 */
package com.galnebex.purchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActiveData implements Parcelable{
    private boolean active;

    public ActiveData(boolean active) {
        this.active = active;
    }

    public boolean getActive() {
        return active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
    }

    /**
     * This constructor leaves active false.
     */
    public ActiveData() {
    }

    protected ActiveData(Parcel in) {
        this.active = in.readByte() != 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads the one byte that
     * writeToParcel wrote.
     */
    public static final Creator<ActiveData> CREATOR = new Creator<ActiveData>() {
        @Override
        public ActiveData createFromParcel(Parcel source) {
            return new ActiveData(source);
        }

        @Override
        public ActiveData[] newArray(int size) {
            return new ActiveData[size];
        }
    };
}
