/*
 * Holds two values that Gson fills from the JSON keys named in the annotations, and lets Android
 * pass the object between components through a Parcel. writeToParcel and the Parcel constructor
 * must keep the same field order, string first and int second, and CREATOR is how the platform
 * rebuilds instances.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MyStarTaskBean implements Parcelable {

    @SerializedName("quarterSucTaskNo")
    private String quarterSucTaskNo;
    /**
     * When a JSON response lacks this key, the primitive stays at 0, so callers cannot tell an
     * absent value from an explicit 0.
     */
    @SerializedName("nowQuarterIsJoin")
    private int nowQuarterIsJoin;

    public String getQuarterSucTaskNo() {
        return quarterSucTaskNo;
    }

    public void setQuarterSucTaskNo(String quarterSucTaskNo) {
        this.quarterSucTaskNo = quarterSucTaskNo;
    }

    public int getNowQuarterIsJoin() {
        return nowQuarterIsJoin;
    }

    public void setNowQuarterIsJoin(int nowQuarterIsJoin) {
        this.nowQuarterIsJoin = nowQuarterIsJoin;
    }

    public MyStarTaskBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quarterSucTaskNo);
        dest.writeInt(this.nowQuarterIsJoin);
    }

    protected MyStarTaskBean(Parcel in) {
        this.quarterSucTaskNo = in.readString();
        this.nowQuarterIsJoin = in.readInt();
    }

    public static final Creator<MyStarTaskBean> CREATOR = new Creator<MyStarTaskBean>() {
        @Override
        public MyStarTaskBean createFromParcel(Parcel source) {
            return new MyStarTaskBean(source);
        }

        @Override
        public MyStarTaskBean[] newArray(int size) {
            return new MyStarTaskBean[size];
        }
    };
}
