package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceDetailRequest implements Parcelable {

    public BalanceDetailRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BalanceDetailRequest(Parcel in) {
    }

    public static final Creator<BalanceDetailRequest> CREATOR = new Creator<BalanceDetailRequest>() {
        @Override
        public BalanceDetailRequest createFromParcel(Parcel source) {
            return new BalanceDetailRequest(source);
        }

        @Override
        public BalanceDetailRequest[] newArray(int size) {
            return new BalanceDetailRequest[size];
        }
    };
}
