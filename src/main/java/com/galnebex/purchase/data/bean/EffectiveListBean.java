package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EffectiveListBean implements Parcelable {

    public EffectiveListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected EffectiveListBean(Parcel in) {
    }

    public static final Creator<EffectiveListBean> CREATOR = new Creator<EffectiveListBean>() {
        @Override
        public EffectiveListBean createFromParcel(Parcel source) {
            return new EffectiveListBean(source);
        }

        @Override
        public EffectiveListBean[] newArray(int size) {
            return new EffectiveListBean[size];
        }
    };
}
