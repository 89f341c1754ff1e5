/*
 * Holds one detail record that Gson fills from JSON through the @SerializedName keys, and lets it
 * pass between Android components as a Parcelable. The outer object carries counters, long
 * time-like values, text and two lists, and each itemList element is a nested ItemListEntity that
 * is Parcelable in its own right. A Parcel stores values by position with no keys, so each
 * writeToParcel and its matching Parcel constructor must handle the same fields in the same order
 * with the same types.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OauthZoneDetailBean implements Parcelable {

    @SerializedName("allItemSale")
    private int allItemSale;

    @SerializedName("cycle")
    private int cycle;

    @SerializedName("endTime")
    private long endTime;

    @SerializedName("id")
    private int id;

    @SerializedName("preheating")
    private long preheating;

    /**
     * The JSON key "sysTime" differs from the field name, so Gson goes by the annotation string:
     * renaming the field leaves parsing intact, but editing the string changes which key is read.
     */
    @SerializedName("sysTime")
    private long sysDate;

    @SerializedName("profile")
    private String profile;

    @SerializedName("residueCanBuyNumber")
    private int residueCanBuyNumber;

    @SerializedName("startTime")
    private long startTime;

    @SerializedName("title")
    private String title;

    /**
     * Stays null when the JSON has no "itemList" key; writeTypedList and createTypedArrayList
     * carry that null through a Parcel, so callers still need a null check after unparceling.
     */
    @SerializedName("itemList")
    private List<ItemListEntity> itemList;

    /**
     * Like itemList, this may be null, and writeStringList and createStringArrayList pass the null
     * through.
     */
    @SerializedName("picUrlList")
    private List<String> picUrlList;

    public int getAllItemSale() {
        return allItemSale;
    }

    public void setAllItemSale(int allItemSale) {
        this.allItemSale = allItemSale;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getSysDate() {
        return sysDate;
    }

    public void setSysDate(long sysDate) {
        this.sysDate = sysDate;
    }

    public long getPreheating() {
        return preheating;
    }

    public void setPreheating(long preheating) {
        this.preheating = preheating;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getResidueCanBuyNumber() {
        return residueCanBuyNumber;
    }

    public void setResidueCanBuyNumber(int residueCanBuyNumber) {
        this.residueCanBuyNumber = residueCanBuyNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this object
     * and show up in the next writeToParcel.
     */
    public List<ItemListEntity> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListEntity> itemList) {
        this.itemList = itemList;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    /**
     * Describes one entry of itemList, with its own Parcel layout that is independent of the outer
     * object's layout.
     */
    public static class ItemListEntity implements Parcelable {

        @SerializedName("supplierId")
        private String supplierId;

        @SerializedName("supplierName")
        private String supplierName;

        @SerializedName("canBuyNumber")
        private int canBuyNumber;

        @SerializedName("checkStatus")
        private int checkStatus;

        @SerializedName("id")
        private int id;

        @SerializedName("inventory")
        private int inventory;

        @SerializedName("isFailure")
        private int isFailure;

        @SerializedName("isShowPrice")
        private int isShowPrice;

        @SerializedName("itemId")
        private String itemId;

        @SerializedName("itemImg")
        private String itemImg;

        @SerializedName("itemName")
        private String itemName;

        /**
         * Both prices are kept as the strings received and are never parsed here, so any numeric
         * formatting is left to the caller.
         */
        @SerializedName("nowPrice")
        private String nowPrice;

        @SerializedName("originalPrice")
        private String originalPrice;

        @SerializedName("skuId")
        private int skuId;

        @SerializedName("specsMsg")
        private String specsMsg;

        @SerializedName("specsQuantity")
        private int specsQuantity;

        @SerializedName("theirActivity")
        private int theirActivity;

        @SerializedName("theirActivityId")
        private int theirActivityId;

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public int getCanBuyNumber() {
            return canBuyNumber;
        }

        public void setCanBuyNumber(int canBuyNumber) {
            this.canBuyNumber = canBuyNumber;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getIsFailure() {
            return isFailure;
        }

        public void setIsFailure(int isFailure) {
            this.isFailure = isFailure;
        }

        public int getIsShowPrice() {
            return isShowPrice;
        }

        public void setIsShowPrice(int isShowPrice) {
            this.isShowPrice = isShowPrice;
        }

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

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSpecsMsg() {
            return specsMsg;
        }

        public void setSpecsMsg(String specsMsg) {
            this.specsMsg = specsMsg;
        }

        public int getSpecsQuantity() {
            return specsQuantity;
        }

        public void setSpecsQuantity(int specsQuantity) {
            this.specsQuantity = specsQuantity;
        }

        public int getTheirActivity() {
            return theirActivity;
        }

        public void setTheirActivity(int theirActivity) {
            this.theirActivity = theirActivity;
        }

        public int getTheirActivityId() {
            return theirActivityId;
        }

        public void setTheirActivityId(int theirActivityId) {
            this.theirActivityId = theirActivityId;
        }

        /**
         * Lets code create an empty entity and fill it through the setters; the Parcel constructor
         * below is a separate path.
         */
        public ItemListEntity() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is strings, six ints, five strings, an int, a string and three ints;
            // the constructor below must read exactly this sequence.
            dest.writeString(this.supplierId);
            dest.writeString(this.supplierName);
            dest.writeInt(this.canBuyNumber);
            dest.writeInt(this.checkStatus);
            dest.writeInt(this.id);
            dest.writeInt(this.inventory);
            dest.writeInt(this.isFailure);
            dest.writeInt(this.isShowPrice);
            dest.writeString(this.itemId);
            dest.writeString(this.itemImg);
            dest.writeString(this.itemName);
            dest.writeString(this.nowPrice);
            dest.writeString(this.originalPrice);
            dest.writeInt(this.skuId);
            dest.writeString(this.specsMsg);
            dest.writeInt(this.specsQuantity);
            dest.writeInt(this.theirActivity);
            dest.writeInt(this.theirActivityId);
        }

        /**
         * Reads in the same order writeToParcel writes. Swapping two same-typed reads, such as
         * canBuyNumber and checkStatus, silently exchanges their values, while a String read where
         * an int was written misaligns every field after it.
         */
        protected ItemListEntity(Parcel in) {
            this.supplierId = in.readString();
            this.supplierName = in.readString();
            this.canBuyNumber = in.readInt();
            this.checkStatus = in.readInt();
            this.id = in.readInt();
            this.inventory = in.readInt();
            this.isFailure = in.readInt();
            this.isShowPrice = in.readInt();
            this.itemId = in.readString();
            this.itemImg = in.readString();
            this.itemName = in.readString();
            this.nowPrice = in.readString();
            this.originalPrice = in.readString();
            this.skuId = in.readInt();
            this.specsMsg = in.readString();
            this.specsQuantity = in.readInt();
            this.theirActivity = in.readInt();
            this.theirActivityId = in.readInt();
        }

        /**
         * Android finds this static CREATOR field when unparceling an ItemListEntity, and the
         * outer class passes it to createTypedArrayList to rebuild itemList.
         */
        public static final Parcelable.Creator<ItemListEntity> CREATOR = new Parcelable.Creator<ItemListEntity>() {
            @Override
            public ItemListEntity createFromParcel(Parcel source) {
                return new ItemListEntity(source);
            }

            @Override
            public ItemListEntity[] newArray(int size) {
                // Returns an array of the given size with every slot null, for the Parcel code to
                // fill.
                return new ItemListEntity[size];
            }
        };
    }

    /**
     * A no-argument constructor for building an empty bean and then filling it through the
     * setters.
     */
    public OauthZoneDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 for the same reason as in ItemListEntity: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The outer layout is int, int, long, int, long, long, string, int, long, string, then the
        // two lists. The four long fields must use writeLong and readLong, and changing a field's
        // type means changing both methods together.
        dest.writeInt(this.allItemSale);
        dest.writeInt(this.cycle);
        dest.writeLong(this.endTime);
        dest.writeInt(this.id);
        dest.writeLong(this.preheating);
        dest.writeLong(this.sysDate);
        dest.writeString(this.profile);
        dest.writeInt(this.residueCanBuyNumber);
        dest.writeLong(this.startTime);
        dest.writeString(this.title);
        // writeTypedList writes the element count, or -1 for a null list, and then each element
        // through ItemListEntity.writeToParcel, so the nested layout becomes part of this object's
        // layout.
        dest.writeTypedList(this.itemList);
        // This is the last value written, and it matches the last read in the constructor.
        dest.writeStringList(this.picUrlList);
    }

    /**
     * Called through CREATOR. It mirrors writeToParcel step by step, and the long reads (endTime,
     * preheating, sysDate, startTime) must stay at the same positions as the writeLong calls.
     */
    protected OauthZoneDetailBean(Parcel in) {
        this.allItemSale = in.readInt();
        this.cycle = in.readInt();
        this.endTime = in.readLong();
        this.id = in.readInt();
        this.preheating = in.readLong();
        this.sysDate = in.readLong();
        this.profile = in.readString();
        this.residueCanBuyNumber = in.readInt();
        this.startTime = in.readLong();
        this.title = in.readString();
        // Rebuilds the list by calling ItemListEntity.CREATOR once for each written element. It
        // returns a new ArrayList, or null when -1 was written, so the list is not the same object
        // as the sender's.
        this.itemList = in.createTypedArrayList(ItemListEntity.CREATOR);
        // Gives back a new ArrayList of the strings, or null if a null list was written.
        this.picUrlList = in.createStringArrayList();
    }

    /**
     * Android looks up this field when an OauthZoneDetailBean is read from a Bundle or Intent
     * extra, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<OauthZoneDetailBean> CREATOR = new Parcelable.Creator<OauthZoneDetailBean>() {
        @Override
        public OauthZoneDetailBean createFromParcel(Parcel source) {
            return new OauthZoneDetailBean(source);
        }

        @Override
        public OauthZoneDetailBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the Parcel code to
            // fill.
            return new OauthZoneDetailBean[size];
        }
    };
}
