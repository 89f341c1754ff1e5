/*
 * Holds a tracking history: a status String and a "list" of entries that each pair a remark with a
 * datetime text, decoded by Gson and parceled for passing between Android components. The outer
 * class writes the typed list and then the status, and rebuilds them in that order, using
 * ListEntity.CREATOR for the elements.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogisticsInfoBean implements Parcelable {

    @SerializedName("list")
    private List<ListEntity> list;
    @SerializedName("status")
    private String status;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LogisticsInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first and status second; the Parcel constructor reads in the same order,
        // and a null list is restored as null.
        dest.writeTypedList(this.list);
        dest.writeString(this.status);
    }

    protected LogisticsInfoBean(Parcel in) {
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
        this.status = in.readString();
    }

    public static final Creator<LogisticsInfoBean> CREATOR = new Creator<LogisticsInfoBean>() {
        @Override
        public LogisticsInfoBean createFromParcel(Parcel source) {
            return new LogisticsInfoBean(source);
        }

        @Override
        public LogisticsInfoBean[] newArray(int size) {
            return new LogisticsInfoBean[size];
        }
    };

    public static class ListEntity implements Parcelable {

        @SerializedName("remark")
        private String remark;
        /**
         * datetime is kept as the text sent in JSON and is not parsed into a date here.
         */
        @SerializedName("datetime")
        private String datetime;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public ListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // remark comes before datetime, the same order the Parcel constructor reads them in.
            dest.writeString(this.remark);
            dest.writeString(this.datetime);
        }

        protected ListEntity(Parcel in) {
            this.remark = in.readString();
            this.datetime = in.readString();
        }

        /**
         * Rebuilds one entry; the outer constructor passes it to createTypedArrayList for every
         * element.
         */
        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel source) {
                return new ListEntity(source);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };
    }
}
