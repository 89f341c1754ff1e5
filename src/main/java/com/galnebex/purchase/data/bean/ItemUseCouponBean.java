/*
 * Wraps a coupon-use response whose "data" JSON array becomes a list of per-SKU entries, each with
 * coupon amounts, a price and a quantity, and lets the whole tree cross Android component
 * boundaries as one Parcelable. The outer writeToParcel hands the list to writeTypedList, which
 * calls each DataBean's writeToParcel in turn. The outer Parcel constructor rebuilds the list
 * through DataBean.CREATOR, so the two classes must stay in step.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemUseCouponBean implements Parcelable {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public ItemUseCouponBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count first, or -1 for a null list, so a null data
        // field comes back as null rather than as an empty list.
        dest.writeTypedList(this.data);
    }

    protected ItemUseCouponBean(Parcel in) {
        // DataBean.CREATOR builds each element from the Parcel in order; it must be the CREATOR of
        // the same class the writer used.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public static final Creator<ItemUseCouponBean> CREATOR = new Creator<ItemUseCouponBean>() {
        @Override
        public ItemUseCouponBean createFromParcel(Parcel source) {
            return new ItemUseCouponBean(source);
        }

        @Override
        public ItemUseCouponBean[] newArray(int size) {
            return new ItemUseCouponBean[size];
        }
    };

    public static class DataBean implements Parcelable {

        /**
         * The money amounts and the price are Strings taken as sent; no arithmetic is done on them
         * here.
         */
        @SerializedName("ptCouponMoney")
        private String ptCouponMoney;
        @SerializedName("couponMoney")
        private String couponMoney;
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("price")
        private String price;
        /**
         * quantity defaults to 0 when the JSON key is absent.
         */
        @SerializedName("quantity")
        private int quantity;

        public String getPtCouponMoney() {
            return ptCouponMoney;
        }

        public void setPtCouponMoney(String ptCouponMoney) {
            this.ptCouponMoney = ptCouponMoney;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four Strings and then one int; the DataBean Parcel constructor reads them in exactly
            // this order.
            dest.writeString(this.ptCouponMoney);
            dest.writeString(this.couponMoney);
            dest.writeString(this.skuId);
            dest.writeString(this.price);
            dest.writeInt(this.quantity);
        }

        protected DataBean(Parcel in) {
            this.ptCouponMoney = in.readString();
            this.couponMoney = in.readString();
            this.skuId = in.readString();
            this.price = in.readString();
            this.quantity = in.readInt();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
