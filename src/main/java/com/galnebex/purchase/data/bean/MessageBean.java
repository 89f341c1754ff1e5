/*
 * Models a page of messages that Gson fills from JSON with the keys list and total, and makes it
 * Parcelable so it can travel in an Intent or Bundle. Each ListEntity holds one message's read
 * flag, content, creation text, category id and image URL. The outer writeToParcel writes the list
 * through each ListEntity.writeToParcel and then writes total. The protected constructors read the
 * values back in the same order through the CREATOR fields.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageBean implements Parcelable {

    /**
     * Null when the JSON has no list key. getList returns this same reference, not a copy.
     */
    @SerializedName("list")
    private List<ListEntity> list;
    /**
     * Set only from JSON or setTotal, and never checked against list.size().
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

    public MessageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes list before total, and the constructor reads them in the same order. A null list
        // is written as a marker that reads back as null.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected MessageBean(Parcel in) {
        // Each message is rebuilt through ListEntity.CREATOR.
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    /**
     * One message. Its fields map to the JSON keys of the same name, with ints defaulting to 0 and
     * strings to null when a key is missing.
     */
    public static class ListEntity implements Parcelable {

        /**
         * Kept as an int exactly as received. Nothing in this class interprets its values.
         */
        @SerializedName("hasReaded")
        private int hasReaded;
        @SerializedName("content")
        private String content;
        /**
         * Kept as the raw JSON string, with no parsing into a date.
         */
        @SerializedName("created")
        private String created;
        @SerializedName("categoryId")
        private int categoryId;
        @SerializedName("imgUrl")
        private String imgUrl;

        public int getHasReaded() {
            return hasReaded;
        }

        public void setHasReaded(int hasReaded) {
            this.hasReaded = hasReaded;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public ListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is int, string, string, int, string. The Parcel constructor must read in
            // the same order, or content and created would swap places with other values.
            dest.writeInt(this.hasReaded);
            dest.writeString(this.content);
            dest.writeString(this.created);
            dest.writeInt(this.categoryId);
            dest.writeString(this.imgUrl);
        }

        protected ListEntity(Parcel in) {
            this.hasReaded = in.readInt();
            this.content = in.readString();
            this.created = in.readString();
            this.categoryId = in.readInt();
            this.imgUrl = in.readString();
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
