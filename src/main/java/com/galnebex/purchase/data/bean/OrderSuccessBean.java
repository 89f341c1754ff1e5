/*
 * Holds the orderNo string and payPrice double that Gson reads from JSON, and makes the pair
 * Parcelable. writeToParcel writes the string then the double, and CREATOR passes the Parcel to
 * the protected constructor, which reads them back in that order.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderSuccessBean implements Parcelable {

    @SerializedName("orderNo")
    private String orderNo;
    /**
     * A double, so a price with no exact binary form, such as 0.1, is held as the nearest binary
     * fraction; parceling copies it bit for bit without rounding.
     */
    @SerializedName("payPrice")
    private double payPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public OrderSuccessBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeDouble(this.payPrice);
    }

    protected OrderSuccessBean(Parcel in) {
        this.orderNo = in.readString();
        this.payPrice = in.readDouble();
    }

    public static final Creator<OrderSuccessBean> CREATOR = new Creator<OrderSuccessBean>() {
        @Override
        public OrderSuccessBean createFromParcel(Parcel source) {
            return new OrderSuccessBean(source);
        }

        @Override
        public OrderSuccessBean[] newArray(int size) {
            return new OrderSuccessBean[size];
        }
    };
}
