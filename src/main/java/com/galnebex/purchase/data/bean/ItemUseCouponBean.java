package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemUseCouponBean implements Parcelable {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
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
        dest.writeString(this.data);
    }

    protected ItemUseCouponBean(Parcel in) {
        this.data = in.readString();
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

        @SerializedName("ptCouponMoney")
        private double ptCouponMoney;
        @SerializedName("couponMoney")
        private double couponMoney;
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("price")
        private double price;
        @SerializedName("quantity")
        private int quantity;

        public double getPtCouponMoney() {
            return ptCouponMoney;
        }

        public void setPtCouponMoney(double ptCouponMoney) {
            this.ptCouponMoney = ptCouponMoney;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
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
            dest.writeDouble(this.ptCouponMoney);
            dest.writeDouble(this.couponMoney);
            dest.writeString(this.skuId);
            dest.writeDouble(this.price);
            dest.writeInt(this.quantity);
        }

        protected DataBean(Parcel in) {
            this.ptCouponMoney = in.readDouble();
            this.couponMoney = in.readDouble();
            this.skuId = in.readString();
            this.price = in.readDouble();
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
