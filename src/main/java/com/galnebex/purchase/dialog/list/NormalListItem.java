/*
 * A list entry with an identifying tag, display text and a selected flag, readable from JSON
 * through Gson's serialized names and passed between components as a Parcelable.
 */
package com.galnebex.purchase.dialog.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NormalListItem implements Parcelable {

    /**
     * 标识
     */
    @SerializedName("tag")
    private String tag;

    /**
     * 文字
     */
    @SerializedName("content")
    private String content;

    /**
     * 是否是选择
     */
    @SerializedName("isSelect")
    private boolean isSelect;

    public NormalListItem() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is tag, content, then the flag as one byte; the Parcel constructor must read
        // in the same order or the fields get mixed up.
        dest.writeString(this.tag);
        dest.writeString(this.content);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected NormalListItem(Parcel in) {
        this.tag = in.readString();
        this.content = in.readString();
        // Any nonzero byte reads as selected, matching the 1 written for true.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Required by Parcelable to rebuild items and arrays of items from a Parcel.
     */
    public static final Creator<NormalListItem> CREATOR = new Creator<NormalListItem>() {
        @Override
        public NormalListItem createFromParcel(Parcel source) {
            return new NormalListItem(source);
        }

        @Override
        public NormalListItem[] newArray(int size) {
            return new NormalListItem[size];
        }
    };
}
