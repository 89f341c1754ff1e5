/*
 * Holds a list of message categories that Gson fills from the JSON key list, each with an id, an
 * unread count, a use status and a quantity, and makes the list Parcelable. The outer
 * writeToParcel writes only the list and leaves each element to ListEntity.writeToParcel. The
 * protected constructor rebuilds the list through ListEntity.CREATOR.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageTypeBean implements Parcelable {

    /**
     * No total count is kept, so the number of entries is list.size(). The list is null when the
     * JSON lacks the key, and getList returns that same reference.
     */
    @SerializedName("list")
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public MessageTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole parcel is this one list: a count followed by each entry's four ints, or a null
        // marker.
        dest.writeTypedList(this.list);
    }

    protected MessageTypeBean(Parcel in) {
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
    }

    public static final Creator<MessageTypeBean> CREATOR = new Creator<MessageTypeBean>() {
        @Override
        public MessageTypeBean createFromParcel(Parcel source) {
            return new MessageTypeBean(source);
        }

        @Override
        public MessageTypeBean[] newArray(int size) {
            return new MessageTypeBean[size];
        }
    };

    /**
     * One category entry. All four fields are ints, so JSON keys that are absent leave them at 0.
     */
    public static class ListEntity implements Parcelable {

        @SerializedName("id")
        private int id;
        @SerializedName("notReadCount")
        private int notReadCount;
        @SerializedName("useStatus")
        private int useStatus;
        @SerializedName("quantity")
        private int quantity;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNotReadCount() {
            return notReadCount;
        }

        public void setNotReadCount(int notReadCount) {
            this.notReadCount = notReadCount;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public ListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four ints are written in field order, and the constructor reads id, notReadCount,
            // useStatus and quantity in that same order. Because all four have the same type,
            // swapping two lines would silently exchange their values without any error.
            dest.writeInt(this.id);
            dest.writeInt(this.notReadCount);
            dest.writeInt(this.useStatus);
            dest.writeInt(this.quantity);
        }

        protected ListEntity(Parcel in) {
            this.id = in.readInt();
            this.notReadCount = in.readInt();
            this.useStatus = in.readInt();
            this.quantity = in.readInt();
        }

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
