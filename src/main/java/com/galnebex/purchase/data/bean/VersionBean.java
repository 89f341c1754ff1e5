/*
 * Describes one app version record parsed by Gson, including a nested whiteList of further version
 * records, and parcels it for Android. Two instances are equal exactly when their versionNo values
 * match, and hashCode returns that number. This lets the bean serve as a key in hash-based sets
 * and maps indexed by version.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VersionBean implements Parcelable {

    @SerializedName("description")
    private String description;
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @SerializedName("id")
    private String id;
    @SerializedName("isCoerce")
    private int isCoerce;
    @SerializedName("systemType")
    private int systemType;
    @SerializedName("versionNo")
    private int versionNo;
    @SerializedName("versionName")
    private String versionName;
    /**
     * Holds beans of this same type, so Gson parses it recursively, and parceling recurses through
     * writeTypedList and VersionBean.CREATOR.
     */
    @SerializedName("whiteList")
    private List<VersionBean> whiteList;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsCoerce() {
        return isCoerce;
    }

    public void setIsCoerce(int isCoerce) {
        this.isCoerce = isCoerce;
    }

    public int getSystemType() {
        return systemType;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public List<VersionBean> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(List<VersionBean> whiteList) {
        this.whiteList = whiteList;
    }

    /**
     * Compares only versionNo. Two records both numbered 12 but with different downloadUrl or
     * description are equal. A null argument fails the instanceof check and returns false. The
     * class is final, so no subclass can make the comparison asymmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionBean)) {
            return false;
        }
        final VersionBean other = (VersionBean) obj;
        return getVersionNo() == other.getVersionNo();
    }

    @Override
    public int hashCode() {
        // Returns versionNo itself, so equal beans always share a hash. Changing versionNo through
        // the setter after the bean is in a HashSet or HashMap leaves it in the wrong bucket.
        return getVersionNo();
    }

    public VersionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.id);
        dest.writeInt(this.isCoerce);
        dest.writeInt(this.systemType);
        dest.writeInt(this.versionNo);
        dest.writeString(this.versionName);
        // writeTypedList calls writeToParcel on each nested bean, which writes its own whiteList
        // in turn, so the stream nests as deeply as the lists do. A null list is written as a
        // length of -1.
        dest.writeTypedList(this.whiteList);
    }

    protected VersionBean(Parcel in) {
        this.description = in.readString();
        this.downloadUrl = in.readString();
        this.id = in.readString();
        this.isCoerce = in.readInt();
        this.systemType = in.readInt();
        this.versionNo = in.readInt();
        this.versionName = in.readString();
        // Mirrors the write by using this class's own CREATOR for each element. A -1 length comes
        // back as a null list.
        this.whiteList = in.createTypedArrayList(VersionBean.CREATOR);
    }

    /**
     * Entry point Android uses to rebuild a version record, and the creator reused for nested
     * whiteList entries.
     */
    public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel source) {
            return new VersionBean(source);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };
}
