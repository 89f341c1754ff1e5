/*
 * Holds what an order submission sends: three ints, a coupon code, card ids, a version string,
 * item and gift lists, and address ids, each mapped to a JSON key by Gson. The item and gift lists
 * are not typed lists here and travel as single Strings. Two nested classes, OrderCommodityRequest
 * and OrderGiftRequest, describe per-item and per-gift entries and are Parcelable on their own,
 * but no field of the outer class holds them. Every writeToParcel is paired with a protected
 * Parcel constructor that must read the same types in the same order.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddOrderRequest implements Parcelable {

    /**
     * isJuPageBuy, isOauthZoneBuy and orderSource are plain ints. They default to 0 until set and
     * pass through unchecked.
     */
    @SerializedName("isJuPageBuy")
    private int isJuPageBuy;
    @SerializedName("isOauthZoneBuy")
    private int isOauthZoneBuy;
    @SerializedName("orderSource")
    private int orderSource;
    @SerializedName("grabCouponCode")
    private String grabCouponCode;
    /**
     * A single String, not a list, so any joining of several ids happens before it is set.
     */
    @SerializedName("useCardIds")
    private String useCardIds;
    @SerializedName("version")
    private String version;
    /**
     * itemList and giftItemList are Strings. List content must already be text when it is set, and
     * this class neither builds nor parses it.
     */
    @SerializedName("itemList")
    private String itemList;
    @SerializedName("giftItemList")
    private String giftItemList;
    @SerializedName("addrProvince")
    private String addrProvince;
    @SerializedName("addrCity")
    private String addrCity;
    @SerializedName("addrAreaId")
    private String addrAreaId;
    /**
     * addrProvince, addrCity, addrAreaId and addressId are independent Strings. Nothing here keeps
     * them consistent with one another.
     */
    @SerializedName("addressId")
    private String addressId;

    public int getIsJuPageBuy() {
        return isJuPageBuy;
    }

    public void setIsJuPageBuy(int isJuPageBuy) {
        this.isJuPageBuy = isJuPageBuy;
    }

    public int getIsOauthZoneBuy() {
        return isOauthZoneBuy;
    }

    public void setIsOauthZoneBuy(int isOauthZoneBuy) {
        this.isOauthZoneBuy = isOauthZoneBuy;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getGrabCouponCode() {
        return grabCouponCode;
    }

    public void setGrabCouponCode(String grabCouponCode) {
        this.grabCouponCode = grabCouponCode;
    }

    public String getUseCardIds() {
        return useCardIds;
    }

    public void setUseCardIds(String useCardIds) {
        this.useCardIds = useCardIds;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getItemList() {
        return itemList;
    }

    public void setItemList(String itemList) {
        this.itemList = itemList;
    }

    public String getGiftItemList() {
        return giftItemList;
    }

    public void setGiftItemList(String giftItemList) {
        this.giftItemList = giftItemList;
    }

    public String getAddrProvince() {
        return addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public String getAddrAreaId() {
        return addrAreaId;
    }

    public void setAddrAreaId(String addrAreaId) {
        this.addrAreaId = addrAreaId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * No-arg constructor. Strings start null and the three ints start at 0 until the setters run.
     */
    public AddOrderRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three ints come first, then nine Strings, and the constructor below reads them back in
        // this exact order. Any new field must be added at the same position on both sides.
        dest.writeInt(this.isJuPageBuy);
        dest.writeInt(this.isOauthZoneBuy);
        dest.writeInt(this.orderSource);
        dest.writeString(this.grabCouponCode);
        dest.writeString(this.useCardIds);
        dest.writeString(this.version);
        dest.writeString(this.itemList);
        dest.writeString(this.giftItemList);
        dest.writeString(this.addrProvince);
        dest.writeString(this.addrCity);
        dest.writeString(this.addrAreaId);
        dest.writeString(this.addressId);
    }

    protected AddOrderRequest(Parcel in) {
        // Mirrors writeToParcel. A String written as null reads back as null.
        this.isJuPageBuy = in.readInt();
        this.isOauthZoneBuy = in.readInt();
        this.orderSource = in.readInt();
        this.grabCouponCode = in.readString();
        this.useCardIds = in.readString();
        this.version = in.readString();
        this.itemList = in.readString();
        this.giftItemList = in.readString();
        this.addrProvince = in.readString();
        this.addrCity = in.readString();
        this.addrAreaId = in.readString();
        this.addressId = in.readString();
    }

    /**
     * Parcelable requires this static field. The platform uses createFromParcel to rebuild a
     * request and newArray to allocate typed arrays.
     */
    public static final Creator<AddOrderRequest> CREATOR = new Creator<AddOrderRequest>() {
        @Override
        public AddOrderRequest createFromParcel(Parcel source) {
            return new AddOrderRequest(source);
        }

        @Override
        public AddOrderRequest[] newArray(int size) {
            return new AddOrderRequest[size];
        }
    };

    /**
     * One ordered item: ids, a remark, a supplier id, an int quantity, and an int with its own
     * activity id String. Unlike the gift entry below, quantity here is an int, so it parcels with
     * writeInt and defaults to 0.
     */
    public static class OrderCommodityRequest implements Parcelable {

        @SerializedName("itemId")
        private String itemId;
        @SerializedName("remark")
        private String remark;
        @SerializedName("reduceDetailId")
        private String reduceDetailId;
        @SerializedName("supplierId")
        private String supplierId;
        /**
         * Defaults to 0 if never set. The class does not reject zero or negative values.
         */
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("itemSkuId")
        private String itemSkuId;
        /**
         * An int paired with the theirActivityId String below. Each is set and parceled
         * independently, and no rule links them here.
         */
        @SerializedName("theirActivity")
        private int theirActivity;
        @SerializedName("theirActivityId")
        private String theirActivityId;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReduceDetailId() {
            return reduceDetailId;
        }

        public void setReduceDetailId(String reduceDetailId) {
            this.reduceDetailId = reduceDetailId;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getItemSkuId() {
            return itemSkuId;
        }

        public void setItemSkuId(String itemSkuId) {
            this.itemSkuId = itemSkuId;
        }

        public int getTheirActivity() {
            return theirActivity;
        }

        public void setTheirActivity(int theirActivity) {
            this.theirActivity = theirActivity;
        }

        public String getTheirActivityId() {
            return theirActivityId;
        }

        public void setTheirActivityId(String theirActivityId) {
            this.theirActivityId = theirActivityId;
        }

        /**
         * Builds an empty entry for the setters to fill. Strings start null and both ints start at
         * 0.
         */
        public OrderCommodityRequest() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is four Strings, an int, a String, an int and a String. The constructor
            // must read these types in this order.
            dest.writeString(this.itemId);
            dest.writeString(this.remark);
            dest.writeString(this.reduceDetailId);
            dest.writeString(this.supplierId);
            dest.writeInt(this.quantity);
            dest.writeString(this.itemSkuId);
            dest.writeInt(this.theirActivity);
            dest.writeString(this.theirActivityId);
        }

        /**
         * Reads back exactly the sequence writeToParcel wrote. A shift here would, for example,
         * read the quantity int from bytes written for itemSkuId.
         */
        protected OrderCommodityRequest(Parcel in) {
            this.itemId = in.readString();
            this.remark = in.readString();
            this.reduceDetailId = in.readString();
            this.supplierId = in.readString();
            this.quantity = in.readInt();
            this.itemSkuId = in.readString();
            this.theirActivity = in.readInt();
            this.theirActivityId = in.readString();
        }

        /**
         * Rebuilds one item entry from a Parcel. This is the creator that createTypedArrayList or
         * readParcelable would need for this type.
         */
        public static final Creator<OrderCommodityRequest> CREATOR = new Creator<OrderCommodityRequest>() {
            @Override
            public OrderCommodityRequest createFromParcel(Parcel source) {
                return new OrderCommodityRequest(source);
            }

            @Override
            public OrderCommodityRequest[] newArray(int size) {
                return new OrderCommodityRequest[size];
            }
        };
    }

    /**
     * One gift entry. Every field is a String, quantity included, so all eight values parcel with
     * writeString and start null.
     */
    public static class OrderGiftRequest implements Parcelable {

        @SerializedName("supplierId")
        private String supplierId;
        @SerializedName("giftRuleId")
        private String giftRuleId;
        @SerializedName("itemId")
        private String itemId;
        @SerializedName("itemName")
        private String itemName;
        @SerializedName("itemSkuId")
        private String itemSkuId;
        @SerializedName("mainImg")
        private String mainImg;
        /**
         * A String here, while OrderCommodityRequest uses an int. Converting between the two is
         * left to the code that fills them.
         */
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("specsMsg")
        private String specsMsg;

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getGiftRuleId() {
            return giftRuleId;
        }

        public void setGiftRuleId(String giftRuleId) {
            this.giftRuleId = giftRuleId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemSkuId() {
            return itemSkuId;
        }

        public void setItemSkuId(String itemSkuId) {
            this.itemSkuId = itemSkuId;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSpecsMsg() {
            return specsMsg;
        }

        public void setSpecsMsg(String specsMsg) {
            this.specsMsg = specsMsg;
        }

        /**
         * No-arg constructor. All eight Strings start null until set.
         */
        public OrderGiftRequest() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight Strings in a fixed order, which the Parcel constructor below repeats.
            dest.writeString(this.supplierId);
            dest.writeString(this.giftRuleId);
            dest.writeString(this.itemId);
            dest.writeString(this.itemName);
            dest.writeString(this.itemSkuId);
            dest.writeString(this.mainImg);
            dest.writeString(this.quantity);
            dest.writeString(this.specsMsg);
        }

        /**
         * Mirrors writeToParcel, so the field order must stay in step with it. readString yields
         * null for fields written as null.
         */
        protected OrderGiftRequest(Parcel in) {
            this.supplierId = in.readString();
            this.giftRuleId = in.readString();
            this.itemId = in.readString();
            this.itemName = in.readString();
            this.itemSkuId = in.readString();
            this.mainImg = in.readString();
            this.quantity = in.readString();
            this.specsMsg = in.readString();
        }

        /**
         * Parcelable requires this static field to rebuild gift entries and allocate arrays of
         * them.
         */
        public static final Creator<OrderGiftRequest> CREATOR = new Creator<OrderGiftRequest>() {
            @Override
            public OrderGiftRequest createFromParcel(Parcel source) {
                return new OrderGiftRequest(source);
            }

            @Override
            public OrderGiftRequest[] newArray(int size) {
                return new OrderGiftRequest[size];
            }
        };
    }
}
