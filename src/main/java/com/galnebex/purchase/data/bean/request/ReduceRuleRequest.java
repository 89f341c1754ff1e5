/*
 * Wraps one prebuilt JSON string for a reduce-rule call, and nests ReduceRuleItem, a separate
 * Parcelable with sku, supplier and item ids and a money amount. The outer object holds no
 * ReduceRuleItem reference, only the json String, so items reach this request only as text inside
 * that string. Both types serialize through Gson's @SerializedName keys and move between Android
 * components as Parcelables.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReduceRuleRequest implements Parcelable {

    /**
     * Sent as an ordinary string value under the key json. Gson therefore escapes its contents as
     * text rather than embedding them as a nested JSON object.
     */
    @SerializedName("json")
    private String json;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public ReduceRuleRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.json);
    }

    protected ReduceRuleRequest(Parcel in) {
        this.json = in.readString();
    }

    public static final Creator<ReduceRuleRequest> CREATOR = new Creator<ReduceRuleRequest>() {
        @Override
        public ReduceRuleRequest createFromParcel(Parcel source) {
            return new ReduceRuleRequest(source);
        }

        @Override
        public ReduceRuleRequest[] newArray(int size) {
            return new ReduceRuleRequest[size];
        }
    };

    /**
     * Static nested class, so it can be created, parceled and built by Gson without an outer
     * ReduceRuleRequest instance.
     */
    public static class ReduceRuleItem implements Parcelable {

        @SerializedName("skuId")
        private String skuId;
        @SerializedName("supplierId")
        private String supplierId;
        /**
         * money is a double, written with writeDouble and read with readDouble. Changing its type
         * means changing both calls together.
         */
        @SerializedName("money")
        private double money;
        @SerializedName("itemId")
        private String itemId;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public ReduceRuleItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is skuId, supplierId, money, itemId. The double sits between strings, so
            // the constructor must read it at the same position.
            dest.writeString(this.skuId);
            dest.writeString(this.supplierId);
            dest.writeDouble(this.money);
            dest.writeString(this.itemId);
        }

        protected ReduceRuleItem(Parcel in) {
            this.skuId = in.readString();
            this.supplierId = in.readString();
            this.money = in.readDouble();
            this.itemId = in.readString();
        }

        public static final Creator<ReduceRuleItem> CREATOR = new Creator<ReduceRuleItem>() {
            @Override
            public ReduceRuleItem createFromParcel(Parcel source) {
                return new ReduceRuleItem(source);
            }

            @Override
            public ReduceRuleItem[] newArray(int size) {
                return new ReduceRuleItem[size];
            }
        };
    }
}
