/*
 * Carries a freight amount and a refund price that Gson fills from the freight and refundPrice
 * keys. writeToParcel writes freight with writeInt and refundPrice with writeDouble, and the
 * Parcel constructor reads them in that same order and width.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefundPriceComputationBean implements Parcelable {

    /**
     * An int here, unlike the double freight on RefundListBean entries, so moving a value between
     * the two needs an explicit conversion.
     */
    @SerializedName("freight")
    private int freight;
    @SerializedName("refundPrice")
    private double refundPrice;

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public RefundPriceComputationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.freight);
        dest.writeDouble(this.refundPrice);
    }

    protected RefundPriceComputationBean(Parcel in) {
        this.freight = in.readInt();
        this.refundPrice = in.readDouble();
    }

    public static final Creator<RefundPriceComputationBean> CREATOR = new Creator<RefundPriceComputationBean>() {
        @Override
        public RefundPriceComputationBean createFromParcel(Parcel source) {
            return new RefundPriceComputationBean(source);
        }

        @Override
        public RefundPriceComputationBean[] newArray(int size) {
            return new RefundPriceComputationBean[size];
        }
    };
}
