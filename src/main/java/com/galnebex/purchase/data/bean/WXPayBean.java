/*
 * Holds seven string values decoded from JSON (appid, mchId, prepayId, packageValue, nonceStr,
 * timeStamp, sign) and passes them between Android components through a Parcel. All fields are
 * strings, so neither timeStamp nor the identifiers are parsed or reformatted here, and a reader
 * gets back exactly the text that arrived. Serialization is a straight sequence of writeString
 * calls, mirrored by readString calls in the constructor.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WXPayBean implements Parcelable {

    @SerializedName("appid")
    private String appid;
    @SerializedName("mchId")
    private String mchId;
    @SerializedName("prepayId")
    private String prepayId;
    @SerializedName("packageValue")
    private String packageValue;
    @SerializedName("nonceStr")
    private String nonceStr;
    /**
     * A String rather than a number, so its digits, including any leading zeros, are kept exactly
     * as received.
     */
    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("sign")
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public WXPayBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor; for example, if mchId and
        // prepayId were swapped on this side only, a reader would find the prepayId text in mchId.
        dest.writeString(this.appid);
        dest.writeString(this.mchId);
        dest.writeString(this.prepayId);
        dest.writeString(this.packageValue);
        dest.writeString(this.nonceStr);
        dest.writeString(this.timeStamp);
        dest.writeString(this.sign);
    }

    protected WXPayBean(Parcel in) {
        this.appid = in.readString();
        this.mchId = in.readString();
        this.prepayId = in.readString();
        this.packageValue = in.readString();
        this.nonceStr = in.readString();
        this.timeStamp = in.readString();
        this.sign = in.readString();
    }

    /**
     * Required static field that Android uses to create instances and arrays when unmarshalling.
     */
    public static final Creator<WXPayBean> CREATOR = new Creator<WXPayBean>() {
        @Override
        public WXPayBean createFromParcel(Parcel source) {
            return new WXPayBean(source);
        }

        @Override
        public WXPayBean[] newArray(int size) {
            return new WXPayBean[size];
        }
    };
}
