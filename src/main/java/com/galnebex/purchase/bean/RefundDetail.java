/*
 * Plain Serializable record of five refund fields, each bound by Gson to the JSON key of the same
 * name. Only refundType is numeric, so when it is absent it defaults to 0, while the strings
 * default to null.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so the default no-arg one lets Gson build the object and lets
 * callers fill it through setters.
 */
public class RefundDetail implements Serializable {

    @SerializedName("skuId")
    private String skuId;
    @SerializedName("refundNo")
    private String refundNo;
    @SerializedName("refundType")
    private int refundType;
    @SerializedName("refundReason")
    private String refundReason;
    @SerializedName("secondaryOrderNo")
    private String secondaryOrderNo;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getSecondaryOrderNo() {
        return secondaryOrderNo;
    }

    public void setSecondaryOrderNo(String secondaryOrderNo) {
        this.secondaryOrderNo = secondaryOrderNo;
    }
}
