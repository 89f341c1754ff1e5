/*
 * Models a refund's details as Gson reads them from JSON: item and price data, refund number,
 * type, cause, remark and picture URL, pay type, two long fields created and refundTime, several
 * quantities, three damage counts, and a flow list of FlowEntity steps. The class and its nested
 * FlowEntity are Parcelable: writeToParcel writes twenty-six values in one fixed order, ending
 * with the flow list through writeTypedList, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. Each flow entry is written and read by
 * FlowEntity itself, whose CREATOR the outer constructor passes to createTypedArrayList.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefundDetailBean implements Parcelable {

    @SerializedName("sendAddress")
    private String sendAddress;
    /**
     * Kept as a raw int; the class gives no meaning to afterStatus, refundType, refundCause or
     * sendWay, and each is 0 when the JSON omits it.
     */
    @SerializedName("afterStatus")
    private int afterStatus;
    /**
     * refundPrice is a double while price is a String, so the two cannot be compared without
     * parsing price first.
     */
    @SerializedName("refundPrice")
    private double refundPrice;
    @SerializedName("itemImg")
    private String itemImg;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("price")
    private String price;
    @SerializedName("specsMsg")
    private String specsMsg;
    /**
     * quantity, specsQuantity and refundQuantity are three independent ints, each parceled in its
     * own slot; the class computes nothing from them.
     */
    @SerializedName("quantity")
    private int quantity;
    /**
     * created and refundTime are longs and take writeLong and readLong slots, so any value up to
     * 9,223,372,036,854,775,807 round-trips unchanged.
     */
    @SerializedName("created")
    private long created;
    @SerializedName("refundNo")
    private String refundNo;
    @SerializedName("refundType")
    private int refundType;
    @SerializedName("refundCause")
    private int refundCause;
    @SerializedName("remark")
    private String remark;
    @SerializedName("refundPicUrl")
    private String refundPicUrl;
    @SerializedName("payType")
    private String payType;
    @SerializedName("refundTime")
    private long refundTime;
    @SerializedName("secondaryOrderNo")
    private String secondaryOrderNo;
    @SerializedName("specsQuantity")
    private int specsQuantity;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("itemSkuId")
    private String itemSkuId;
    @SerializedName("sendWay")
    private int sendWay;
    @SerializedName("refundQuantity")
    private int refundQuantity;
    /**
     * The three damage counts are ints written one after another just before flow, mildDamage
     * first; the class does not combine or check them.
     */
    @SerializedName("mildDamage")
    private int mildDamage;
    @SerializedName("middleDamage")
    private int middleDamage;
    @SerializedName("seriousDamage")
    private int seriousDamage;
    /**
     * Null when the JSON omits flow; parceling preserves null and an empty list alike.
     */
    @SerializedName("flow")
    private List<RefundDetailBean.FlowEntity> flow;

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public int getAfterStatus() {
        return afterStatus;
    }

    public void setAfterStatus(int afterStatus) {
        this.afterStatus = afterStatus;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpecsMsg() {
        return specsMsg;
    }

    public void setSpecsMsg(String specsMsg) {
        this.specsMsg = specsMsg;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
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

    public int getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(int refundCause) {
        this.refundCause = refundCause;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRefundPicUrl() {
        return refundPicUrl;
    }

    public void setRefundPicUrl(String refundPicUrl) {
        this.refundPicUrl = refundPicUrl;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public String getSecondaryOrderNo() {
        return secondaryOrderNo;
    }

    public void setSecondaryOrderNo(String secondaryOrderNo) {
        this.secondaryOrderNo = secondaryOrderNo;
    }

    public int getSpecsQuantity() {
        return specsQuantity;
    }

    public void setSpecsQuantity(int specsQuantity) {
        this.specsQuantity = specsQuantity;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public int getSendWay() {
        return sendWay;
    }

    public void setSendWay(int sendWay) {
        this.sendWay = sendWay;
    }

    public int getRefundQuantity() {
        return refundQuantity;
    }

    public void setRefundQuantity(int refundQuantity) {
        this.refundQuantity = refundQuantity;
    }

    public int getMildDamage() {
        return mildDamage;
    }

    public void setMildDamage(int mildDamage) {
        this.mildDamage = mildDamage;
    }

    public int getMiddleDamage() {
        return middleDamage;
    }

    public void setMiddleDamage(int middleDamage) {
        this.middleDamage = middleDamage;
    }

    public int getSeriousDamage() {
        return seriousDamage;
    }

    public void setSeriousDamage(int seriousDamage) {
        this.seriousDamage = seriousDamage;
    }

    public List<RefundDetailBean.FlowEntity> getFlow() {
        return flow;
    }

    public void setFlow(List<RefundDetailBean.FlowEntity> flow) {
        this.flow = flow;
    }

    /**
     * Gson uses this no-argument constructor, then sets only the fields present in the JSON,
     * leaving the rest at null, 0 or 0L.
     */
    public RefundDetailBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is all this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire format is this exact sequence of twenty-six values: for example slot 2 is the
        // afterStatus int, slot 3 the refundPrice double and slot 9 the created long. The
        // constructor reads the same sequence, so adding, removing or reordering a field must be
        // done identically in both methods, or every later read lands on the wrong bytes.
        dest.writeString(this.sendAddress);
        dest.writeInt(this.afterStatus);
        dest.writeDouble(this.refundPrice);
        dest.writeString(this.itemImg);
        dest.writeString(this.itemName);
        dest.writeString(this.price);
        dest.writeString(this.specsMsg);
        dest.writeInt(this.quantity);
        dest.writeLong(this.created);
        dest.writeString(this.refundNo);
        dest.writeInt(this.refundType);
        dest.writeInt(this.refundCause);
        dest.writeString(this.remark);
        dest.writeString(this.refundPicUrl);
        dest.writeString(this.payType);
        dest.writeLong(this.refundTime);
        dest.writeString(this.secondaryOrderNo);
        dest.writeInt(this.specsQuantity);
        dest.writeString(this.itemId);
        dest.writeString(this.itemSkuId);
        dest.writeInt(this.sendWay);
        dest.writeInt(this.refundQuantity);
        dest.writeInt(this.mildDamage);
        dest.writeInt(this.middleDamage);
        dest.writeInt(this.seriousDamage);
        // The typed list comes last; writeTypedList writes its size and then each FlowEntity
        // through FlowEntity.writeToParcel.
        dest.writeTypedList(this.flow);
    }

    /**
     * Reads the twenty-six slots in the order writeToParcel wrote them; strings come back null
     * where null was written and primitives come back as written.
     */
    protected RefundDetailBean(Parcel in) {
        this.sendAddress = in.readString();
        this.afterStatus = in.readInt();
        this.refundPrice = in.readDouble();
        this.itemImg = in.readString();
        this.itemName = in.readString();
        this.price = in.readString();
        this.specsMsg = in.readString();
        this.quantity = in.readInt();
        this.created = in.readLong();
        this.refundNo = in.readString();
        this.refundType = in.readInt();
        this.refundCause = in.readInt();
        this.remark = in.readString();
        this.refundPicUrl = in.readString();
        this.payType = in.readString();
        this.refundTime = in.readLong();
        this.secondaryOrderNo = in.readString();
        this.specsQuantity = in.readInt();
        this.itemId = in.readString();
        this.itemSkuId = in.readString();
        this.sendWay = in.readInt();
        this.refundQuantity = in.readInt();
        this.mildDamage = in.readInt();
        this.middleDamage = in.readInt();
        this.seriousDamage = in.readInt();
        // Uses FlowEntity.CREATOR so each element is rebuilt by FlowEntity's Parcel constructor;
        // the list returned is an ArrayList, or null if a null list was written.
        this.flow = in.createTypedArrayList(RefundDetailBean.FlowEntity.CREATOR);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling a
     * RefundDetailBean or creating an array of them.
     */
    public static final Creator<RefundDetailBean> CREATOR = new Creator<RefundDetailBean>() {
        @Override
        public RefundDetailBean createFromParcel(Parcel source) {
            return new RefundDetailBean(source);
        }

        @Override
        public RefundDetailBean[] newArray(int size) {
            return new RefundDetailBean[size];
        }
    };

    /**
     * One entry in the flow list, with an operType int, operContent text, a created long and a
     * remark, parceled as int, string, long, string.
     */
    public static class FlowEntity implements Parcelable {

        /**
         * operType is a raw int with no meaning assigned here; 0 if the JSON omits it.
         */
        @SerializedName("operType")
        private int operType;
        @SerializedName("operContent")
        private String operContent;
        /**
         * Same JSON key as the outer created field, but this one belongs to the flow entry, not to
         * the refund.
         */
        @SerializedName("created")
        private long created;
        @SerializedName("remark")
        private String remark;

        public int getOperType() {
            return operType;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }

        public String getOperContent() {
            return operContent;
        }

        public void setOperContent(String operContent) {
            this.operContent = operContent;
        }

        public long getCreated() {
            return created;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public FlowEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four slots in fixed order; the constructor below must read int, string, long, string
            // in the same sequence.
            dest.writeInt(this.operType);
            dest.writeString(this.operContent);
            dest.writeLong(this.created);
            dest.writeString(this.remark);
        }

        protected FlowEntity(Parcel in) {
            this.operType = in.readInt();
            this.operContent = in.readString();
            this.created = in.readLong();
            this.remark = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer constructor to rebuild each flow entry.
         */
        public static final Creator<FlowEntity> CREATOR = new Creator<FlowEntity>() {
            @Override
            public FlowEntity createFromParcel(Parcel source) {
                return new FlowEntity(source);
            }

            @Override
            public FlowEntity[] newArray(int size) {
                return new FlowEntity[size];
            }
        };
    }
}
