/*
 * Holds a count and a list of order entries returned as JSON, and makes them parcelable for
 * passing between components. Here total is written before the list, the opposite of the other
 * list beans in this package, so the Parcel constructor reads the int first and then rebuilds the
 * list through ListBean.CREATOR. Each ListBean carries prices as strings and two long values,
 * written and read in matching order.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StarTaskDetailOrderListBean implements Parcelable {

    @SerializedName("total")
    private int total;
    /**
     * Gson fills this only from the key listBean. A response holding the array under another key
     * leaves it null, which writeTypedList parcels as -1 and the constructor restores as null.
     */
    @SerializedName("listBean")
    private List<ListBean> listBean;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<ListBean> listBean) {
        this.listBean = listBean;
    }

    public StarTaskDetailOrderListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // Each ListBean is written in place after the count; three orders produce a length of 3,
        // followed by the six fields of each.
        dest.writeTypedList(this.listBean);
    }

    protected StarTaskDetailOrderListBean(Parcel in) {
        // Reading the list first here would take total's int as the list length and misread
        // everything after it.
        this.total = in.readInt();
        this.listBean = in.createTypedArrayList(ListBean.CREATOR);
    }

    public static final Creator<StarTaskDetailOrderListBean> CREATOR = new Creator<StarTaskDetailOrderListBean>() {
        @Override
        public StarTaskDetailOrderListBean createFromParcel(Parcel source) {
            return new StarTaskDetailOrderListBean(source);
        }

        @Override
        public StarTaskDetailOrderListBean[] newArray(int size) {
            return new StarTaskDetailOrderListBean[size];
        }
    };

    public static class ListBean implements Parcelable {

        /**
         * price and refundPrice stay strings, so no numeric parsing or rounding happens in this
         * class.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("refundPrice")
        private String refundPrice;
        @SerializedName("secondaryOrderNo")
        private String secondaryOrderNo;
        @SerializedName("refundNo")
        private String refundNo;
        /**
         * payTime and refundTime are longs; an order with no refundTime in its JSON keeps 0 there.
         */
        @SerializedName("payTime")
        private long payTime;
        @SerializedName("refundTime")
        private long refundTime;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRefundPrice() {
            return refundPrice;
        }

        public void setRefundPrice(String refundPrice) {
            this.refundPrice = refundPrice;
        }

        public String getSecondaryOrderNo() {
            return secondaryOrderNo;
        }

        public void setSecondaryOrderNo(String secondaryOrderNo) {
            this.secondaryOrderNo = secondaryOrderNo;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public long getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(long refundTime) {
            this.refundTime = refundTime;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes four strings, then two longs, and ListBean(Parcel) reads them in this same
            // order. Any change must be made on both sides together.
            dest.writeString(this.price);
            dest.writeString(this.refundPrice);
            dest.writeString(this.secondaryOrderNo);
            dest.writeString(this.refundNo);
            dest.writeLong(this.payTime);
            dest.writeLong(this.refundTime);
        }

        protected ListBean(Parcel in) {
            this.price = in.readString();
            this.refundPrice = in.readString();
            this.secondaryOrderNo = in.readString();
            this.refundNo = in.readString();
            this.payTime = in.readLong();
            this.refundTime = in.readLong();
        }

        /**
         * The outer constructor uses this through createTypedArrayList to rebuild each element.
         */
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
