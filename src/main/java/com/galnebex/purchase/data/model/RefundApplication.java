/*
 * Holds one after-sale refund request for Gson mapping and Parcel transfer. Most setters return
 * this, so a request can be built in one chained expression. setSendWay returns void and must be
 * called as a separate statement. The Parcel pair writes and reads the eight fields in the same
 * fixed order.
 */
package com.galnebex.purchase.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.galnebex.purchase.data.bean.RefundDetailBean;

public class RefundApplication implements Parcelable {

    @SerializedName("secondaryOrderNo")
    private String secondaryOrderNo;

    /**
     * The JSON key afterSaleGoodsTotalCount differs from the field name. Gson uses the key, and
     * the getters and setters use the field name.
     */
    @SerializedName("afterSaleGoodsTotalCount")
    private int afterSaleGoodsCount;

    @SerializedName("goodsItemId")
    private String goodsItemId;

    @SerializedName("goodsItemSkuId")
    private String goodsItemSkuId;

    /**
     * Gson maps the JSON key typeApplyAddOrModify onto this field.
     */
    @SerializedName("typeApplyAddOrModify")
    private int applyType;

    @SerializedName("refundNo")
    private String refundNo;

    @SerializedName("refundDetailBean")
    private RefundDetailBean refundDetailBean;

    @SerializedName("sendWay")
    private int sendWay;

    public int getSendWay() {
        return sendWay;
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot appear inside a setter chain.
     */
    public void setSendWay(int sendWay) {
        this.sendWay = sendWay;
    }

    public String getSecondaryOrderNo() {
        return secondaryOrderNo;
    }

    /**
     * Returns this for chaining, for example new
     * RefundApplication().setSecondaryOrderNo(no).setGoodsItemId(id).setApplyType(t).
     */
    public RefundApplication setSecondaryOrderNo(String secondaryOrderNo) {
        this.secondaryOrderNo = secondaryOrderNo;
        return this;
    }

    public int getAfterSaleGoodsCount() {
        return afterSaleGoodsCount;
    }

    public RefundApplication setAfterSaleGoodsCount(int afterSaleGoodsCount) {
        this.afterSaleGoodsCount = afterSaleGoodsCount;
        return this;
    }

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public RefundApplication setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
        return this;
    }

    public String getGoodsItemSkuId() {
        return goodsItemSkuId;
    }

    public RefundApplication setGoodsItemSkuId(String goodsItemSkuId) {
        this.goodsItemSkuId = goodsItemSkuId;
        return this;
    }

    public int getApplyType() {
        return applyType;
    }

    public RefundApplication setApplyType(int applyType) {
        this.applyType = applyType;
        return this;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public RefundApplication setRefundNo(String refundNo) {
        this.refundNo = refundNo;
        return this;
    }

    public RefundDetailBean getRefundDetailBean() {
        return refundDetailBean;
    }

    public RefundApplication setRefundDetailBean(RefundDetailBean refundDetailBean) {
        this.refundDetailBean = refundDetailBean;
        return this;
    }

    /**
     * Leaves every field at its Java default (null strings and bean, zero ints), so values come
     * only from the setters, Gson or a Parcel.
     */
    public RefundApplication() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly. The four strings and three ints
        // share types, so a reordering would silently move values between fields instead of
        // failing.
        dest.writeString(this.secondaryOrderNo);
        dest.writeInt(this.afterSaleGoodsCount);
        dest.writeString(this.goodsItemId);
        dest.writeString(this.goodsItemSkuId);
        dest.writeInt(this.applyType);
        dest.writeString(this.refundNo);
        // A null refundDetailBean is written as a null marker and read back as null.
        dest.writeParcelable(this.refundDetailBean, flags);
        dest.writeInt(this.sendWay);
    }

    protected RefundApplication(Parcel in) {
        this.secondaryOrderNo = in.readString();
        this.afterSaleGoodsCount = in.readInt();
        this.goodsItemId = in.readString();
        this.goodsItemSkuId = in.readString();
        this.applyType = in.readInt();
        this.refundNo = in.readString();
        this.refundDetailBean = in.readParcelable(RefundDetailBean.class.getClassLoader());
        // sendWay is written and read last, after the nested bean, in both directions.
        this.sendWay = in.readInt();
    }

    public static final Parcelable.Creator<RefundApplication> CREATOR = new Parcelable.Creator<RefundApplication>() {
        @Override
        public RefundApplication createFromParcel(Parcel source) {
            return new RefundApplication(source);
        }

        @Override
        public RefundApplication[] newArray(int size) {
            return new RefundApplication[size];
        }
    };
}
