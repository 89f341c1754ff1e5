/*
 * Defines CartCommodityBean, a parcelable record with a price, a quantity, a status, string ids, a
 * name, spec text and an image. Gson fills it from JSON. The enclosing class declares no fields,
 * so its writeToParcel writes nothing and its Parcel constructor reads nothing. The two stay
 * matched only while both stay empty. Each CartCommodityBean is written and read by its own pair
 * of methods, in one fixed order of a double, two ints and five strings.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartCommodityListBean implements Parcelable {

    public CartCommodityListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CartCommodityListBean(Parcel in) {
    }

    public static final Creator<CartCommodityListBean> CREATOR = new Creator<CartCommodityListBean>() {
        @Override
        public CartCommodityListBean createFromParcel(Parcel source) {
            return new CartCommodityListBean(source);
        }

        @Override
        public CartCommodityListBean[] newArray(int size) {
            return new CartCommodityListBean[size];
        }
    };

    /**
     * Usable without the enclosing class. Gson builds it through the no-argument constructor, and
     * Parcel rebuilds it through its own CREATOR.
     */
    public static class CartCommodityBean implements Parcelable {

        /**
         * Gson fills this double from a JSON number or a numeric string. A missing key leaves 0.0.
         */
        @SerializedName("price")
        private double price;
        /**
         * quantity and status are ints. A JSON value with a fraction, such as 2.5, makes Gson fail
         * instead of rounding.
         */
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("status")
        private int status;
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("itemName")
        private String itemName;
        @SerializedName("specsMsg")
        private String specsMsg;
        @SerializedName("itemImg")
        private String itemImg;
        @SerializedName("id")
        private String id;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getSpecsMsg() {
            return specsMsg;
        }

        public void setSpecsMsg(String specsMsg) {
            this.specsMsg = specsMsg;
        }

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public CartCommodityBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Primitives go first: one double, then two ints, then five strings. The constructor
            // must read a double first. An int read at that position would take only 4 of the
            // double's 8 bytes and shift every later field.
            dest.writeDouble(this.price);
            dest.writeInt(this.quantity);
            dest.writeInt(this.status);
            dest.writeString(this.skuId);
            dest.writeString(this.itemName);
            dest.writeString(this.specsMsg);
            dest.writeString(this.itemImg);
            dest.writeString(this.id);
        }

        /**
         * Reads the same sequence as writeToParcel. The strings come back as null where null was
         * written.
         */
        protected CartCommodityBean(Parcel in) {
            this.price = in.readDouble();
            this.quantity = in.readInt();
            this.status = in.readInt();
            this.skuId = in.readString();
            this.itemName = in.readString();
            this.specsMsg = in.readString();
            this.itemImg = in.readString();
            this.id = in.readString();
        }

        /**
         * Android rebuilds each element through this exact field name. newArray backs typed arrays
         * of cart records.
         */
        public static final Creator<CartCommodityBean> CREATOR = new Creator<CartCommodityBean>() {
            @Override
            public CartCommodityBean createFromParcel(Parcel source) {
                return new CartCommodityBean(source);
            }

            @Override
            public CartCommodityBean[] newArray(int size) {
                return new CartCommodityBean[size];
            }
        };
    }
}
