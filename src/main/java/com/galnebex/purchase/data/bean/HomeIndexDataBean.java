/*
 * Models a home page payload decoded by Gson. A top list holds sections; each section has a type,
 * an int isClearance and its own list of entries. Each entry may carry a topic with priced items,
 * and a list of articles. All five nested levels are Parcelable. They chain through writeTypedList
 * or writeParcelable going out, and through createTypedArrayList or readParcelable coming back,
 * using each child's CREATOR or class loader. Timestamps are longs, the price is a double, and
 * flags stay int or String as declared. Each writeToParcel and its Parcel constructor share one
 * field order that must not drift apart.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeIndexDataBean implements Parcelable {

    /**
     * The key "list" appears at this level and again inside each section. Each level maps its own
     * object, so the two lists hold different bean types.
     */
    @SerializedName("list")
    private List<HomeListDataBean> list;

    public List<HomeListDataBean> getList() {
        return list;
    }

    public void setList(List<HomeListDataBean> list) {
        this.list = list;
    }

    public HomeIndexDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // missing key is still missing after unparceling.
        dest.writeTypedList(this.list);
    }

    protected HomeIndexDataBean(Parcel in) {
        this.list = in.createTypedArrayList(HomeListDataBean.CREATOR);
    }

    public static final Creator<HomeIndexDataBean> CREATOR = new Creator<HomeIndexDataBean>() {
        @Override
        public HomeIndexDataBean createFromParcel(Parcel source) {
            return new HomeIndexDataBean(source);
        }

        @Override
        public HomeIndexDataBean[] newArray(int size) {
            return new HomeIndexDataBean[size];
        }
    };

    /**
     * One section of the top list, holding its own entries.
     */
    public static class HomeListDataBean implements Parcelable {

        /**
         * Kept as an int, so an absent key reads as 0.
         */
        @SerializedName("isClearance")
        private int isClearance;
        @SerializedName("type")
        private String type;
        @SerializedName("list")
        private List<HomeDataBean> list;

        public int getIsClearance() {
            return isClearance;
        }

        public void setIsClearance(int isClearance) {
            this.isClearance = isClearance;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<HomeDataBean> getList() {
            return list;
        }

        public void setList(List<HomeDataBean> list) {
            this.list = list;
        }

        public HomeListDataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is int, String, list, and the constructor below reads in exactly this
            // order.
            dest.writeInt(this.isClearance);
            dest.writeString(this.type);
            dest.writeTypedList(this.list);
        }

        protected HomeListDataBean(Parcel in) {
            this.isClearance = in.readInt();
            this.type = in.readString();
            this.list = in.createTypedArrayList(HomeDataBean.CREATOR);
        }

        public static final Creator<HomeListDataBean> CREATOR = new Creator<HomeListDataBean>() {
            @Override
            public HomeListDataBean createFromParcel(Parcel source) {
                return new HomeListDataBean(source);
            }

            @Override
            public HomeListDataBean[] newArray(int size) {
                return new HomeListDataBean[size];
            }
        };

        /**
         * One entry in a section. It combines a nested topic object, display strings, three long
         * timestamps and an article list.
         */
        public static class HomeDataBean implements Parcelable {

            /**
             * Declared with the full nested path. It names the ActivityAppTopicBean class defined
             * inside this bean.
             */
            @SerializedName("activityAppTopic")
            private HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean activityAppTopic;
            @SerializedName("isGradual")
            private int isGradual;
            @SerializedName("isBackground")
            private String isBackground;
            @SerializedName("picUrl")
            private String picUrl;
            @SerializedName("picRgb")
            private String picRgb;
            /**
             * These values stay longs end to end, through Gson and through writeLong and readLong.
             * A value beyond the int range, such as 5,000,000,000, survives without truncation.
             */
            @SerializedName("sysTime")
            private long sysTime;
            @SerializedName("startTime")
            private long startTime;
            @SerializedName("endTime")
            private long endTime;
            @SerializedName("articleList")
            private List<HomeIndexDataBean.HomeListDataBean.HomeDataBean.ArticleBean> articleList;
            @SerializedName("parentTitle")
            private String parentTitle;
            @SerializedName("sale")
            private String sale;
            @SerializedName("dimension")
            private String dimension;
            @SerializedName("appUrl")
            private String appUrl;

            public HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean getActivityAppTopic() {
                return activityAppTopic;
            }

            public void setActivityAppTopic(HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean activityAppTopic) {
                this.activityAppTopic = activityAppTopic;
            }

            public int getIsGradual() {
                return isGradual;
            }

            public void setIsGradual(int isGradual) {
                this.isGradual = isGradual;
            }

            public String getIsBackground() {
                return isBackground;
            }

            public void setIsBackground(String isBackground) {
                this.isBackground = isBackground;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getPicRgb() {
                return picRgb;
            }

            public void setPicRgb(String picRgb) {
                this.picRgb = picRgb;
            }

            public long getSysTime() {
                return sysTime;
            }

            public void setSysTime(long sysTime) {
                this.sysTime = sysTime;
            }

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

            public List<HomeIndexDataBean.HomeListDataBean.HomeDataBean.ArticleBean> getArticleList() {
                return articleList;
            }

            public void setArticleList(List<HomeIndexDataBean.HomeListDataBean.HomeDataBean.ArticleBean> articleList) {
                this.articleList = articleList;
            }

            public String getParentTitle() {
                return parentTitle;
            }

            public void setParentTitle(String parentTitle) {
                this.parentTitle = parentTitle;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
            }

            public String getDimension() {
                return dimension;
            }

            public void setDimension(String dimension) {
                this.dimension = dimension;
            }

            public String getAppUrl() {
                return appUrl;
            }

            public void setAppUrl(String appUrl) {
                this.appUrl = appUrl;
            }

            public HomeDataBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeParcelable records the topic's class name with its fields, or a null marker
                // when the entry has no topic, so an entry without a topic comes back with null.
                dest.writeParcelable(this.activityAppTopic, flags);
                dest.writeInt(this.isGradual);
                dest.writeString(this.isBackground);
                dest.writeString(this.picUrl);
                dest.writeString(this.picRgb);
                // The three timestamps are written as consecutive longs in sysTime, startTime,
                // endTime order. Reading them in any other order would swap the values without
                // raising an error.
                dest.writeLong(this.sysTime);
                dest.writeLong(this.startTime);
                dest.writeLong(this.endTime);
                // The article list sits between the timestamps and the remaining Strings. Any
                // field added here must be inserted at the same position in the constructor.
                dest.writeTypedList(this.articleList);
                dest.writeString(this.parentTitle);
                dest.writeString(this.sale);
                dest.writeString(this.dimension);
                dest.writeString(this.appUrl);
            }

            protected HomeDataBean(Parcel in) {
                // The class loader of ActivityAppTopicBean lets readParcelable find that class by
                // the name written above.
                this.activityAppTopic = in.readParcelable(HomeIndexDataBean.HomeListDataBean.HomeDataBean.ActivityAppTopicBean.class.getClassLoader());
                this.isGradual = in.readInt();
                this.isBackground = in.readString();
                this.picUrl = in.readString();
                this.picRgb = in.readString();
                this.sysTime = in.readLong();
                this.startTime = in.readLong();
                this.endTime = in.readLong();
                // ArticleBean.CREATOR rebuilds each article, and a null list written earlier comes
                // back as null.
                this.articleList = in.createTypedArrayList(HomeIndexDataBean.HomeListDataBean.HomeDataBean.ArticleBean.CREATOR);
                this.parentTitle = in.readString();
                this.sale = in.readString();
                this.dimension = in.readString();
                this.appUrl = in.readString();
            }

            public static final Creator<HomeDataBean> CREATOR = new Creator<HomeDataBean>() {
                @Override
                public HomeDataBean createFromParcel(Parcel source) {
                    return new HomeDataBean(source);
                }

                @Override
                public HomeDataBean[] newArray(int size) {
                    return new HomeDataBean[size];
                }
            };

            /**
             * A topic attached to an entry, with its own items, picture, name, preheatingTime and
             * a startTime kept apart from the entry's startTime.
             */
            public static class ActivityAppTopicBean implements Parcelable {

                @SerializedName("itemList")
                private List<ItemListBean> itemList;
                @SerializedName("topicPicurl")
                private String topicPicurl;
                @SerializedName("topicName")
                private String topicName;
                /**
                 * preheatingTime is an int while startTime is a long. They are written with
                 * writeInt and writeLong, so their reads must use the same widths, or every later
                 * value shifts.
                 */
                @SerializedName("preheatingTime")
                private int preheatingTime;
                @SerializedName("startTime")
                private long startTime;

                public List<ItemListBean> getItemList() {
                    return itemList;
                }

                public void setItemList(List<ItemListBean> itemList) {
                    this.itemList = itemList;
                }

                public String getTopicPicurl() {
                    return topicPicurl;
                }

                public void setTopicPicurl(String topicPicurl) {
                    this.topicPicurl = topicPicurl;
                }

                public String getTopicName() {
                    return topicName;
                }

                public void setTopicName(String topicName) {
                    this.topicName = topicName;
                }

                public int getPreheatingTime() {
                    return preheatingTime;
                }

                public void setPreheatingTime(int preheatingTime) {
                    this.preheatingTime = preheatingTime;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public ActivityAppTopicBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Items come first, then topicPicurl, topicName, preheatingTime and startTime,
                    // and the constructor reads in that order.
                    dest.writeTypedList(this.itemList);
                    dest.writeString(this.topicPicurl);
                    dest.writeString(this.topicName);
                    dest.writeInt(this.preheatingTime);
                    dest.writeLong(this.startTime);
                }

                protected ActivityAppTopicBean(Parcel in) {
                    this.itemList = in.createTypedArrayList(ItemListBean.CREATOR);
                    this.topicPicurl = in.readString();
                    this.topicName = in.readString();
                    this.preheatingTime = in.readInt();
                    this.startTime = in.readLong();
                }

                public static final Creator<ActivityAppTopicBean> CREATOR = new Creator<ActivityAppTopicBean>() {
                    @Override
                    public ActivityAppTopicBean createFromParcel(Parcel source) {
                        return new ActivityAppTopicBean(source);
                    }

                    @Override
                    public ActivityAppTopicBean[] newArray(int size) {
                        return new ActivityAppTopicBean[size];
                    }
                };

                /**
                 * One priced item inside a topic.
                 */
                public static class ItemListBean implements Parcelable {

                    @SerializedName("itemPicUrl")
                    private String itemPicUrl;
                    @SerializedName("itemName")
                    private String itemName;
                    /**
                     * writeDouble and readDouble carry the exact binary value. A price decoded
                     * from 19.9 comes back as the identical double, and the parcel adds no
                     * rounding.
                     */
                    @SerializedName("activityPrice")
                    private double activityPrice;
                    @SerializedName("itemSale")
                    private int itemSale;
                    @SerializedName("maxSellNumber")
                    private int maxSellNumber;
                    /**
                     * A String, unlike the int and double fields beside it.
                     */
                    @SerializedName("isShowPrice")
                    private String isShowPrice;
                    @SerializedName("appUrl")
                    private String appUrl;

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

                    public double getActivityPrice() {
                        return activityPrice;
                    }

                    public void setActivityPrice(double activityPrice) {
                        this.activityPrice = activityPrice;
                    }

                    public int getItemSale() {
                        return itemSale;
                    }

                    public void setItemSale(int itemSale) {
                        this.itemSale = itemSale;
                    }

                    public int getMaxSellNumber() {
                        return maxSellNumber;
                    }

                    public void setMaxSellNumber(int maxSellNumber) {
                        this.maxSellNumber = maxSellNumber;
                    }

                    public String getIsShowPrice() {
                        return isShowPrice;
                    }

                    public void setIsShowPrice(String isShowPrice) {
                        this.isShowPrice = isShowPrice;
                    }

                    public String getAppUrl() {
                        return appUrl;
                    }

                    public void setAppUrl(String appUrl) {
                        this.appUrl = appUrl;
                    }

                    public ItemListBean() {
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Two Strings, the double, two ints, then two Strings, and the constructor
                        // mirrors this order. Reading an int where the eight-byte double sits
                        // would leave bytes unread and misalign every later field.
                        dest.writeString(this.itemPicUrl);
                        dest.writeString(this.itemName);
                        dest.writeDouble(this.activityPrice);
                        dest.writeInt(this.itemSale);
                        dest.writeInt(this.maxSellNumber);
                        dest.writeString(this.isShowPrice);
                        dest.writeString(this.appUrl);
                    }

                    protected ItemListBean(Parcel in) {
                        this.itemPicUrl = in.readString();
                        this.itemName = in.readString();
                        this.activityPrice = in.readDouble();
                        this.itemSale = in.readInt();
                        this.maxSellNumber = in.readInt();
                        this.isShowPrice = in.readString();
                        this.appUrl = in.readString();
                    }

                    public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
                        @Override
                        public ItemListBean createFromParcel(Parcel source) {
                            return new ItemListBean(source);
                        }

                        @Override
                        public ItemListBean[] newArray(int size) {
                            return new ItemListBean[size];
                        }
                    };
                }
            }

            /**
             * An article with a single title. It still implements Parcelable so the article list
             * can be written with writeTypedList.
             */
            public static class ArticleBean implements Parcelable {

                @SerializedName("title")
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public ArticleBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // With only one field the read order cannot drift. A second field must be
                    // added to both methods together.
                    dest.writeString(this.title);
                }

                protected ArticleBean(Parcel in) {
                    this.title = in.readString();
                }

                public static final Creator<ArticleBean> CREATOR = new Creator<ArticleBean>() {
                    @Override
                    public ArticleBean createFromParcel(Parcel source) {
                        return new ArticleBean(source);
                    }

                    @Override
                    public ArticleBean[] newArray(int size) {
                        return new ArticleBean[size];
                    }
                };
            }
        }
    }
}
