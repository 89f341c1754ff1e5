/*
 * Wraps one home-page data bean together with a mutable long sequence number, and carries both
 * through a Parcel.
 */
package com.galnebex.purchase.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnebex.purchase.data.bean.HomeIndexDataBean;

/**
 * 封装首页Item数据, 添加序列号字段
 */
public class HomeItem implements Parcelable {

    private final HomeIndexDataBean.HomeListDataBean.HomeDataBean homeData;

    /**
     * Stays 0 until setSequence is called, because the public constructor does not set it.
     */
    private long sequence;

    public HomeItem(HomeIndexDataBean.HomeListDataBean.HomeDataBean homeData) {
        this.homeData = homeData;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public HomeIndexDataBean.HomeListDataBean.HomeDataBean getHomeData() {
        return homeData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bean is written before the sequence, and the Parcel constructor must read them in
        // the same order.
        dest.writeParcelable(this.homeData, flags);
        dest.writeLong(this.sequence);
    }

    protected HomeItem(Parcel in) {
        // Uses the bean class's own class loader so that the nested Parcelable's class can be
        // resolved when it is rebuilt.
        this.homeData = in.readParcelable(HomeIndexDataBean.HomeListDataBean.HomeDataBean.class.getClassLoader());
        this.sequence = in.readLong();
    }

    public static final Parcelable.Creator<HomeItem> CREATOR = new Parcelable.Creator<HomeItem>() {
        @Override
        public HomeItem createFromParcel(Parcel source) {
            return new HomeItem(source);
        }

        @Override
        public HomeItem[] newArray(int size) {
            return new HomeItem[size];
        }
    };
}
