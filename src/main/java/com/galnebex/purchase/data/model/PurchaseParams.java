/*
 * Holds the inputs for placing one order and moves them through a Parcel. Eight fields are written
 * in a fixed order that the Parcel constructor reads back in the same order.
 */
package com.galnebex.purchase.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnebex.purchase.data.bean.ReceiverAddressBean;

public class PurchaseParams implements Parcelable {
    // 订单号
    private String  orderNo;
    // 买家留言
    private String  buyerRemark;
    // 购买数量
    private int     buyCount;
    // 用户地址
    private ReceiverAddressBean.AddressInfoBean addressInfoBean;
    // 是否是聚区购买
    private int isJuPageBuy;
    // 是否是预购买
    private int isOauthZoneBuy;
    // 是否需要发票
    private boolean needsReceipt;
    /**
     * Parcelled as one byte, directly after needsReceipt.
     */
    private boolean needsInvoice;

    public boolean isNeedsInvoice() {
        return needsInvoice;
    }

    public void setNeedsInvoice(boolean needsInvoice) {
        this.needsInvoice = needsInvoice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public ReceiverAddressBean.AddressInfoBean getAddressInfoBean() {
        return addressInfoBean;
    }

    public void setAddressInfoBean(ReceiverAddressBean.AddressInfoBean addressInfoBean) {
        this.addressInfoBean = addressInfoBean;
    }

    /**
     * Stored and parcelled as an int rather than a boolean, so any value passed in is kept as it
     * is.
     */
    public int getIsOauthZoneBuy() {
        return isOauthZoneBuy;
    }

    public void setIsOauthZoneBuy(int isOauthZoneBuy) {
        this.isOauthZoneBuy = isOauthZoneBuy;
    }

    /**
     * Stored and parcelled as an int, like isOauthZoneBuy.
     */
    public int getIsJuPageBuy() {
        return isJuPageBuy;
    }

    public boolean isNeedsReceipt() {
        return needsReceipt;
    }

    public void setNeedsReceipt(boolean needsReceipt) {
        this.needsReceipt = needsReceipt;
    }

    public PurchaseParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.buyerRemark);
        dest.writeInt(this.buyCount);
        // addressInfoBean may be null: writeParcelable records a null marker, and readParcelable
        // turns it back into null.
        dest.writeParcelable(this.addressInfoBean, flags);
        dest.writeInt(this.isJuPageBuy);
        dest.writeInt(this.isOauthZoneBuy);
        // Each boolean takes one byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.needsReceipt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needsInvoice ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order that writeToParcel writes. Swapping two reads of the same type,
     * such as the two int flags or the two strings, would silently exchange their values instead
     * of failing.
     */
    protected PurchaseParams(Parcel in) {
        this.orderNo = in.readString();
        this.buyerRemark = in.readString();
        this.buyCount = in.readInt();
        // Uses the bean class's loader so that the nested Parcelable's concrete class can be
        // resolved.
        this.addressInfoBean = in.readParcelable(ReceiverAddressBean.AddressInfoBean.class.getClassLoader());
        this.isJuPageBuy = in.readInt();
        this.isOauthZoneBuy = in.readInt();
        this.needsReceipt = in.readByte() != 0;
        this.needsInvoice = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PurchaseParams> CREATOR = new Parcelable
            .Creator<PurchaseParams>() {

        @Override
        public PurchaseParams createFromParcel(Parcel source) {
            return new PurchaseParams(source);
        }

        @Override
        public PurchaseParams[] newArray(int size) {
            return new PurchaseParams[size];
        }
    };
}
