/*
 * Describes one uploaded file as four string fields mapped from JSON by @SerializedName, and lets
 * it travel in Android parcels. writeToParcel and the Parcel constructor handle url, original,
 * uploadType and tag in that same order. A new field must be added to both methods at the same
 * position.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UploadFileBean implements Parcelable {

    @SerializedName("url")
    private String url;
    @SerializedName("original")
    private String original;
    @SerializedName("uploadType")
    private String uploadType;
    @SerializedName("tag")
    private String tag;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public UploadFileBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as a null marker and read back as null, so an unset field round
        // trips unchanged.
        dest.writeString(this.url);
        dest.writeString(this.original);
        dest.writeString(this.uploadType);
        dest.writeString(this.tag);
    }

    protected UploadFileBean(Parcel in) {
        this.url = in.readString();
        this.original = in.readString();
        this.uploadType = in.readString();
        this.tag = in.readString();
    }

    /**
     * Android looks this up by name to rebuild the class from a parcel.
     */
    public static final Creator<UploadFileBean> CREATOR = new Creator<UploadFileBean>() {
        @Override
        public UploadFileBean createFromParcel(Parcel source) {
            return new UploadFileBean(source);
        }

        @Override
        public UploadFileBean[] newArray(int size) {
            return new UploadFileBean[size];
        }
    };
}
