/*
 * Holds one file to upload: its path, upload type and tag. Gson can read it from JSON through the
 * SerializedName keys, and it can be passed between components as a Parcelable.
 */
package com.galnebex.purchase.dialog.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 文件上传类
 */

public class UploadItem implements Parcelable {

    @SerializedName("filePath")
    private String filePath;

    @SerializedName("uploadType")
    private String uploadType;

    @SerializedName("tag")
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public UploadItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order filePath, uploadType, tag must match the read order in the Parcel
        // constructor, or values land in the wrong fields.
        dest.writeString(this.filePath);
        dest.writeString(this.uploadType);
        dest.writeString(this.tag);
    }

    protected UploadItem(Parcel in) {
        this.filePath = in.readString();
        this.uploadType = in.readString();
        this.tag = in.readString();
    }

    /**
     * Used by the platform to rebuild items from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<UploadItem> CREATOR = new Parcelable.Creator<UploadItem>() {
        @Override
        public UploadItem createFromParcel(Parcel source) {
            return new UploadItem(source);
        }

        @Override
        public UploadItem[] newArray(int size) {
            return new UploadItem[size];
        }
    };
}
