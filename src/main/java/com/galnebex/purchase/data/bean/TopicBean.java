/*
 * Holds a three-level topic tree that Gson decodes from JSON through the @SerializedName keys. A
 * topic has a picture URL, a name and a list of second-level topics. Each second-level topic holds
 * a name and a list of items with price and flag fields. All three levels implement Parcelable, so
 * the whole tree can be put in an Intent or Bundle. Each level writes its own fields, hands its
 * list to the element type's writeToParcel, and reads the list back through that type's CREATOR.
 * Each writer and its Parcel constructor must keep the same field order, or every later field is
 * read from the wrong bytes.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicBean implements Parcelable {

    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("topicName")
    private String topicName;
    /**
     * Null when the JSON lacks the key; that null survives parceling because writeTypedList writes
     * -1 for a null list and createTypedArrayList returns null for it.
     */
    @SerializedName("secTopic")
    private List<SecTopicBean> secTopic;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public List<SecTopicBean> getSecTopic() {
        return secTopic;
    }

    public void setSecTopic(List<SecTopicBean> secTopic) {
        this.secTopic = secTopic;
    }

    /**
     * Empty constructor for building the object by hand or through Gson; all fields stay null
     * until set.
     */
    public TopicBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: picUrl, then topicName, then the list, and the Parcel
        // constructor below must read in exactly this order.
        dest.writeString(this.picUrl);
        dest.writeString(this.topicName);
        // Writes the element count and then each SecTopicBean through its own writeToParcel.
        dest.writeTypedList(this.secTopic);
    }

    /**
     * Read side of writeToParcel; relies on SecTopicBean.CREATOR to rebuild each list element.
     */
    protected TopicBean(Parcel in) {
        this.picUrl = in.readString();
        this.topicName = in.readString();
        this.secTopic = in.createTypedArrayList(SecTopicBean.CREATOR);
    }

    /**
     * Android finds this static field by the name CREATOR when unmarshalling a TopicBean, for
     * example from a Bundle, so renaming or removing it stops reading from working.
     */
    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel source) {
            return new TopicBean(source);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };

    /**
     * Second level of the tree; its write order puts the item list before the name, the reverse of
     * TopicBean, and its Parcel constructor mirrors that.
     */
    public static class SecTopicBean implements Parcelable {

        @SerializedName("itemList")
        private List<TopicItemBean> itemList;
        @SerializedName("topicName")
        private String topicName;

        public List<TopicItemBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<TopicItemBean> itemList) {
            this.itemList = itemList;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public SecTopicBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.itemList);
            dest.writeString(this.topicName);
        }

        /**
         * Reads itemList first and then topicName, matching writeToParcel; swapping the two would
         * read the list count as string data.
         */
        protected SecTopicBean(Parcel in) {
            this.itemList = in.createTypedArrayList(TopicItemBean.CREATOR);
            this.topicName = in.readString();
        }

        public static final Creator<SecTopicBean> CREATOR = new Creator<SecTopicBean>() {
            @Override
            public SecTopicBean createFromParcel(Parcel source) {
                return new SecTopicBean(source);
            }

            @Override
            public SecTopicBean[] newArray(int size) {
                return new SecTopicBean[size];
            }
        };

        /**
         * Leaf item of the tree. The int and double fields default to 0 or 0.0 when the JSON omits
         * them, because they are primitives, while the String fields default to null.
         */
        public static class TopicItemBean implements Parcelable {

            @SerializedName("itemId")
            private String itemId;
            @SerializedName("mainImg")
            private String mainImg;
            @SerializedName("title")
            private String title;
            /**
             * Kept as a String exactly as received, unlike the int flags below.
             */
            @SerializedName("isShowPrice")
            private String isShowPrice;
            @SerializedName("checkStatus")
            private int checkStatus;
            /**
             * price and originalPrice go through writeDouble and readDouble, so the exact double
             * bits round trip through a parcel.
             */
            @SerializedName("price")
            private double price;
            @SerializedName("originalPrice")
            private double originalPrice;
            @SerializedName("isOwn")
            private int isOwn;
            @SerializedName("isActivity")
            private int isActivity;
            @SerializedName("sentiment")
            private String sentiment;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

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

            public String getIsShowPrice() {
                return isShowPrice;
            }

            public void setIsShowPrice(String isShowPrice) {
                this.isShowPrice = isShowPrice;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getIsOwn() {
                return isOwn;
            }

            public void setIsOwn(int isOwn) {
                this.isOwn = isOwn;
            }

            public int getIsActivity() {
                return isActivity;
            }

            public void setIsActivity(int isActivity) {
                this.isActivity = isActivity;
            }

            public String getSentiment() {
                return sentiment;
            }

            public void setSentiment(String sentiment) {
                this.sentiment = sentiment;
            }

            public TopicItemBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Ten fields in a fixed order: four strings, an int, two doubles, two ints and a
                // string. The Parcel constructor reads the same types in the same order, and any
                // type mismatch shifts every later read.
                dest.writeString(this.itemId);
                dest.writeString(this.mainImg);
                dest.writeString(this.title);
                dest.writeString(this.isShowPrice);
                dest.writeInt(this.checkStatus);
                dest.writeDouble(this.price);
                dest.writeDouble(this.originalPrice);
                dest.writeInt(this.isOwn);
                dest.writeInt(this.isActivity);
                dest.writeString(this.sentiment);
            }

            protected TopicItemBean(Parcel in) {
                this.itemId = in.readString();
                this.mainImg = in.readString();
                this.title = in.readString();
                this.isShowPrice = in.readString();
                this.checkStatus = in.readInt();
                this.price = in.readDouble();
                this.originalPrice = in.readDouble();
                this.isOwn = in.readInt();
                this.isActivity = in.readInt();
                this.sentiment = in.readString();
            }

            /**
             * Used by SecTopicBean's Parcel constructor, through createTypedArrayList, to rebuild
             * itemList.
             */
            public static final Creator<TopicItemBean> CREATOR = new Creator<TopicItemBean>() {
                @Override
                public TopicItemBean createFromParcel(Parcel source) {
                    return new TopicItemBean(source);
                }

                @Override
                public TopicItemBean[] newArray(int size) {
                    return new TopicItemBean[size];
                }
            };
        }
    }
}
