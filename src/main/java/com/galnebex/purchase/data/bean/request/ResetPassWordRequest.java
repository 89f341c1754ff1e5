package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ResetPassWordRequest implements Parcelable {

    public ResetPassWordRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ResetPassWordRequest(Parcel in) {
    }

    public static final Creator<ResetPassWordRequest> CREATOR = new Creator<ResetPassWordRequest>() {
        @Override
        public ResetPassWordRequest createFromParcel(Parcel source) {
            return new ResetPassWordRequest(source);
        }

        @Override
        public ResetPassWordRequest[] newArray(int size) {
            return new ResetPassWordRequest[size];
        }
    };
}
