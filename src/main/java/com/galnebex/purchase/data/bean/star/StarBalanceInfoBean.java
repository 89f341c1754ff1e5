/*
 * Holds a set of int values, a double and two strings read from JSON by Gson, and makes them
 * parcelable for passing between components. The five primitives go into the Parcel first in
 * declaration order, then the two strings, and the Parcel constructor repeats that order exactly.
 * Adding a field means inserting it at the same position in both methods.
 */
package com.galnebex.purchase.data.bean.star;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StarBalanceInfoBean implements Parcelable {

    /**
     * Missing JSON keys leave these int fields at 0.
     */
    @SerializedName("rewardUpdateIsQuery")
    private int rewardUpdateIsQuery;
    @SerializedName("isStarsCloud")
    private int isStarsCloud;
    @SerializedName("starUpdateIsQuery")
    private int starUpdateIsQuery;
    /**
     * Stored as a double, so Gson accepts decimal JSON numbers here, and writeDouble and
     * readDouble carry the exact bit pattern without rounding.
     */
    @SerializedName("balance")
    private double balance;
    @SerializedName("oauthCardNo")
    private int oauthCardNo;
    /**
     * Unlike balance, this is a string, so whatever text the JSON holds is passed through
     * unchanged.
     */
    @SerializedName("starCloudCoin")
    private String starCloudCoin;
    @SerializedName("promotionCoupon")
    private String promotionCoupon;

    public int getRewardUpdateIsQuery() {
        return rewardUpdateIsQuery;
    }

    public void setRewardUpdateIsQuery(int rewardUpdateIsQuery) {
        this.rewardUpdateIsQuery = rewardUpdateIsQuery;
    }

    public int getIsStarsCloud() {
        return isStarsCloud;
    }

    public void setIsStarsCloud(int isStarsCloud) {
        this.isStarsCloud = isStarsCloud;
    }

    public int getStarUpdateIsQuery() {
        return starUpdateIsQuery;
    }

    public void setStarUpdateIsQuery(int starUpdateIsQuery) {
        this.starUpdateIsQuery = starUpdateIsQuery;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getOauthCardNo() {
        return oauthCardNo;
    }

    public void setOauthCardNo(int oauthCardNo) {
        this.oauthCardNo = oauthCardNo;
    }

    public String getStarCloudCoin() {
        return starCloudCoin;
    }

    public void setStarCloudCoin(String starCloudCoin) {
        this.starCloudCoin = starCloudCoin;
    }

    public String getPromotionCoupon() {
        return promotionCoupon;
    }

    public void setPromotionCoupon(String promotionCoupon) {
        this.promotionCoupon = promotionCoupon;
    }

    public StarBalanceInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rewardUpdateIsQuery);
        dest.writeInt(this.isStarsCloud);
        dest.writeInt(this.starUpdateIsQuery);
        // The double sits between the ints; writeDouble takes 8 bytes, so reading it with readInt
        // would shift oauthCardNo and both strings.
        dest.writeDouble(this.balance);
        dest.writeInt(this.oauthCardNo);
        dest.writeString(this.starCloudCoin);
        dest.writeString(this.promotionCoupon);
    }

    /**
     * Reads each value back in the order written above: the three ints, balance, oauthCardNo, then
     * the two strings.
     */
    protected StarBalanceInfoBean(Parcel in) {
        this.rewardUpdateIsQuery = in.readInt();
        this.isStarsCloud = in.readInt();
        this.starUpdateIsQuery = in.readInt();
        this.balance = in.readDouble();
        this.oauthCardNo = in.readInt();
        this.starCloudCoin = in.readString();
        this.promotionCoupon = in.readString();
    }

    public static final Creator<StarBalanceInfoBean> CREATOR = new Creator<StarBalanceInfoBean>() {
        @Override
        public StarBalanceInfoBean createFromParcel(Parcel source) {
            return new StarBalanceInfoBean(source);
        }

        @Override
        public StarBalanceInfoBean[] newArray(int size) {
            return new StarBalanceInfoBean[size];
        }
    };
}
