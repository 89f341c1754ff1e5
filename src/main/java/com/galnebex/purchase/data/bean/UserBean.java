/*
 * Holds a user's account, shop and address details parsed by Gson, and moves them between Android
 * components as a Parcelable. Gson fills the fields by their annotated keys, and the accessors
 * expose them one at a time. writeToParcel and the protected Parcel constructor serialize the
 * fields as a flat run of strings, ints and one long. The parcel order is not the declaration
 * order, so the two methods, not the field list, define the format.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserBean implements Parcelable {

    /**
     * Declared first but written and read last in the parcel stream.
     */
    @SerializedName("readAgreement")
    private int readAgreement;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("areaName")
    private String areaName;
    @SerializedName("addrAreaId")
    private String addrAreaId;
    @SerializedName("addrCityId")
    private String addrCityId;
    @SerializedName("addrDetail")
    private String addrDetail;
    @SerializedName("addrProvinceId")
    private String addrProvinceId;
    @SerializedName("cellPhone")
    private String cellPhone;
    @SerializedName("checkStatus")
    private int checkStatus;
    /**
     * The only long field. It is written with writeLong and read with readLong; reading it with
     * readInt would shift every later value in the stream.
     */
    @SerializedName("created")
    private long created;
    @SerializedName("followerId")
    private String followerId;
    @SerializedName("groupId")
    private String groupId;
    /**
     * Unlike the int ids in the other beans here, this id is a String and is parceled with
     * writeString.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("imgIdcardA")
    private String imgIdcardA;
    @SerializedName("imgIdcardB")
    private String imgIdcardB;
    @SerializedName("imgInside")
    private String imgInside;
    @SerializedName("imgLicense")
    private String imgLicense;
    @SerializedName("imgOutside")
    private String imgOutside;
    @SerializedName("isDeleted")
    private int isDeleted;
    @SerializedName("levelId")
    private int levelId;
    @SerializedName("levelName")
    private String levelName;
    @SerializedName("manager")
    private String manager;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("status")
    private int status;

    public int getReadAgreement() {
        return readAgreement;
    }

    public void setReadAgreement(int readAgreement) {
        this.readAgreement = readAgreement;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getAddrAreaId() {
        return addrAreaId;
    }

    public void setAddrAreaId(String addrAreaId) {
        this.addrAreaId = addrAreaId;
    }

    public String getAddrCityId() {
        return addrCityId;
    }

    public void setAddrCityId(String addrCityId) {
        this.addrCityId = addrCityId;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getAddrProvinceId() {
        return addrProvinceId;
    }

    public void setAddrProvinceId(String addrProvinceId) {
        this.addrProvinceId = addrProvinceId;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getFollowerId() {
        return followerId;
    }

    public void setFollowerId(String followerId) {
        this.followerId = followerId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgIdcardA() {
        return imgIdcardA;
    }

    public void setImgIdcardA(String imgIdcardA) {
        this.imgIdcardA = imgIdcardA;
    }

    public String getImgIdcardB() {
        return imgIdcardB;
    }

    public void setImgIdcardB(String imgIdcardB) {
        this.imgIdcardB = imgIdcardB;
    }

    public String getImgInside() {
        return imgInside;
    }

    public void setImgInside(String imgInside) {
        this.imgInside = imgInside;
    }

    public String getImgLicense() {
        return imgLicense;
    }

    public void setImgLicense(String imgLicense) {
        this.imgLicense = imgLicense;
    }

    public String getImgOutside() {
        return imgOutside;
    }

    public void setImgOutside(String imgOutside) {
        this.imgOutside = imgOutside;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Gson builds the user through this constructor; absent keys leave Strings null and numbers 0.
     */
    public UserBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three names open the stream and are written again near its end, so each parcel
        // carries them twice. The constructor reads both copies, so removing either copy must be
        // done on both sides at once.
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.areaName);
        dest.writeString(this.addrAreaId);
        dest.writeString(this.addrCityId);
        dest.writeString(this.addrDetail);
        dest.writeString(this.addrProvinceId);
        dest.writeString(this.cellPhone);
        // checkStatus is an int and created is a long; each write here must pair with a read of
        // the same width in the constructor.
        dest.writeInt(this.checkStatus);
        dest.writeLong(this.created);
        dest.writeString(this.followerId);
        dest.writeString(this.groupId);
        dest.writeString(this.id);
        dest.writeString(this.imgIdcardA);
        dest.writeString(this.imgIdcardB);
        dest.writeString(this.imgInside);
        dest.writeString(this.imgLicense);
        dest.writeString(this.imgOutside);
        dest.writeInt(this.isDeleted);
        dest.writeInt(this.levelId);
        dest.writeString(this.levelName);
        dest.writeString(this.manager);
        dest.writeString(this.shopName);
        dest.writeInt(this.status);
        // Second copy of the three names, followed by readAgreement. Dropping this copy from the
        // write side alone would make the reader take a string slot where it expects
        // readAgreement's int.
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.areaName);
        dest.writeInt(this.readAgreement);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, including the repeated names. CREATOR is the
     * only caller.
     */
    protected UserBean(Parcel in) {
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.areaName = in.readString();
        this.addrAreaId = in.readString();
        this.addrCityId = in.readString();
        this.addrDetail = in.readString();
        this.addrProvinceId = in.readString();
        this.cellPhone = in.readString();
        this.checkStatus = in.readInt();
        this.created = in.readLong();
        this.followerId = in.readString();
        this.groupId = in.readString();
        this.id = in.readString();
        this.imgIdcardA = in.readString();
        this.imgIdcardB = in.readString();
        this.imgInside = in.readString();
        this.imgLicense = in.readString();
        this.imgOutside = in.readString();
        this.isDeleted = in.readInt();
        this.levelId = in.readInt();
        this.levelName = in.readString();
        this.manager = in.readString();
        this.shopName = in.readString();
        this.status = in.readInt();
        // Reassigns the three names from their second copy. Both copies come from the same fields,
        // so these reads give back the values already set at the start.
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.areaName = in.readString();
        // Last value in the stream, matching readAgreement being written last.
        this.readAgreement = in.readInt();
    }

    /**
     * Android finds this CREATOR by reflection to rebuild a UserBean from a Parcel.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
