/*
 * Parcelable result of a list query: a list of ListEntity items plus a total count, both filled by
 * Gson from the JSON keys "list" and "total". It can be passed in an Intent or Bundle because
 * writeToParcel and the Parcel constructor write and read the same fields in the same order. The
 * nested ListEntity does the same for each item through its own CREATOR.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlwaysBuyBean implements Parcelable {

    @SerializedName("list")
    private List<ListEntity> list;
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

    /**
     * No-arg constructor for Gson and for callers that fill the object through setters.
     */
    public AlwaysBuyBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is list, then total, and the Parcel constructor must read in exactly that
        // order. Each item is written through its own ListEntity writeToParcel.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected AlwaysBuyBean(Parcel in) {
        // createTypedArrayList uses ListEntity.CREATOR to rebuild each item; a list written as
        // null comes back as null.
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
        this.total = in.readInt();
    }

    /**
     * The Android Parcelable contract looks up this public static CREATOR field by name to rebuild
     * instances and arrays.
     */
    public static final Creator<AlwaysBuyBean> CREATOR = new Creator<AlwaysBuyBean>() {
        @Override
        public AlwaysBuyBean createFromParcel(Parcel source) {
            return new AlwaysBuyBean(source);
        }

        @Override
        public AlwaysBuyBean[] newArray(int size) {
            return new AlwaysBuyBean[size];
        }
    };

    /**
     * One item of the list, parceled field by field on its own, so it can also be passed by
     * itself.
     */
    public static class ListEntity implements Parcelable {

        @SerializedName("id")
        private String id;
        @SerializedName("imgMain")
        private String imgMain;
        @SerializedName("description")
        private String description;
        @SerializedName("title")
        private String title;
        @SerializedName("popularity")
        private String popularity;
        /**
         * The only numeric field; it defaults to 0 when the JSON gives no value for it.
         */
        @SerializedName("price")
        private double price;
        @SerializedName("sendWay")
        private String sendWay;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgMain() {
            return imgMain;
        }

        public void setImgMain(String imgMain) {
            this.imgMain = imgMain;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPopularity() {
            return popularity;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSendWay() {
            return sendWay;
        }

        public void setSendWay(String sendWay) {
            this.sendWay = sendWay;
        }

        public ListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven values in a fixed order: six strings, with the double price between popularity
            // and sendWay. The constructor below reads them back in the same order.
            dest.writeString(this.id);
            dest.writeString(this.imgMain);
            dest.writeString(this.description);
            dest.writeString(this.title);
            dest.writeString(this.popularity);
            dest.writeDouble(this.price);
            dest.writeString(this.sendWay);
        }

        protected ListEntity(Parcel in) {
            this.id = in.readString();
            this.imgMain = in.readString();
            this.description = in.readString();
            this.title = in.readString();
            this.popularity = in.readString();
            // Reading price out of place would shift every value after it, since a Parcel carries
            // no field names.
            this.price = in.readDouble();
            this.sendWay = in.readString();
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
