/*
 * Carries the three strings logisticNo, logisticsCode and refundNo in one object that Gson
 * serialises under the keys named in each @SerializedName, and that Android can pass between
 * components as a Parcelable. Callers fill it through the setters. writeToParcel flattens the
 * fields in a fixed order, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, which must read them back in that same order.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AfterSaleDeliverRequest implements Parcelable {

    @SerializedName("logisticNo")
    private String logisticNo;
    @SerializedName("logisticsCode")
    private String logisticsCode;
    @SerializedName("refundNo")
    private String refundNo;

    public String getLogisticNo() {
        return logisticNo;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public AfterSaleDeliverRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these may be null if its setter was never called; writeString records the null so
        // readString restores null rather than an empty string.
        dest.writeString(this.logisticNo);
        dest.writeString(this.logisticsCode);
        dest.writeString(this.refundNo);
    }

    protected AfterSaleDeliverRequest(Parcel in) {
        this.logisticNo = in.readString();
        this.logisticsCode = in.readString();
        this.refundNo = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<AfterSaleDeliverRequest> CREATOR = new Creator<AfterSaleDeliverRequest>() {
        @Override
        public AfterSaleDeliverRequest createFromParcel(Parcel source) {
            return new AfterSaleDeliverRequest(source);
        }

        @Override
        public AfterSaleDeliverRequest[] newArray(int size) {
            return new AfterSaleDeliverRequest[size];
        }
    };
}
