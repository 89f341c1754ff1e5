/*
 * Holds four strings, itemMsgList and three address values, that Gson sends under their annotated
 * keys and that are parcelled in declaration order. It also declares a static nested DataBean
 * holding skuId, quantity and itemId, with its own Parcelable implementation and CREATOR. The
 * outer class has no DataBean field: itemMsgList is a plain String, so the two types are filled
 * and parcelled independently of each other.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GiftInfoRequest implements Parcelable {

    /**
     * A String rather than a collection, so Gson writes it as one JSON string value containing
     * exactly the text the caller set.
     */
    @SerializedName("itemMsgList")
    private String itemMsgList;
    @SerializedName("addrProvince")
    private String addrProvince;
    @SerializedName("addrAreaId")
    private String addrAreaId;
    @SerializedName("addrCity")
    private String addrCity;

    public String getItemMsgList() {
        return itemMsgList;
    }

    public void setItemMsgList(String itemMsgList) {
        this.itemMsgList = itemMsgList;
    }

    public String getAddrProvince() {
        return addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }

    public String getAddrAreaId() {
        return addrAreaId;
    }

    public void setAddrAreaId(String addrAreaId) {
        this.addrAreaId = addrAreaId;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public GiftInfoRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written as itemMsgList, addrProvince, addrAreaId, addrCity. Note that
        // addrAreaId comes before addrCity here, and the constructor follows the same order.
        dest.writeString(this.itemMsgList);
        dest.writeString(this.addrProvince);
        dest.writeString(this.addrAreaId);
        dest.writeString(this.addrCity);
    }

    protected GiftInfoRequest(Parcel in) {
        this.itemMsgList = in.readString();
        this.addrProvince = in.readString();
        this.addrAreaId = in.readString();
        this.addrCity = in.readString();
    }

    public static final Creator<GiftInfoRequest> CREATOR = new Creator<GiftInfoRequest>() {
        @Override
        public GiftInfoRequest createFromParcel(Parcel source) {
            return new GiftInfoRequest(source);
        }

        @Override
        public GiftInfoRequest[] newArray(int size) {
            return new GiftInfoRequest[size];
        }
    };

    /**
     * Being static, it needs no enclosing GiftInfoRequest instance. Gson serialises it as its own
     * object with the keys skuId, quantity and itemId, and other code reaches its creator as
     * GiftInfoRequest.DataBean.CREATOR.
     */
    public static class DataBean implements Parcelable {

        @SerializedName("skuId")
        private String skuId;
        /**
         * quantity is a String here, while CartRequest and FreightRequest use an int, so this type
         * emits it as a JSON string such as "2" instead of the number 2.
         */
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("itemId")
        private String itemId;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three strings go out in declaration order, and the DataBean Parcel constructor
            // reads them back in that order.
            dest.writeString(this.skuId);
            dest.writeString(this.quantity);
            dest.writeString(this.itemId);
        }

        protected DataBean(Parcel in) {
            this.skuId = in.readString();
            this.quantity = in.readString();
            this.itemId = in.readString();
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
