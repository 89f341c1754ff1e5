/*
 * Wraps a JSON result that holds a "list" of CouponBean and an int "total", and writes both to a
 * Parcel so the result can pass between Android components. The list is rebuilt through
 * CouponBean.CREATOR.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponListBean implements Parcelable {

    @SerializedName("list")
    private List<CouponBean> list;
    @SerializedName("total")
    private int total;

    public List<CouponBean> getList() {
        return list;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public CouponListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list before total, and the constructor reads them back in the same order.
        // total is taken from the JSON as sent, and nothing here keeps it equal to the list size.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected CouponListBean(Parcel in) {
        this.list = in.createTypedArrayList(CouponBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<CouponListBean> CREATOR = new Creator<CouponListBean>() {
        @Override
        public CouponListBean createFromParcel(Parcel source) {
            return new CouponListBean(source);
        }

        @Override
        public CouponListBean[] newArray(int size) {
            return new CouponListBean[size];
        }
    };
}
