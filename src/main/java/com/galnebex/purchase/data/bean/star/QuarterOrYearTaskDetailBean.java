/*
 * Carries a start and an end value, a status code and four string amounts from JSON into an object
 * that can be moved through a Parcel. The write sequence of long, long, int, then four strings is
 * matched exactly by the Parcel constructor. Because all the string fields share one type,
 * swapping two of them on only one side would not fail, but would silently exchange their values.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuarterOrYearTaskDetailBean implements Parcelable {

    @SerializedName("startTime")
    private long startTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("status")
    private int status;
    /**
     * Amounts are carried as strings, so each keeps whatever text the JSON held, and no numeric
     * parsing or rounding happens here.
     */
    @SerializedName("allTaskLoad")
    private String allTaskLoad;
    @SerializedName("sucTaskLoad")
    private String sucTaskLoad;
    @SerializedName("taskLoad")
    private String taskLoad;
    @SerializedName("sucLv")
    private String sucLv;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAllTaskLoad() {
        return allTaskLoad;
    }

    public void setAllTaskLoad(String allTaskLoad) {
        this.allTaskLoad = allTaskLoad;
    }

    public String getSucTaskLoad() {
        return sucTaskLoad;
    }

    public void setSucTaskLoad(String sucTaskLoad) {
        this.sucTaskLoad = sucTaskLoad;
    }

    public String getTaskLoad() {
        return taskLoad;
    }

    public void setTaskLoad(String taskLoad) {
        this.taskLoad = taskLoad;
    }

    public String getSucLv() {
        return sucLv;
    }

    public void setSucLv(String sucLv) {
        this.sucLv = sucLv;
    }

    public QuarterOrYearTaskDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.status);
        dest.writeString(this.allTaskLoad);
        dest.writeString(this.sucTaskLoad);
        dest.writeString(this.taskLoad);
        dest.writeString(this.sucLv);
    }

    /**
     * The reading order here must equal the writing order above; for example, reading status
     * before endTime would take the int slot's bytes as part of a long and shift every later
     * field.
     */
    protected QuarterOrYearTaskDetailBean(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.status = in.readInt();
        this.allTaskLoad = in.readString();
        this.sucTaskLoad = in.readString();
        this.taskLoad = in.readString();
        this.sucLv = in.readString();
    }

    public static final Creator<QuarterOrYearTaskDetailBean> CREATOR = new Creator<QuarterOrYearTaskDetailBean>() {
        @Override
        public QuarterOrYearTaskDetailBean createFromParcel(Parcel source) {
            return new QuarterOrYearTaskDetailBean(source);
        }

        @Override
        public QuarterOrYearTaskDetailBean[] newArray(int size) {
            return new QuarterOrYearTaskDetailBean[size];
        }
    };
}
