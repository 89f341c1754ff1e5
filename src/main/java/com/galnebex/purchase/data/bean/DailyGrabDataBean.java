/*
 * Models a three-level JSON tree read by Gson: a "dailyGrab" list of groups, each with an int
 * snatchType and an "item" list of entries whose mainImg, title, snatchPrice, sentiment, sendWay
 * and itemId are all strings. Every level implements Parcelable. Each writeToParcel passes its
 * nested list to writeTypedList, which calls the child's writeToParcel per element, and the
 * matching protected constructors read the list back through the child's CREATOR. A change to any
 * level's field order must be made in both that level's writeToParcel and its Parcel constructor.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyGrabDataBean implements Parcelable {

    /**
     * Null when the key is missing. writeTypedList records a null list as -1 and
     * createTypedArrayList turns it back into null, so callers must check for null before
     * iterating.
     */
    @SerializedName("dailyGrab")
    private List<DailyGrabBean> dailyGrab;

    public List<DailyGrabBean> getDailyGrab() {
        return dailyGrab;
    }

    public void setDailyGrab(List<DailyGrabBean> dailyGrab) {
        this.dailyGrab = dailyGrab;
    }

    public DailyGrabDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.dailyGrab);
    }

    protected DailyGrabDataBean(Parcel in) {
        // DailyGrabBean.CREATOR rebuilds each element through DailyGrabBean's Parcel constructor,
        // which in turn reads its own item list, so one call restores the whole tree.
        this.dailyGrab = in.createTypedArrayList(DailyGrabBean.CREATOR);
    }

    public static final Creator<DailyGrabDataBean> CREATOR = new Creator<DailyGrabDataBean>() {
        @Override
        public DailyGrabDataBean createFromParcel(Parcel source) {
            return new DailyGrabDataBean(source);
        }

        @Override
        public DailyGrabDataBean[] newArray(int size) {
            return new DailyGrabDataBean[size];
        }
    };

    /**
     * One group of entries. snatchType is an int code taken as-is from the JSON, and the group's
     * item list follows it in the parcel.
     */
    public static class DailyGrabBean implements Parcelable {

        @SerializedName("snatchType")
        private int snatchType;
        @SerializedName("item")
        private List<DailyGrabItemBean> item;

        public int getSnatchType() {
            return snatchType;
        }

        public void setSnatchType(int snatchType) {
            this.snatchType = snatchType;
        }

        public List<DailyGrabItemBean> getItem() {
            return item;
        }

        public void setItem(List<DailyGrabItemBean> item) {
            this.item = item;
        }

        public DailyGrabBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes snatchType first and reads it first; the item list comes after. A new field
            // placed between them must go at the same position in the constructor.
            dest.writeInt(this.snatchType);
            dest.writeTypedList(this.item);
        }

        protected DailyGrabBean(Parcel in) {
            this.snatchType = in.readInt();
            this.item = in.createTypedArrayList(DailyGrabItemBean.CREATOR);
        }

        public static final Creator<DailyGrabBean> CREATOR = new Creator<DailyGrabBean>() {
            @Override
            public DailyGrabBean createFromParcel(Parcel source) {
                return new DailyGrabBean(source);
            }

            @Override
            public DailyGrabBean[] newArray(int size) {
                return new DailyGrabBean[size];
            }
        };

        /**
         * The leaf of the tree: all six fields are strings, including snatchPrice. This class does
         * no numeric parsing, and a missing key leaves its field null.
         */
        public static class DailyGrabItemBean implements Parcelable {

            @SerializedName("mainImg")
            private String mainImg;
            @SerializedName("title")
            private String title;
            @SerializedName("snatchPrice")
            private String snatchPrice;
            @SerializedName("sentiment")
            private String sentiment;
            @SerializedName("sendWay")
            private String sendWay;
            @SerializedName("itemId")
            private String itemId;

            public String getMainImg() {
                return mainImg;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSnatchPrice() {
                return snatchPrice;
            }

            public void setSnatchPrice(String snatchPrice) {
                this.snatchPrice = snatchPrice;
            }

            public String getSentiment() {
                return sentiment;
            }

            public void setSentiment(String sentiment) {
                this.sentiment = sentiment;
            }

            public String getSendWay() {
                return sendWay;
            }

            public void setSendWay(String sendWay) {
                this.sendWay = sendWay;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public DailyGrabItemBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString returns it, so a null field survives the
                // round trip. The six strings are read back in exactly this order; for example,
                // swapping title and snatchPrice here but not in the constructor would put the
                // price in title.
                dest.writeString(this.mainImg);
                dest.writeString(this.title);
                dest.writeString(this.snatchPrice);
                dest.writeString(this.sentiment);
                dest.writeString(this.sendWay);
                dest.writeString(this.itemId);
            }

            protected DailyGrabItemBean(Parcel in) {
                this.mainImg = in.readString();
                this.title = in.readString();
                this.snatchPrice = in.readString();
                this.sentiment = in.readString();
                this.sendWay = in.readString();
                this.itemId = in.readString();
            }

            public static final Creator<DailyGrabItemBean> CREATOR = new Creator<DailyGrabItemBean>() {
                @Override
                public DailyGrabItemBean createFromParcel(Parcel source) {
                    return new DailyGrabItemBean(source);
                }

                @Override
                public DailyGrabItemBean[] newArray(int size) {
                    return new DailyGrabItemBean[size];
                }
            };
        }
    }
}
