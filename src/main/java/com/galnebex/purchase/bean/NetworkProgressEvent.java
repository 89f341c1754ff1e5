/*
 * Immutable parcelable record of transfer progress: an identifier, the bytes read so far and the
 * total content length. The parcel holds identifier, contentLength, then bytesRead, and the Parcel
 * constructor reads them in that same order, so any new field must be added in the same place in
 * both.
 */
package com.galnebex.purchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetworkProgressEvent implements Parcelable {

    private final String downloadIdentifier;

    private final long contentLength;
    private final long bytesRead;

    public long getContentLength() {
        return contentLength;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    /**
     * The argument order is bytesRead before contentLength, which is the reverse of the field and
     * parcel order; for example, (id, 50, 200) means 50 of 200 bytes read.
     */
    public NetworkProgressEvent(String downloadIdentifier, long bytesRead, long contentLength) {
        this.downloadIdentifier = downloadIdentifier;
        this.contentLength = contentLength;
        this.bytesRead = bytesRead;
    }

    @Override
    public String toString() {
        // Includes all three fields, so it can be used in logs to identify the transfer.
        return "NetworkProgressEvent{" +
                "downloadIdentifier='" + downloadIdentifier + '\'' +
                ", contentLength=" + contentLength +
                ", bytesRead=" + bytesRead +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.downloadIdentifier);
        dest.writeLong(this.contentLength);
        dest.writeLong(this.bytesRead);
    }

    /**
     * The read order must match writeToParcel exactly, or the two longs come back swapped.
     */
    protected NetworkProgressEvent(Parcel in) {
        this.downloadIdentifier = in.readString();
        this.contentLength = in.readLong();
        this.bytesRead = in.readLong();
    }

    public static final Parcelable.Creator<NetworkProgressEvent> CREATOR = new Parcelable.Creator<NetworkProgressEvent>() {
        @Override
        public NetworkProgressEvent createFromParcel(Parcel source) {
            return new NetworkProgressEvent(source);
        }

        @Override
        public NetworkProgressEvent[] newArray(int size) {
            return new NetworkProgressEvent[size];
        }
    };
}
