/*
 * Wraps a response made of a result code, a message and a data object, as Gson decodes it from
 * JSON. The data object holds a list whose entries each carry isBg and android1080 strings. The
 * same tree can pass through a Parcel. The wrapper writes data with writeParcelable, data writes
 * its list with writeTypedList, and each entry writes its two strings. Each class's read
 * constructor must read in its writer's order.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadBackGroundBean implements Parcelable {

    @SerializedName("data")
    private DataBean data;
    /**
     * An int, so an absent key decodes as 0.
     */
    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HeadBackGroundBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class of data, which readParcelable resolves with the
        // class loader given in the constructor. A null data is written as null and read back as
        // null.
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.result);
        dest.writeString(this.message);
    }

    protected HeadBackGroundBean(Parcel in) {
        // DataBean's class loader is passed so the nested class can be found when the Parcel is
        // read in another component.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.result = in.readInt();
        this.message = in.readString();
    }

    public static final Creator<HeadBackGroundBean> CREATOR = new Creator<HeadBackGroundBean>() {
        @Override
        public HeadBackGroundBean createFromParcel(Parcel source) {
            return new HeadBackGroundBean(source);
        }

        @Override
        public HeadBackGroundBean[] newArray(int size) {
            return new HeadBackGroundBean[size];
        }
    };

    /**
     * Holds only the list. A missing list key leaves it null, and it parcels and unparcels as
     * null.
     */
    public static class DataBean implements Parcelable {

        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.list);
        }

        protected DataBean(Parcel in) {
            // ListBean.CREATOR rebuilds each element through ListBean's Parcel constructor.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Two String fields, both kept exactly as the JSON gives them.
         */
        public static class ListBean implements Parcelable {

            @SerializedName("isBg")
            private String isBg;
            @SerializedName("android1080")
            private String android1080;

            public String getIsBg() {
                return isBg;
            }

            public void setIsBg(String isBg) {
                this.isBg = isBg;
            }

            public String getAndroid1080() {
                return android1080;
            }

            public void setAndroid1080(String android1080) {
                this.android1080 = android1080;
            }

            public ListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.isBg);
                dest.writeString(this.android1080);
            }

            protected ListBean(Parcel in) {
                // Reads isBg before android1080 to match the write order. Both are Strings, so
                // swapping them would raise no error but would exchange the values.
                this.isBg = in.readString();
                this.android1080 = in.readString();
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
