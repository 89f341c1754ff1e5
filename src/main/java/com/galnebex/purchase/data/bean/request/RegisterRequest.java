/*
 * Collects the fields of a registration: province, city and area as both ids and names,
 * coordinates, a category id and name, a login password and code, a phone, a manager, a shop name,
 * five image references and a detail address. Gson maps each field to its @SerializedName key when
 * the object is sent as JSON. The Parcelable methods carry it between Android components. All 21
 * fields are Strings, so the parcel holds 21 strings in declaration order.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegisterRequest implements Parcelable {

    /**
     * Province, city and area each appear twice: as an id here and as a display name below. The
     * class does not keep an id and its name in agreement, so a caller changing one has to set its
     * partner too.
     */
    @SerializedName("addrProvinceId")
    private String addrProvinceId;
    @SerializedName("addrCityId")
    private String addrCityId;
    @SerializedName("addrAreaId")
    private String addrAreaId;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("areaName")
    private String areaName;
    /**
     * Coordinates are held as Strings, not numbers, so Gson sends them as quoted JSON strings. For
     * example, a value set as "30.5" goes out as "30.5" rather than 30.5.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("catId")
    private String catId;
    @SerializedName("catName")
    private String catName;
    /**
     * loginPassword and identifyCode are held as plain Strings and written into the parcel exactly
     * as set.
     */
    @SerializedName("loginPassword")
    private String loginPassword;
    @SerializedName("identifyCode")
    private String identifyCode;
    @SerializedName("cellPhone")
    private String cellPhone;
    @SerializedName("manager")
    private String manager;
    @SerializedName("shopName")
    private String shopName;
    /**
     * The five image fields are plain Strings, and this class neither loads nor checks what they
     * refer to. Any left unset stay null and, under Gson's default settings, are dropped from the
     * JSON.
     */
    @SerializedName("imgOutside")
    private String imgOutside;
    @SerializedName("imgInside")
    private String imgInside;
    @SerializedName("imgLicense")
    private String imgLicense;
    @SerializedName("imgIdcardA")
    private String imgIdcardA;
    @SerializedName("imgIdcardB")
    private String imgIdcardB;
    @SerializedName("addrDetail")
    private String addrDetail;

    public String getAddrProvinceId() {
        return addrProvinceId;
    }

    public void setAddrProvinceId(String addrProvinceId) {
        this.addrProvinceId = addrProvinceId;
    }

    public String getAddrCityId() {
        return addrCityId;
    }

    public void setAddrCityId(String addrCityId) {
        this.addrCityId = addrCityId;
    }

    public String getAddrAreaId() {
        return addrAreaId;
    }

    public void setAddrAreaId(String addrAreaId) {
        this.addrAreaId = addrAreaId;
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getIdentifyCode() {
        return identifyCode;
    }

    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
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

    public String getImgOutside() {
        return imgOutside;
    }

    public void setImgOutside(String imgOutside) {
        this.imgOutside = imgOutside;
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

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    /**
     * The empty constructor leaves all 21 fields null. Gson can use it when reading JSON, and
     * callers then fill fields through the setters.
     */
    public RegisterRequest() {
    }

    /**
     * Returning 0 says the parcel holds no file descriptors, which matches the fact that only
     * Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 21 Strings in declaration order, ending with addrDetail. Because every value
        // has the same type, a mismatch with the constructor below would not fail. It would
        // quietly put, for example, cityName into provinceName.
        dest.writeString(this.addrProvinceId);
        dest.writeString(this.addrCityId);
        dest.writeString(this.addrAreaId);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.areaName);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.catId);
        dest.writeString(this.catName);
        dest.writeString(this.loginPassword);
        dest.writeString(this.identifyCode);
        dest.writeString(this.cellPhone);
        dest.writeString(this.manager);
        dest.writeString(this.shopName);
        dest.writeString(this.imgOutside);
        dest.writeString(this.imgInside);
        dest.writeString(this.imgLicense);
        dest.writeString(this.imgIdcardA);
        dest.writeString(this.imgIdcardB);
        dest.writeString(this.addrDetail);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. A new field must be added at the same
     * position in both methods.
     */
    protected RegisterRequest(Parcel in) {
        this.addrProvinceId = in.readString();
        this.addrCityId = in.readString();
        this.addrAreaId = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.areaName = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.catId = in.readString();
        this.catName = in.readString();
        this.loginPassword = in.readString();
        this.identifyCode = in.readString();
        this.cellPhone = in.readString();
        this.manager = in.readString();
        this.shopName = in.readString();
        this.imgOutside = in.readString();
        this.imgInside = in.readString();
        this.imgLicense = in.readString();
        this.imgIdcardA = in.readString();
        this.imgIdcardB = in.readString();
        this.addrDetail = in.readString();
    }

    /**
     * Android finds this creator by the field name CREATOR, so it must stay public static final
     * with that name.
     */
    public static final Creator<RegisterRequest> CREATOR = new Creator<RegisterRequest>() {
        @Override
        public RegisterRequest createFromParcel(Parcel source) {
            return new RegisterRequest(source);
        }

        @Override
        public RegisterRequest[] newArray(int size) {
            return new RegisterRequest[size];
        }
    };
}
