/*
 * Parcelable pair of an int code and a text description. writeToParcel writes the code and then
 * the description, and the Parcel constructor reads them back in that order.
 */
package com.galnebex.purchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusInfo implements Parcelable {

    private int code;
    private String description;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.description);
    }

    /**
     * This constructor leaves code at 0 and description null until the setters run.
     */
    public StatusInfo() {
    }

    /**
     * The read order must match writeToParcel, int first and then string.
     */
    protected StatusInfo(Parcel in) {
        this.code = in.readInt();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel source) {
            return new StatusInfo(source);
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };
}
