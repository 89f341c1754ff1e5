/*
 * Describes one commodity as the server sends it. Ids and texts are strings, checkStatus and isOwn
 * are ints, price and oldPrice are doubles, and tags is a list of integers. Gson fills it from the
 * annotated keys. writeToParcel and the Parcel constructor copy the same twelve values in the same
 * order, so a rebuilt bean matches the one that was written. Seven strings come first, then two
 * ints, two doubles and the tag list.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommodityBean implements Parcelable {

    @SerializedName("itemId")
    private String itemId;
    @SerializedName("itemImg")
    private String itemImg;
    @SerializedName("sendWay")
    private String sendWay;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("popularity")
    private String popularity;
    @SerializedName("supplierName")
    private String supplierName;
    /**
     * isShowPrice is a String, not a boolean. Gson keeps a JSON true or 1 here as the text "true"
     * or "1".
     */
    @SerializedName("isShowPrice")
    private String isShowPrice;
    /**
     * A missing key leaves 0, the same as an explicit 0, so the two cases cannot be told apart
     * here.
     */
    @SerializedName("checkStatus")
    private int checkStatus;
    @SerializedName("isOwn")
    private int isOwn;
    @SerializedName("price")
    private double price;
    @SerializedName("oldPrice")
    private double oldPrice;
    /**
     * Declared as List<Integer>, so Gson turns each JSON number into an Integer. A fractional
     * value such as 1.5 makes the parse fail.
     */
    @SerializedName("tags")
    private List<Integer> tags;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public String getSendWay() {
        return sendWay;
    }

    public void setSendWay(String sendWay) {
        this.sendWay = sendWay;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getIsShowPrice() {
        return isShowPrice;
    }

    public void setIsShowPrice(String isShowPrice) {
        this.isShowPrice = isShowPrice;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public CommodityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(this.itemImg);
        dest.writeString(this.sendWay);
        dest.writeString(this.itemName);
        dest.writeString(this.popularity);
        dest.writeString(this.supplierName);
        dest.writeString(this.isShowPrice);
        // Two ints of 4 bytes each, then two doubles of 8 bytes each. The constructor reads them
        // with the same calls, so checkStatus comes back before isOwn.
        dest.writeInt(this.checkStatus);
        dest.writeInt(this.isOwn);
        dest.writeDouble(this.price);
        dest.writeDouble(this.oldPrice);
        // writeList writes a count and then each element tagged with its value type. A null list
        // is written as a -1 count.
        dest.writeList(this.tags);
    }

    protected CommodityBean(Parcel in) {
        this.itemId = in.readString();
        this.itemImg = in.readString();
        this.sendWay = in.readString();
        this.itemName = in.readString();
        this.popularity = in.readString();
        this.supplierName = in.readString();
        this.isShowPrice = in.readString();
        this.checkStatus = in.readInt();
        this.isOwn = in.readInt();
        this.price = in.readDouble();
        this.oldPrice = in.readDouble();
        // A fresh list is always created before readList adds to it. After unparcelling, tags is
        // never null, even when null was written.
        this.tags = new ArrayList<>();
        in.readList(this.tags, Integer.class.getClassLoader());
    }

    public static final Creator<CommodityBean> CREATOR = new Creator<CommodityBean>() {
        @Override
        public CommodityBean createFromParcel(Parcel source) {
            return new CommodityBean(source);
        }

        @Override
        public CommodityBean[] newArray(int size) {
            return new CommodityBean[size];
        }
    };
}
