/*
 * Carries the same result, message and data envelope as BaseBean, but with the payload fixed to a
 * list of DataBean rows so the whole reply can be parcelled. Gson fills it from JSON, and
 * writeToParcel with the Parcel constructor moves it between Android components. The outer bean
 * writes its own two values first and then hands each row to DataBean's writer. Reading runs the
 * same way, through DataBean.CREATOR.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeforePayAuthCardBean implements Parcelable {

    @SerializedName("result")
    private int result;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public BeforePayAuthCardBean() {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: result, then message, then the list. The protected
        // constructor must read in exactly this order, or every later value lands in the wrong
        // field.
        dest.writeInt(this.result);
        dest.writeString(this.message);
        // A null list is written as a -1 count and comes back as null. An empty list comes back as
        // an empty ArrayList.
        dest.writeTypedList(this.data);
    }

    protected BeforePayAuthCardBean(Parcel in) {
        this.result = in.readInt();
        this.message = in.readString();
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public static final Creator<BeforePayAuthCardBean> CREATOR = new Creator<BeforePayAuthCardBean>() {
        @Override
        public BeforePayAuthCardBean createFromParcel(Parcel source) {
            return new BeforePayAuthCardBean(source);
        }

        @Override
        public BeforePayAuthCardBean[] newArray(int size) {
            return new BeforePayAuthCardBean[size];
        }
    };

    public static class DataBean implements Parcelable {

        /**
         * Kept as a String, so a JSON number here arrives as its text: 12.5 becomes "12.5". This
         * bean does no arithmetic on it.
         */
        @SerializedName("useMoney")
        private String useMoney;
        @SerializedName("name")
        private String name;

        public String getUseMoney() {
            return useMoney;
        }

        public void setUseMoney(String useMoney) {
            this.useMoney = useMoney;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.useMoney);
            dest.writeString(this.name);
        }

        protected DataBean(Parcel in) {
            this.useMoney = in.readString();
            this.name = in.readString();
        }

        /**
         * Used by the outer constructor's createTypedArrayList, which calls createFromParcel once
         * for each row that was written.
         */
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
    }
}
