/*
 * Models a page of logistics records: a "list" array of per-shipment entries plus a "total" count,
 * both filled by Gson from JSON and carried between Android components as Parcelables. The outer
 * class parcels the list first and then the total, and writeTypedList has each ListEntity write
 * its own seven fields. The Parcel constructors read everything back in the same sequence. The
 * total is stored as received and is not derived from the list size, so the two can differ.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogisticsAssistantBean implements Parcelable {

    @SerializedName("list")
    private List<ListEntity> list;
    /**
     * total defaults to 0 when the key is absent.
     */
    @SerializedName("total")
    private int total;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public LogisticsAssistantBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list must be written before total because the constructor reads it first; reversing
        // only one side would make readInt consume bytes that belong to the list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected LogisticsAssistantBean(Parcel in) {
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
        // total comes back as the stored value: a page of 10 entries with total 57 round-trips as
        // a list of size 10 and a total of 57.
        this.total = in.readInt();
    }

    public static final Creator<LogisticsAssistantBean> CREATOR = new Creator<LogisticsAssistantBean>() {
        @Override
        public LogisticsAssistantBean createFromParcel(Parcel source) {
            return new LogisticsAssistantBean(source);
        }

        @Override
        public LogisticsAssistantBean[] newArray(int size) {
            return new LogisticsAssistantBean[size];
        }
    };

    public static class ListEntity implements Parcelable {

        @SerializedName("secondaryOrderNo")
        private String secondaryOrderNo;
        @SerializedName("logisticsName")
        private String logisticsName;
        @SerializedName("logisticNo")
        private String logisticNo;
        /**
         * created is a long and is the only non-String field in the entry; it stays 0 when the
         * JSON key is missing.
         */
        @SerializedName("created")
        private long created;
        @SerializedName("itemImg")
        private String itemImg;
        @SerializedName("logisticsRecord")
        private String logisticsRecord;
        @SerializedName("receiveUserName")
        private String receiveUserName;

        public String getSecondaryOrderNo() {
            return secondaryOrderNo;
        }

        public void setSecondaryOrderNo(String secondaryOrderNo) {
            this.secondaryOrderNo = secondaryOrderNo;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticNo() {
            return logisticNo;
        }

        public void setLogisticNo(String logisticNo) {
            this.logisticNo = logisticNo;
        }

        public long getCreated() {
            return created;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public String getLogisticsRecord() {
            return logisticsRecord;
        }

        public void setLogisticsRecord(String logisticsRecord) {
            this.logisticsRecord = logisticsRecord;
        }

        public String getReceiveUserName() {
            return receiveUserName;
        }

        public void setReceiveUserName(String receiveUserName) {
            this.receiveUserName = receiveUserName;
        }

        public ListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is secondaryOrderNo, logisticsName, logisticNo, created, itemImg,
            // logisticsRecord, receiveUserName, and the Parcel constructor follows it exactly.
            dest.writeString(this.secondaryOrderNo);
            dest.writeString(this.logisticsName);
            dest.writeString(this.logisticNo);
            // writeLong takes eight bytes, so reading it back with anything but readLong would
            // shift every String read after it.
            dest.writeLong(this.created);
            dest.writeString(this.itemImg);
            dest.writeString(this.logisticsRecord);
            dest.writeString(this.receiveUserName);
        }

        protected ListEntity(Parcel in) {
            this.secondaryOrderNo = in.readString();
            this.logisticsName = in.readString();
            this.logisticNo = in.readString();
            this.created = in.readLong();
            this.itemImg = in.readString();
            this.logisticsRecord = in.readString();
            this.receiveUserName = in.readString();
        }

        /**
         * Used by the platform for single entries and by createTypedArrayList in the outer
         * constructor to rebuild each list element.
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
