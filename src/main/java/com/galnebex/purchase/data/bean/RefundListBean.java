/*
 * Holds one page of after-sale records, filled by Gson from JSON, and lets the whole result pass
 * between Android components as a Parcelable. The outer bean carries the server's total and a list
 * of ListEntity. writeToParcel writes the total, then hands each entry to
 * ListEntity.writeToParcel. The Parcel constructor reads back in the same order and rebuilds
 * entries through ListEntity.CREATOR. Every field is plain mutable state with no checks, so a bean
 * is only as consistent as the JSON or setter calls that built it.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * After-sale result: a total from the server alongside the entries in list. total is not derived
 * from list size.
 */
public class RefundListBean implements Parcelable {

    /**
     * Stays 0 when the JSON has no total key, because Gson uses the no-arg constructor and leaves
     * a missing primitive at its default.
     */
    @SerializedName("total")
    private int total;
    /**
     * Null when the JSON lacks the list key or sends null, so code that iterates it must check for
     * null first.
     */
    @SerializedName("list")
    private List<ListEntity> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored reference, not a copy, so changes a caller makes to the list show up in
     * this bean and in any later parcel.
     */
    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Keeps the given list as is, without copying it; later edits to that list are visible here.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are inside; neither this class nor its entries write any.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // writeTypedList pairs with createTypedArrayList below. A null list is written as -1 and
        // comes back as null, not empty.
        dest.writeTypedList(this.list);
    }

    public RefundListBean() {
    }

    protected RefundListBean(Parcel in) {
        // total is read first because writeToParcel writes it before the list; reading the list
        // first would treat the total as a list count.
        this.total = in.readInt();
        // Needs ListEntity.CREATOR to rebuild each entry, so that field must stay public and
        // static.
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
    }

    /**
     * Android looks up this public static field by name when it rebuilds a RefundListBean, for
     * example from Intent extras.
     */
    public static final Parcelable.Creator<RefundListBean> CREATOR = new Parcelable.Creator<RefundListBean>() {
        @Override
        public RefundListBean createFromParcel(Parcel source) {
            return new RefundListBean(source);
        }

        @Override
        public RefundListBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills when it reads a
            // Parcelable array.
            return new RefundListBean[size];
        }
    };

    /**
     * One after-sale line: product, quantity, prices, freight and refund state.
     */
    public static class ListEntity implements Parcelable {
        /**售后状态*/
        @SerializedName("afterStatus")
        private int afterStatus;
        /**收货 价格*/
        @SerializedName("receivedPrice")
        private double receivedPrice;
        /**运费*/
        @SerializedName("freight")
        private double freight;

        /**
         * Kept as a long, so JSON numbers beyond the int range are held without loss through Gson
         * and the parcel.
         */
        @SerializedName("producedDate")
        private long producedDate;
        /**申请时间*/
        @SerializedName("created")
        private long created;
        /**退货地址*/
        @SerializedName("sendAddress")
        private String sendAddress;
        /**
         * Ids here are Strings, so writeString and readString carry them and a null id comes back
         * as null.
         */
        @SerializedName("itemId")
        private String itemId;

        @SerializedName("specsMsg")
        private String specsMsg;
        /**单价*/
        @SerializedName("price")
        private double price;
        /**售后单编号*/
        @SerializedName("refundNo")
        private String refundNo;
        /**商品数量*/
        @SerializedName("quantity")
        private int quantity;
        /**商品图片*/
        @SerializedName("itemImg")
        private String itemImg;
        /**商品名称*/
        @SerializedName("itemName")
        private String itemName;

        /**
         * 售后类型
         */
        @SerializedName("refundType")
        private int refundType;


        public double getReceivedPrice() {
            return receivedPrice;
        }

        public void setReceivedPrice(double receivedPrice) {
            this.receivedPrice = receivedPrice;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public int getAfterStatus() {
            return afterStatus;
        }

        public void setAfterStatus(int afterStatus) {
            this.afterStatus = afterStatus;
        }

        public long getProducedDate() {
            return producedDate;
        }

        public void setProducedDate(long producedDate) {
            this.producedDate = producedDate;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSpecsMsg() {
            return specsMsg;
        }

        public void setSpecsMsg(String specsMsg) {
            this.specsMsg = specsMsg;
        }

        public long getCreated() {
            return created;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        /**
         * No-arg constructor, so Gson can create entries.
         */
        public ListEntity() {
        }

        /**
         * Also 0, since an entry holds only primitives and Strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the declaration order above. Only the match with the
            // Parcel constructor matters: itemId, refundType, itemName, producedDate, itemImg,
            // afterStatus, quantity, receivedPrice, refundNo, price, freight, specsMsg, created,
            // sendAddress.
            dest.writeString(this.itemId);
            dest.writeInt(this.refundType);
            dest.writeString(this.itemName);
            // producedDate sits between itemName and itemImg. Moving it on only one side shifts
            // every later read.
            dest.writeLong(producedDate);
            dest.writeString(this.itemImg);
            dest.writeInt(this.afterStatus);
            dest.writeInt(this.quantity);
            // receivedPrice, price and freight are all doubles, so swapping any two of them on one
            // side would still parse but land values in the wrong fields; for example, a price of
            // 9.9 written in freight's slot would come back as freight 9.9.
            dest.writeDouble(this.receivedPrice);
            dest.writeString(this.refundNo);
            dest.writeDouble(this.price);
            dest.writeDouble(this.freight);
            dest.writeString(this.specsMsg);
            // Adding a field means adding its write here and its read at the same position in the
            // Parcel constructor.
            dest.writeLong(this.created);
            dest.writeString(this.sendAddress);
        }

        /**
         * Mirrors writeToParcel field by field. A type mismatch, such as readInt for a double,
         * silently corrupts the rest.
         */
        protected ListEntity(Parcel in) {
            this.itemId = in.readString();
            this.refundType = in.readInt();
            this.itemName = in.readString();
            this.producedDate = in.readLong();
            this.itemImg = in.readString();
            this.afterStatus = in.readInt();
            // quantity comes back exactly as written; nothing here checks it against zero or
            // against the prices.
            this.quantity = in.readInt();
            this.receivedPrice = in.readDouble();
            this.refundNo = in.readString();
            this.price = in.readDouble();
            this.freight = in.readDouble();
            this.specsMsg = in.readString();
            this.created = in.readLong();
            this.sendAddress = in.readString();
        }

        /**
         * Referenced by the outer class when it rebuilds the list, and by Android when an entry is
         * unparcelled on its own.
         */
        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel source) {
                // Each call consumes one entry's fields from the current parcel position, so the
                // next entry starts right after sendAddress.
                return new ListEntity(source);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };
    }
}
