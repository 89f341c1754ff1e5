/*
 * Holds one advertisement record as Gson-mapped fields with plain getters and setters, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor move
 * the same fifteen fields in the same order, and CREATOR gives the system the Parcel constructor
 * to rebuild instances. A field added here must go into the JSON mapping and into both parcel
 * methods at the same position, or every later field is read from the wrong bytes.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdShowBean implements Parcelable{

    /**广告位code*/
    @SerializedName("advertiseCode")
    private String advertiseCode;
    @SerializedName("advertiseName")
    private String advertiseName;
    @SerializedName("advertisePic")
    private String advertisePic;
    @SerializedName("clicks")
    private int clicks;
    @SerializedName("finalDownlineTime")
    private long finalDownlineTime;
    @SerializedName("id")
    private String id;
    @SerializedName("jumpUrl")
    private String jumpUrl;
    @SerializedName("launchTime")
    private long launchTime;
    @SerializedName("length")
    private float length;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("status")
    private int status;
    @SerializedName("type")
    private int type;
    @SerializedName("width")
    private float width;
    @SerializedName("residenceTime")
    private int residenceTime;
    @SerializedName("existCache")
    private boolean existCache;

    public boolean isExistCache() {
        return existCache;
    }

    public void setExistCache(boolean existCache) {
        this.existCache = existCache;
    }

    public int getResidenceTime() {
        return residenceTime;
    }

    public void setResidenceTime(int residenceTime) {
        this.residenceTime = residenceTime;
    }

    public String getAdvertiseCode() {
        return advertiseCode;
    }

    public void setAdvertiseCode(String advertiseCode) {
        this.advertiseCode = advertiseCode;
    }

    public String getAdvertiseName() {
        return advertiseName;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public String getAdvertisePic() {
        return advertisePic;
    }

    public void setAdvertisePic(String advertisePic) {
        this.advertisePic = advertisePic;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public long getFinalDownlineTime() {
        return finalDownlineTime;
    }

    public void setFinalDownlineTime(long finalDownlineTime) {
        this.finalDownlineTime = finalDownlineTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(long launchTime) {
        this.launchTime = launchTime;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * No-argument constructor for building an instance outside a parcel; Gson uses such a
     * constructor when a class declares one.
     */
    public AdShowBean() {
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: the Parcel constructor reads the same types in this
        // exact sequence, because a Parcel carries no field names.
        dest.writeString(this.advertiseCode);
        dest.writeString(this.advertiseName);
        dest.writeString(this.advertisePic);
        dest.writeInt(this.clicks);
        dest.writeLong(this.finalDownlineTime);
        dest.writeString(this.id);
        dest.writeString(this.jumpUrl);
        dest.writeLong(this.launchTime);
        dest.writeFloat(this.length);
        dest.writeString(this.remarks);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeFloat(this.width);
        dest.writeInt(this.residenceTime);
        // The boolean is sent as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.existCache ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, and each read must match the
     * write at the same position. For example, the long for finalDownlineTime is read right after
     * the int for clicks, so reordering either side shifts every later field.
     */
    protected AdShowBean(Parcel in) {
        this.advertiseCode = in.readString();
        this.advertiseName = in.readString();
        this.advertisePic = in.readString();
        this.clicks = in.readInt();
        this.finalDownlineTime = in.readLong();
        this.id = in.readString();
        this.jumpUrl = in.readString();
        this.launchTime = in.readLong();
        this.length = in.readFloat();
        this.remarks = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.width = in.readFloat();
        this.residenceTime = in.readInt();
        this.existCache = in.readByte() != 0;
    }

    /**
     * The Android framework looks up this static CREATOR field to unmarshal AdShowBean from a
     * Parcel, including arrays of them.
     */
    public static final Parcelable.Creator<AdShowBean> CREATOR = new Parcelable.Creator<AdShowBean>() {
        @Override
        public AdShowBean createFromParcel(Parcel source) {
            return new AdShowBean(source);
        }

        @Override
        public AdShowBean[] newArray(int size) {
            // Returns an array of nulls, sized for the framework to fill.
            return new AdShowBean[size];
        }
    };
}
