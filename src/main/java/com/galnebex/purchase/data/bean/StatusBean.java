/*
 * Marker type with no fields that can be passed through Android parcels, where it writes and reads
 * nothing, so an instance rebuilt from a parcel matches a freshly constructed one.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusBean implements Parcelable {

    public StatusBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Consumes no bytes, matching writeToParcel, so the parcel position stays where the writer
     * left it.
     */
    protected StatusBean(Parcel in) {
    }

    public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
        @Override
        public StatusBean createFromParcel(Parcel source) {
            return new StatusBean(source);
        }

        @Override
        public StatusBean[] newArray(int size) {
            return new StatusBean[size];
        }
    };
}
