/*
 * Holds one topic record parsed by Gson from JSON, together with its list of items, and passes
 * both between Android components as Parcelables. Gson fills the private fields from the keys
 * named in @SerializedName, and the getters and setters give plain access to them. Each class
 * pairs writeToParcel with a protected Parcel constructor that reads the same fields back in the
 * same order. The outer stream ends with the item list, which is decoded through
 * ItemListBean.CREATOR, so the nested class's write and read order must also stay in step for the
 * outer bean to decode.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpicalTopicBean implements Parcelable {

    /**
     * Gson matches each field to the JSON key in its annotation, so a Java field can be renamed
     * freely but the key string must match the payload. A missing key leaves an int at 0 and a
     * String at null, because the no-arg constructor supplies the defaults.
     */
    @SerializedName("created")
    private int created;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("id")
    private int id;
    @SerializedName("isDeleted")
    private int isDeleted;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("status")
    private int status;
    @SerializedName("sysDate")
    private int sysDate;
    @SerializedName("topicName")
    private String topicName;
    @SerializedName("topicPicurl")
    private String topicPicurl;
    @SerializedName("updated")
    private int updated;
    /**
     * Stays null when the JSON has no itemList key. The parcel methods carry that null across:
     * writeTypedList writes a length of -1 for a null list, and createTypedArrayList returns null
     * when it reads that length.
     */
    @SerializedName("itemList")
    private List<ItemListBean> itemList;

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSysDate() {
        return sysDate;
    }

    public void setSysDate(int sysDate) {
        this.sysDate = sysDate;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicPicurl() {
        return topicPicurl;
    }

    public void setTopicPicurl(String topicPicurl) {
        this.topicPicurl = topicPicurl;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this bean.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One item inside a topic. It is parceled by its own CREATOR, both on its own and as an
     * element of the outer itemList.
     */
    public static class ItemListBean implements Parcelable {

        @SerializedName("activityPrice")
        private double activityPrice;
        @SerializedName("id")
        private int id;
        @SerializedName("isHomeShow")
        private int isHomeShow;
        @SerializedName("itemId")
        private String itemId;
        @SerializedName("itemName")
        private String itemName;
        @SerializedName("itemPicUrl")
        private String itemPicUrl;
        @SerializedName("itemSale")
        private int itemSale;
        @SerializedName("maxSellNumber")
        private int maxSellNumber;
        @SerializedName("originalPrice")
        private double originalPrice;
        /**
         * Gson writes the value key, popularity, when serializing. When deserializing it also
         * accepts a payload that uses pop, and both keys land in this field.
         */
        @SerializedName(value = "popularity", alternate = "pop")
        private int pop;
        @SerializedName("skuId")
        private int skuId;
        @SerializedName("skuMsg")
        private String skuMsg;
        @SerializedName("sort")
        private int sort;
        @SerializedName("topicId")
        private int topicId;
        /**
         * Unlike the flags declared above, this one is a String, so it is parceled with
         * writeString and a null value survives the round trip.
         */
        @SerializedName("isShowPrice")
        private String isShowPrice;

        public String getIsShowPrice() {
            return isShowPrice;
        }

        public void setIsShowPrice(String isShowPrice) {
            this.isShowPrice = isShowPrice;
        }

        public double getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(double activityPrice) {
            this.activityPrice = activityPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Reads sendWay before its declaration further down; Java allows a method body to use a
         * field declared later in the class.
         */
        public String getSendWay() {
            return sendWay;
        }

        public void setSendWay(String sendWay) {
            this.sendWay = sendWay;
        }

        /**
         * Returns the same static instance as the CREATOR field, for callers that use accessor
         * style.
         */
        public static Creator<ItemListBean> getCREATOR() {
            return CREATOR;
        }

        /**
         * Declared here, but the parcel stream places it between pop and skuId. Where a field sits
         * in the class has no effect on the stream; only the write and read sequences matter.
         */
        @SerializedName("sendWay")
        private String sendWay;

        public int getIsHomeShow() {
            return isHomeShow;
        }

        public void setIsHomeShow(int isHomeShow) {
            this.isHomeShow = isHomeShow;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemPicUrl() {
            return itemPicUrl;
        }

        public void setItemPicUrl(String itemPicUrl) {
            this.itemPicUrl = itemPicUrl;
        }

        public int getItemSale() {
            return itemSale;
        }

        public void setItemSale(int itemSale) {
            this.itemSale = itemSale;
        }

        public int getMaxSellNumber() {
            return maxSellNumber;
        }

        public void setMaxSellNumber(int maxSellNumber) {
            this.maxSellNumber = maxSellNumber;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getPop() {
            return pop;
        }

        public void setPop(int pop) {
            this.pop = pop;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSkuMsg() {
            return skuMsg;
        }

        public void setSkuMsg(String skuMsg) {
            this.skuMsg = skuMsg;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        /**
         * Gson can build the item through this constructor, so absent keys keep Java defaults.
         * Declaring the Parcel constructor removes the implicit default, so this one must be
         * written out.
         */
        public ItemListBean() {
        }

        @Override
        public int describeContents() {
            // Zero tells Android the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the wire format, and the Parcel constructor must read the same
            // types in the same order. Many neighbouring fields share a type: if itemSale and
            // maxSellNumber were swapped on one side only, both still read as int, so their values
            // would be exchanged silently instead of failing.
            dest.writeDouble(this.activityPrice);
            dest.writeInt(this.id);
            dest.writeInt(this.isHomeShow);
            dest.writeString(this.itemId);
            dest.writeString(this.itemName);
            dest.writeString(this.itemPicUrl);
            dest.writeInt(this.itemSale);
            dest.writeInt(this.maxSellNumber);
            dest.writeDouble(this.originalPrice);
            dest.writeInt(this.pop);
            dest.writeString(this.sendWay);
            dest.writeInt(this.skuId);
            dest.writeString(this.skuMsg);
            dest.writeInt(this.sort);
            dest.writeInt(this.topicId);
            dest.writeString(this.isShowPrice);
        }

        /**
         * Reached only through CREATOR. It reads each value in exactly the order writeToParcel
         * wrote it, including sendWay between pop and skuId.
         */
        protected ItemListBean(Parcel in) {
            this.activityPrice = in.readDouble();
            this.id = in.readInt();
            this.isHomeShow = in.readInt();
            this.itemId = in.readString();
            this.itemName = in.readString();
            this.itemPicUrl = in.readString();
            this.itemSale = in.readInt();
            this.maxSellNumber = in.readInt();
            this.originalPrice = in.readDouble();
            this.pop = in.readInt();
            this.sendWay = in.readString();
            this.skuId = in.readInt();
            this.skuMsg = in.readString();
            this.sort = in.readInt();
            this.topicId = in.readInt();
            this.isShowPrice = in.readString();
        }

        /**
         * Android finds this public static final field named CREATOR by reflection when it
         * unparcels an item. The outer class's constructor also passes it to createTypedArrayList
         * for each list element.
         */
        public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
            @Override
            public ItemListBean createFromParcel(Parcel source) {
                return new ItemListBean(source);
            }

            @Override
            public ItemListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which Parcel fills when it
                // reads typed arrays.
                return new ItemListBean[size];
            }
        };
    }

    /**
     * Used by Gson and by code that builds a topic by hand; every field starts at its default.
     */
    public SpicalTopicBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten scalar fields come first and the list comes last. The Parcel constructor depends on
        // this exact order.
        dest.writeInt(this.created);
        dest.writeInt(this.endTime);
        dest.writeInt(this.id);
        dest.writeInt(this.isDeleted);
        dest.writeInt(this.startTime);
        dest.writeInt(this.status);
        dest.writeInt(this.sysDate);
        dest.writeString(this.topicName);
        dest.writeString(this.topicPicurl);
        dest.writeInt(this.updated);
        // Writes the element count and then, for each item, its own writeToParcel output, so this
        // stream also depends on ItemListBean keeping its order.
        dest.writeTypedList(this.itemList);
    }

    protected SpicalTopicBean(Parcel in) {
        this.created = in.readInt();
        this.endTime = in.readInt();
        this.id = in.readInt();
        this.isDeleted = in.readInt();
        this.startTime = in.readInt();
        this.status = in.readInt();
        this.sysDate = in.readInt();
        this.topicName = in.readString();
        this.topicPicurl = in.readString();
        this.updated = in.readInt();
        // Rebuilds each element with ItemListBean.CREATOR. Passing any other creator would read
        // the item fields with the wrong layout.
        this.itemList = in.createTypedArrayList(SpicalTopicBean.ItemListBean.CREATOR);
    }

    /**
     * Entry point Android uses to rebuild a topic from a Parcel. newArray returns nulls for Parcel
     * to fill.
     */
    public static final Creator<SpicalTopicBean> CREATOR = new Creator<SpicalTopicBean>() {
        @Override
        public SpicalTopicBean createFromParcel(Parcel source) {
            return new SpicalTopicBean(source);
        }

        @Override
        public SpicalTopicBean[] newArray(int size) {
            return new SpicalTopicBean[size];
        }
    };
}
