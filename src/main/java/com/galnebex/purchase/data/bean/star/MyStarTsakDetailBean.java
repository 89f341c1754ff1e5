/*
 * Groups two nested lists and several scalar values from one JSON response, filled by Gson through
 * the annotated keys and carried across components as a Parcelable. The outer writeToParcel writes
 * the two lists first, each item through its nested class's own writeToParcel, then the scalars.
 * The Parcel constructor reads in exactly that order, rebuilding list items through
 * TaskListBean.CREATOR and BrandListBean.CREATOR. Each nested class follows the same pattern on
 * its own fields, so changing any field means editing both the write and the read, for nested
 * types as well.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyStarTsakDetailBean implements Parcelable {

    /**
     * Gson builds whichever List implementation it chooses here, but after a Parcel round trip
     * this field holds an ArrayList from createTypedArrayList, or null.
     */
    @SerializedName("taskList")
    private List<TaskListBean> taskList;
    @SerializedName("brandList")
    private List<BrandListBean> brandList;
    @SerializedName("quarterTime")
    private long quarterTime;
    @SerializedName("quarterSucTaskNo")
    private String quarterSucTaskNo;
    @SerializedName("yearSucTaskNo")
    private String yearSucTaskNo;
    @SerializedName("quarterAllTaskNo")
    private String quarterAllTaskNo;
    @SerializedName("quarterTaskNo")
    private String quarterTaskNo;
    @SerializedName("yearTaskNo")
    private String yearTaskNo;
    @SerializedName("yearTaskId")
    private int yearTaskId;

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public long getQuarterTime() {
        return quarterTime;
    }

    public void setQuarterTime(long quarterTime) {
        this.quarterTime = quarterTime;
    }

    public String getQuarterSucTaskNo() {
        return quarterSucTaskNo;
    }

    public void setQuarterSucTaskNo(String quarterSucTaskNo) {
        this.quarterSucTaskNo = quarterSucTaskNo;
    }

    public String getYearSucTaskNo() {
        return yearSucTaskNo;
    }

    public void setYearSucTaskNo(String yearSucTaskNo) {
        this.yearSucTaskNo = yearSucTaskNo;
    }

    public String getQuarterAllTaskNo() {
        return quarterAllTaskNo;
    }

    public void setQuarterAllTaskNo(String quarterAllTaskNo) {
        this.quarterAllTaskNo = quarterAllTaskNo;
    }

    public String getQuarterTaskNo() {
        return quarterTaskNo;
    }

    public void setQuarterTaskNo(String quarterTaskNo) {
        this.quarterTaskNo = quarterTaskNo;
    }

    public String getYearTaskNo() {
        return yearTaskNo;
    }

    public void setYearTaskNo(String yearTaskNo) {
        this.yearTaskNo = yearTaskNo;
    }

    public int getYearTaskId() {
        return yearTaskId;
    }

    public void setYearTaskId(int yearTaskId) {
        this.yearTaskId = yearTaskId;
    }

    /**
     * The public no-arg constructor lets Gson create the object through it, so unset primitive
     * fields start at their Java defaults.
     */
    public MyStarTsakDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count before the items, or -1 for a null list; with
        // two tasks the Parcel gets 2, followed by each TaskListBean's four fields.
        dest.writeTypedList(this.taskList);
        dest.writeTypedList(this.brandList);
        dest.writeLong(this.quarterTime);
        dest.writeString(this.quarterSucTaskNo);
        dest.writeString(this.yearSucTaskNo);
        dest.writeString(this.quarterAllTaskNo);
        dest.writeString(this.quarterTaskNo);
        dest.writeString(this.yearTaskNo);
        dest.writeInt(this.yearTaskId);
    }

    /**
     * Must mirror writeToParcel step for step: reading brandList before taskList would feed task
     * bytes into BrandListBean and misalign every later field.
     */
    protected MyStarTsakDetailBean(Parcel in) {
        // A -1 count written for a null list comes back as null, and a count of 0 comes back as an
        // empty ArrayList, so null and empty stay distinct across the Parcel.
        this.taskList = in.createTypedArrayList(TaskListBean.CREATOR);
        this.brandList = in.createTypedArrayList(BrandListBean.CREATOR);
        this.quarterTime = in.readLong();
        this.quarterSucTaskNo = in.readString();
        this.yearSucTaskNo = in.readString();
        this.quarterAllTaskNo = in.readString();
        this.quarterTaskNo = in.readString();
        this.yearTaskNo = in.readString();
        this.yearTaskId = in.readInt();
    }

    /**
     * The platform looks up this public static field by name to unparcel the class; newArray
     * returns an array of nulls for typed array reading.
     */
    public static final Creator<MyStarTsakDetailBean> CREATOR = new Creator<MyStarTsakDetailBean>() {
        @Override
        public MyStarTsakDetailBean createFromParcel(Parcel source) {
            return new MyStarTsakDetailBean(source);
        }

        @Override
        public MyStarTsakDetailBean[] newArray(int size) {
            return new MyStarTsakDetailBean[size];
        }
    };

    /**
     * Has three string fields, all written and read as strings, so a null value survives the round
     * trip as null.
     */
    public static class BrandListBean implements Parcelable {

        @SerializedName("brandImg")
        private String brandImg;
        @SerializedName("brandName")
        private String brandName;
        @SerializedName("id")
        private String id;

        public String getBrandImg() {
            return brandImg;
        }

        public void setBrandImg(String brandImg) {
            this.brandImg = brandImg;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public BrandListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.brandImg);
            dest.writeString(this.brandName);
            dest.writeString(this.id);
        }

        /**
         * Reads brandImg, brandName and id in the order written above; createTypedArrayList calls
         * this constructor once per list element through CREATOR.
         */
        protected BrandListBean(Parcel in) {
            this.brandImg = in.readString();
            this.brandName = in.readString();
            this.id = in.readString();
        }

        public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
            @Override
            public BrandListBean createFromParcel(Parcel source) {
                return new BrandListBean(source);
            }

            @Override
            public BrandListBean[] newArray(int size) {
                return new BrandListBean[size];
            }
        };
    }

    /**
     * Each task item carries three ints and a name; the int fields default to 0 when their JSON
     * keys are absent.
     */
    public static class TaskListBean implements Parcelable {

        @SerializedName("status")
        private int status;
        @SerializedName("id")
        private int id;
        @SerializedName("quarterNo")
        private int quarterNo;
        @SerializedName("name")
        private String name;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuarterNo() {
            return quarterNo;
        }

        public void setQuarterNo(int quarterNo) {
            this.quarterNo = quarterNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public TaskListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three ints come before the string, and TaskListBean(Parcel) reads status, id,
            // quarterNo and name in the same sequence.
            dest.writeInt(this.status);
            dest.writeInt(this.id);
            dest.writeInt(this.quarterNo);
            dest.writeString(this.name);
        }

        protected TaskListBean(Parcel in) {
            this.status = in.readInt();
            this.id = in.readInt();
            this.quarterNo = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<TaskListBean> CREATOR = new Creator<TaskListBean>() {
            @Override
            public TaskListBean createFromParcel(Parcel source) {
                return new TaskListBean(source);
            }

            @Override
            public TaskListBean[] newArray(int size) {
                return new TaskListBean[size];
            }
        };
    }
}
