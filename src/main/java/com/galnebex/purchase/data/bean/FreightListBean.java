/*
 * Carries a "list" of freight records per item from JSON and moves it through a Parcel. Each
 * FreightBean stores itemId, supplyPropertyItemId, inventory, itemBrandId, itemcategoryId and
 * supplierId as strings, skuNumber as an int and freight as a double. The outer bean writes the
 * list with writeTypedList, which calls FreightBean.writeToParcel for each element, and its
 * protected constructor rebuilds the list with FreightBean.CREATOR.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreightListBean implements Parcelable {

    /**
     * Null when the key is missing, and it stays null after a parcel round trip because
     * writeTypedList and createTypedArrayList both keep null as null.
     */
    @SerializedName("list")
    private List<FreightBean> list;

    public List<FreightBean> getList() {
        return list;
    }

    public void setList(List<FreightBean> list) {
        this.list = list;
    }

    public FreightListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    protected FreightListBean(Parcel in) {
        this.list = in.createTypedArrayList(FreightBean.CREATOR);
    }

    public static final Creator<FreightListBean> CREATOR = new Creator<FreightListBean>() {
        @Override
        public FreightListBean createFromParcel(Parcel source) {
            return new FreightListBean(source);
        }

        @Override
        public FreightListBean[] newArray(int size) {
            return new FreightListBean[size];
        }
    };

    public static class FreightBean implements Parcelable {

        @SerializedName("itemId")
        private String itemId;
        @SerializedName("supplyPropertyItemId")
        private String supplyPropertyItemId;
        /**
         * inventory is a string while skuNumber is an int, so they are parsed and parceled
         * differently. A missing inventory gives null, and a missing skuNumber gives 0.
         */
        @SerializedName("inventory")
        private String inventory;
        @SerializedName("skuNumber")
        private int skuNumber;
        /**
         * Stored as a double, so a JSON value such as 12.5 is kept as is, and an absent key gives
         * 0.0.
         */
        @SerializedName("freight")
        private double freight;
        @SerializedName("itemBrandId")
        private String itemBrandId;
        /**
         * The JSON key is spelled itemcategoryId with a lowercase c, and the field and its
         * accessors use the same spelling. Changing the annotation value would stop Gson from
         * filling this field.
         */
        @SerializedName("itemcategoryId")
        private String itemcategoryId;
        @SerializedName("supplierId")
        private String supplierId;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getSupplyPropertyItemId() {
            return supplyPropertyItemId;
        }

        public void setSupplyPropertyItemId(String supplyPropertyItemId) {
            this.supplyPropertyItemId = supplyPropertyItemId;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public int getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(int skuNumber) {
            this.skuNumber = skuNumber;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public String getItemBrandId() {
            return itemBrandId;
        }

        public void setItemBrandId(String itemBrandId) {
            this.itemBrandId = itemBrandId;
        }

        public String getItemcategoryId() {
            return itemcategoryId;
        }

        public void setItemcategoryId(String itemcategoryId) {
            this.itemcategoryId = itemcategoryId;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public FreightBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight slots are written as string, string, string, int, double, string, string,
            // string, and the constructor reads the same pattern. A new field has to be added at
            // the same position on both sides.
            dest.writeString(this.itemId);
            dest.writeString(this.supplyPropertyItemId);
            dest.writeString(this.inventory);
            dest.writeInt(this.skuNumber);
            dest.writeDouble(this.freight);
            dest.writeString(this.itemBrandId);
            dest.writeString(this.itemcategoryId);
            dest.writeString(this.supplierId);
        }

        protected FreightBean(Parcel in) {
            this.itemId = in.readString();
            this.supplyPropertyItemId = in.readString();
            this.inventory = in.readString();
            this.skuNumber = in.readInt();
            this.freight = in.readDouble();
            this.itemBrandId = in.readString();
            this.itemcategoryId = in.readString();
            this.supplierId = in.readString();
        }

        /**
         * The outer createTypedArrayList call needs this, and Android uses its newArray when it
         * unparcels an array of FreightBean.
         */
        public static final Creator<FreightBean> CREATOR = new Creator<FreightBean>() {
            @Override
            public FreightBean createFromParcel(Parcel source) {
                return new FreightBean(source);
            }

            @Override
            public FreightBean[] newArray(int size) {
                return new FreightBean[size];
            }
        };
    }
}
