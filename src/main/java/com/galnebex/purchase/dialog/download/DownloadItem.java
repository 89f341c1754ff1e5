/*
 * Pairs a source URL with the local file it was saved to, and can travel through a Parcel.
 */
package com.galnebex.purchase.dialog.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class DownloadItem implements Parcelable {

    private String url;
    /**
     * Stays null until the download for this URL succeeds.
     */
    private File file;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // File is written as a Serializable. The Parcel constructor must read in the same order,
        // url then file.
        dest.writeSerializable(this.file);
    }

    public DownloadItem() {
    }

    protected DownloadItem(Parcel in) {
        this.url = in.readString();
        this.file = (File) in.readSerializable();
    }

    public static final Parcelable.Creator<DownloadItem> CREATOR = new Parcelable.Creator<DownloadItem>() {
        @Override public DownloadItem createFromParcel(Parcel source) {
            return new DownloadItem(source);
        }

        @Override public DownloadItem[] newArray(int size) {
            return new DownloadItem[size];
        }
    };
}
