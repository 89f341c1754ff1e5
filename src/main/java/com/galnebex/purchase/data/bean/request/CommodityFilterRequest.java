/*
 * Collects the paging and filter values for a commodity listing: an int pageNo followed by nine
 * strings for title, ordering, category, brand, supplier and related keys. Gson sends each value
 * under its annotated key, and the Parcelable methods copy all ten values in one fixed order, so
 * the object can be handed between screens and rebuilt with the same filters.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommodityFilterRequest implements Parcelable {

    /**
     * pageNo is an int, so a request built without setPageNo carries page 0 rather than an absent
     * value.
     */
    @SerializedName("pageNo")
    private int pageNo;
    @SerializedName("title")
    private String title;
    @SerializedName("orderBy")
    private String orderBy;
    @SerializedName("isOwn")
    private String isOwn;
    @SerializedName("firstCategoryId")
    private String firstCategoryId;
    @SerializedName("secondCategoryId")
    private String secondCategoryId;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("sendWay")
    private String sendWay;
    @SerializedName("supplierId")
    private String supplierId;
    /**
     * itemIds is a single String, not a list, so Gson writes whatever text the caller set as one
     * JSON string value.
     */
    @SerializedName("itemIds")
    private String itemIds;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(String isOwn) {
        this.isOwn = isOwn;
    }

    public String getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(String firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(String secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSendWay() {
        return sendWay;
    }

    public void setSendWay(String sendWay) {
        this.sendWay = sendWay;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public CommodityFilterRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int comes first and the nine strings follow in declaration order. A field added to
        // this class must be written here and read in the Parcel constructor at the same position,
        // or every later string will land in the wrong field.
        dest.writeInt(this.pageNo);
        dest.writeString(this.title);
        dest.writeString(this.orderBy);
        dest.writeString(this.isOwn);
        dest.writeString(this.firstCategoryId);
        dest.writeString(this.secondCategoryId);
        dest.writeString(this.brandId);
        dest.writeString(this.sendWay);
        dest.writeString(this.supplierId);
        dest.writeString(this.itemIds);
    }

    /**
     * Reads the ten values in the order they were written; strings written as null come back as
     * null.
     */
    protected CommodityFilterRequest(Parcel in) {
        this.pageNo = in.readInt();
        this.title = in.readString();
        this.orderBy = in.readString();
        this.isOwn = in.readString();
        this.firstCategoryId = in.readString();
        this.secondCategoryId = in.readString();
        this.brandId = in.readString();
        this.sendWay = in.readString();
        this.supplierId = in.readString();
        this.itemIds = in.readString();
    }

    /**
     * Android finds this creator by reflection under the name CREATOR when unparcelling, including
     * inside Bundles or Intents.
     */
    public static final Creator<CommodityFilterRequest> CREATOR = new Creator<CommodityFilterRequest>() {
        @Override
        public CommodityFilterRequest createFromParcel(Parcel source) {
            return new CommodityFilterRequest(source);
        }

        @Override
        public CommodityFilterRequest[] newArray(int size) {
            return new CommodityFilterRequest[size];
        }
    };
}
