/*
 * Holds the custom content of a notification, parsed by Gson from the keys category, code and
 * refundType, and makes it Parcelable by writing the two strings and then the int.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationCustomContentBean implements Parcelable {

    @SerializedName("category")
    private String category;
    @SerializedName("code")
    private String code;
    /**
     * An int that defaults to 0 when the key is absent; category and code stay null in that case.
     */
    @SerializedName("refundType")
    private int refundType;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public NotificationCustomContentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is category, code, refundType, and the Parcel constructor reads the same
        // three values in the same order. Null strings come back as null.
        dest.writeString(this.category);
        dest.writeString(this.code);
        dest.writeInt(this.refundType);
    }

    protected NotificationCustomContentBean(Parcel in) {
        this.category = in.readString();
        this.code = in.readString();
        this.refundType = in.readInt();
    }

    public static final Creator<NotificationCustomContentBean> CREATOR = new Creator<NotificationCustomContentBean>() {
        @Override
        public NotificationCustomContentBean createFromParcel(Parcel source) {
            return new NotificationCustomContentBean(source);
        }

        @Override
        public NotificationCustomContentBean[] newArray(int size) {
            return new NotificationCustomContentBean[size];
        }
    };
}
