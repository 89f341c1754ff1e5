/*
 * Holds one step of a refund's progress: a title, content text and a refundTime number, filled by
 * Gson from the SerializedName keys and passed between components as a Parcelable. The write and
 * read sides must keep the order title, content, refundTime, because Parcel fields carry no names.
 */
package com.galnebex.purchase.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefundProgress implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("refundTime")
    private long refundTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public RefundProgress() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        // The long is written last, so the constructor reads it last. A null title or content is
        // written and read back as null.
        dest.writeLong(this.refundTime);
    }

    protected RefundProgress(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.refundTime = in.readLong();
    }

    public static final Creator<RefundProgress> CREATOR = new Creator<RefundProgress>() {
        @Override
        public RefundProgress createFromParcel(Parcel source) {
            return new RefundProgress(source);
        }

        @Override
        public RefundProgress[] newArray(int size) {
            return new RefundProgress[size];
        }
    };
}
