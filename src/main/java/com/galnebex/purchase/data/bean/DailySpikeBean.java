/*
 * Holds one activity parsed by Gson: a list of goods, a picUrl, an activityName, an int
 * activityType and four long values, sysDate, activityStartTime, preheatingTime and
 * activityEndTime. The nested ListBean stores each good's two inventory figures as floats,
 * newPrice as a double and oldPrice as a string. Both levels are Parcelable. The outer
 * writeToParcel writes the list first through ListBean.writeToParcel and the scalars after it, and
 * the protected constructors read them in the same order.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailySpikeBean implements Parcelable {

    @SerializedName("list")
    private List<ListBean> list;
    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("activityName")
    private String activityName;
    @SerializedName("activityType")
    private int activityType;
    /**
     * Stores the four longs exactly as received, with no unit conversion; this class never
     * compares them with each other. An absent key gives 0.
     */
    @SerializedName("sysDate")
    private long sysDate;
    @SerializedName("activityStartTime")
    private long activityStartTime;
    @SerializedName("preheatingTime")
    private long preheatingTime;
    @SerializedName("activityEndTime")
    private long activityEndTime;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public long getSysDate() {
        return sysDate;
    }

    public void setSysDate(long sysDate) {
        this.sysDate = sysDate;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public long getPreheatingTime() {
        return preheatingTime;
    }

    public void setPreheatingTime(long preheatingTime) {
        this.preheatingTime = preheatingTime;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public DailySpikeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list must come first because the constructor reads it first. After it come two
        // strings, one int and four longs, in the order sysDate, activityStartTime,
        // preheatingTime, activityEndTime.
        dest.writeTypedList(this.list);
        dest.writeString(this.picUrl);
        dest.writeString(this.activityName);
        dest.writeInt(this.activityType);
        dest.writeLong(this.sysDate);
        dest.writeLong(this.activityStartTime);
        dest.writeLong(this.preheatingTime);
        dest.writeLong(this.activityEndTime);
    }

    protected DailySpikeBean(Parcel in) {
        // Returns null when a null list was written, which matches the -1 count that
        // writeTypedList writes for null.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
        this.picUrl = in.readString();
        this.activityName = in.readString();
        this.activityType = in.readInt();
        this.sysDate = in.readLong();
        this.activityStartTime = in.readLong();
        this.preheatingTime = in.readLong();
        this.activityEndTime = in.readLong();
    }

    public static final Creator<DailySpikeBean> CREATOR = new Creator<DailySpikeBean>() {
        @Override
        public DailySpikeBean createFromParcel(Parcel source) {
            return new DailySpikeBean(source);
        }

        @Override
        public DailySpikeBean[] newArray(int size) {
            return new DailySpikeBean[size];
        }
    };

    /**
     * One good in the activity. The two inventory values are floats, so a whole-number count above
     * 16777216 (2^24) is no longer held exactly once stored here. newPrice is numeric, while
     * oldPrice stays text.
     */
    public static class ListBean implements Parcelable {

        @SerializedName("activityAllInventory")
        private float activityAllInventory;
        @SerializedName("activityInventory")
        private float activityInventory;
        @SerializedName("itemPicUrl")
        private String itemPicUrl;
        @SerializedName("itemName")
        private String itemName;
        /**
         * Gson parses a JSON number such as 9.9 into this double. oldPrice below keeps the raw
         * string, so the two prices go out through writeDouble and writeString respectively.
         */
        @SerializedName("newPrice")
        private double newPrice;
        @SerializedName("oldPrice")
        private String oldPrice;
        @SerializedName("itemId")
        private String itemId;

        public float getActivityAllInventory() {
            return activityAllInventory;
        }

        public void setActivityAllInventory(float activityAllInventory) {
            this.activityAllInventory = activityAllInventory;
        }

        public float getActivityInventory() {
            return activityInventory;
        }

        public void setActivityInventory(float activityInventory) {
            this.activityInventory = activityInventory;
        }

        public String getItemPicUrl() {
            return itemPicUrl;
        }

        public void setItemPicUrl(String itemPicUrl) {
            this.itemPicUrl = itemPicUrl;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public double getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(double newPrice) {
            this.newPrice = newPrice;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the order float, float, string, string, double, string, string, and the
            // Parcel constructor reads the same sequence. A type mismatch, such as readDouble
            // where writeFloat was used, would misread every later field.
            dest.writeFloat(this.activityAllInventory);
            dest.writeFloat(this.activityInventory);
            dest.writeString(this.itemPicUrl);
            dest.writeString(this.itemName);
            dest.writeDouble(this.newPrice);
            dest.writeString(this.oldPrice);
            dest.writeString(this.itemId);
        }

        protected ListBean(Parcel in) {
            this.activityAllInventory = in.readFloat();
            this.activityInventory = in.readFloat();
            this.itemPicUrl = in.readString();
            this.itemName = in.readString();
            this.newPrice = in.readDouble();
            this.oldPrice = in.readString();
            this.itemId = in.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
