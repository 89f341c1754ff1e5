/*
 * Describes one package of an order detail: an int status, the items in the package, and its
 * logistics messages, all decoded by Gson from the annotated keys. The outer class parcels its two
 * lists with writeTypedList, which hands each element to ItemBean's or LogisticsMsgEntity's own
 * writeToParcel. It reads them back with those classes' CREATOR fields. Every writeToParcel in
 * this file is paired with a protected Parcel constructor that must read the same types in the
 * same order. UseCardBean is nested here, but no field holds it, so it parcels on its own.
 */
package com.galnebex.purchase.data.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailPackageBean implements Parcelable {

    /**
     * Kept as a raw int. When the JSON omits the key, Gson leaves it at the Java default of 0.
     */
    @SerializedName("secondaryStatus")
    private int secondaryStatus;
    @SerializedName("item")
    private List<ItemBean> item;
    @SerializedName("logisticsMsgEntities")
    private List<LogisticsMsgEntity> logisticsMsgEntities;

    public int getSecondaryStatus() {
        return secondaryStatus;
    }

    public void setSecondaryStatus(int secondaryStatus) {
        this.secondaryStatus = secondaryStatus;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public List<LogisticsMsgEntity> getLogisticsMsgEntities() {
        return logisticsMsgEntities;
    }

    public void setLogisticsMsgEntities(List<LogisticsMsgEntity> logisticsMsgEntities) {
        this.logisticsMsgEntities = logisticsMsgEntities;
    }

    /**
     * No-arg constructor, used by Gson and by code that fills the bean through setters. Lists
     * start null and the status starts at 0.
     */
    public OrderDetailPackageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first, then the two lists, and the constructor reads them in this same
        // sequence. Adding a field on only one side misreads everything after it.
        dest.writeInt(this.secondaryStatus);
        dest.writeTypedList(this.item);
        // Null lists are written as a marker and come back as null, not as empty lists. Code
        // calling getItem or getLogisticsMsgEntities must still handle null after a round trip.
        dest.writeTypedList(this.logisticsMsgEntities);
    }

    protected OrderDetailPackageBean(Parcel in) {
        this.secondaryStatus = in.readInt();
        // Each element is built by ItemBean.CREATOR. Passing a different creator would read the
        // item bytes as the wrong class and misalign the logistics list that follows.
        this.item = in.createTypedArrayList(ItemBean.CREATOR);
        this.logisticsMsgEntities = in.createTypedArrayList(LogisticsMsgEntity.CREATOR);
    }

    /**
     * Parcelable requires this static field. The platform finds it by name to rebuild the package,
     * and newArray allocates typed arrays.
     */
    public static final Creator<OrderDetailPackageBean> CREATOR = new Creator<OrderDetailPackageBean>() {
        @Override
        public OrderDetailPackageBean createFromParcel(Parcel source) {
            return new OrderDetailPackageBean(source);
        }

        @Override
        public OrderDetailPackageBean[] newArray(int size) {
            return new OrderDetailPackageBean[size];
        }
    };

    /**
     * One line of the package. Price and quantity are Strings, so they parcel as text, and any
     * arithmetic on them needs parsing by the code that reads them. isGiving, afterStatus and
     * refundType are plain ints.
     */
    public static class ItemBean implements Parcelable {

        @SerializedName("reduceDetailId")
        private String reduceDetailId;
        @SerializedName("reduceName")
        private String reduceName;
        @SerializedName("itemImg")
        private String itemImg;
        /**
         * An int rather than a boolean, so it holds whatever integer the JSON sends and defaults
         * to 0 when the key is absent.
         */
        @SerializedName("isGiving")
        private int isGiving;
        @SerializedName("price")
        private String price;
        @SerializedName("itemName")
        private String itemName;
        @SerializedName("specsMsg")
        private String specsMsg;
        /**
         * Declared String here, while AddOrderRequest.OrderCommodityRequest declares its quantity
         * as int. Values moving between the two need conversion.
         */
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("afterStatus")
        private int afterStatus;
        @SerializedName("itemId")
        private String itemId;
        @SerializedName("refundNo")
        private String refundNo;
        /**
         * afterStatus and refundType are separate ints. This class keeps no rule tying one to the
         * other, or to refundNo.
         */
        @SerializedName("refundType")
        private int refundType;
        @SerializedName("itemSkuId")
        private String itemSkuId;

        public String getReduceDetailId() {
            return reduceDetailId;
        }

        public void setReduceDetailId(String reduceDetailId) {
            this.reduceDetailId = reduceDetailId;
        }

        public String getReduceName() {
            return reduceName;
        }

        public void setReduceName(String reduceName) {
            this.reduceName = reduceName;
        }

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public int getIsGiving() {
            return isGiving;
        }

        public void setIsGiving(int isGiving) {
            this.isGiving = isGiving;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public int getAfterStatus() {
            return afterStatus;
        }

        public void setAfterStatus(int afterStatus) {
            this.afterStatus = afterStatus;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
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

        public String getItemSkuId() {
            return itemSkuId;
        }

        public void setItemSkuId(String itemSkuId) {
            this.itemSkuId = itemSkuId;
        }

        public ItemBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen values in a fixed pattern of Strings and ints, which the constructor below
            // mirrors field for field. Add or move fields on both sides at once.
            dest.writeString(this.reduceDetailId);
            dest.writeString(this.reduceName);
            dest.writeString(this.itemImg);
            dest.writeInt(this.isGiving);
            dest.writeString(this.price);
            dest.writeString(this.itemName);
            dest.writeString(this.specsMsg);
            dest.writeString(this.quantity);
            dest.writeInt(this.afterStatus);
            dest.writeString(this.itemId);
            dest.writeString(this.refundNo);
            dest.writeInt(this.refundType);
            dest.writeString(this.itemSkuId);
        }

        protected ItemBean(Parcel in) {
            // Reads back exactly the sequence that writeToParcel wrote. readString returns null
            // wherever a null was written.
            this.reduceDetailId = in.readString();
            this.reduceName = in.readString();
            this.itemImg = in.readString();
            this.isGiving = in.readInt();
            this.price = in.readString();
            this.itemName = in.readString();
            this.specsMsg = in.readString();
            this.quantity = in.readString();
            this.afterStatus = in.readInt();
            this.itemId = in.readString();
            this.refundNo = in.readString();
            this.refundType = in.readInt();
            this.itemSkuId = in.readString();
        }

        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel source) {
                return new ItemBean(source);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };
    }

    /**
     * One shipping record of the package, made of four Strings. The value under "list" is also
     * declared a String, so Gson expects a JSON string for it rather than an array.
     */
    public static class LogisticsMsgEntity implements Parcelable {

        @SerializedName("list")
        private String list;
        @SerializedName("logisticsName")
        private String logisticsName;
        @SerializedName("logisticNo")
        private String logisticNo;
        @SerializedName("logisticsPhone")
        private String logisticsPhone;

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticNo() {
            return logisticNo;
        }

        public void setLogisticNo(String logisticNo) {
            this.logisticNo = logisticNo;
        }

        public String getLogisticsPhone() {
            return logisticsPhone;
        }

        public void setLogisticsPhone(String logisticsPhone) {
            this.logisticsPhone = logisticsPhone;
        }

        /**
         * Fields start null until Gson or the setters fill them.
         */
        public LogisticsMsgEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four Strings in this order, which the constructor below reads in the same order.
            dest.writeString(this.list);
            dest.writeString(this.logisticsName);
            dest.writeString(this.logisticNo);
            dest.writeString(this.logisticsPhone);
        }

        protected LogisticsMsgEntity(Parcel in) {
            this.list = in.readString();
            this.logisticsName = in.readString();
            this.logisticNo = in.readString();
            this.logisticsPhone = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each logistics entry.
         */
        public static final Creator<LogisticsMsgEntity> CREATOR = new Creator<LogisticsMsgEntity>() {
            @Override
            public LogisticsMsgEntity createFromParcel(Parcel source) {
                return new LogisticsMsgEntity(source);
            }

            @Override
            public LogisticsMsgEntity[] newArray(int size) {
                return new LogisticsMsgEntity[size];
            }
        };
    }

    /**
     * A name and an amount, both Strings, so the amount stays text and is never parsed here. No
     * field in this file holds this type, and it parcels independently through its own CREATOR.
     */
    public static class UseCardBean implements Parcelable {

        @SerializedName("name")
        private String name;
        @SerializedName("useMoney")
        private String useMoney;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUseMoney() {
            return useMoney;
        }

        public void setUseMoney(String useMoney) {
            this.useMoney = useMoney;
        }

        public UseCardBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // name is written before useMoney, and the constructor below matches that order.
            dest.writeString(this.name);
            dest.writeString(this.useMoney);
        }

        protected UseCardBean(Parcel in) {
            this.name = in.readString();
            this.useMoney = in.readString();
        }

        public static final Creator<UseCardBean> CREATOR = new Creator<UseCardBean>() {
            @Override
            public UseCardBean createFromParcel(Parcel source) {
                return new UseCardBean(source);
            }

            @Override
            public UseCardBean[] newArray(int size) {
                return new UseCardBean[size];
            }
        };
    }
}
