/*
 * Gathers a refund submission: refund and secondary order numbers, order item and sku ids, refund
 * type, price, quantity, cause and send way, three damage ints, a remark and a picture URL string.
 * Gson serializes it to JSON under the annotated keys, and the Parcelable methods move it between
 * Android components. PhotoUploadEntity is nested here, with a list of picture URLs and a status.
 * The outer class holds no PhotoUploadEntity field and stores pictures only in the single
 * refundPicUrl String.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitRefundRequest implements Parcelable {

    @SerializedName("refundNo")
    private String refundNo;
    @SerializedName("secondaryOrderNo")
    private String secondaryOrderNo;
    /**
     * refundType, sendWay and refundCause are bare ints. Their allowed values are neither defined
     * nor checked in this class, and an unset one goes out as 0.
     */
    @SerializedName("refundType")
    private int refundType;
    @SerializedName("orderSecItemId")
    private String orderSecItemId;
    @SerializedName("orderSecSkuId")
    private String orderSecSkuId;
    /**
     * refundPrice is a double passed through unrounded. Its writeDouble and readDouble calls must
     * stay paired at the same position in the sequence.
     */
    @SerializedName("refundPrice")
    private double refundPrice;
    @SerializedName("sendWay")
    private int sendWay;
    @SerializedName("remark")
    private String remark;
    /**
     * refundQuantity and the three damage fields are independent ints. Nothing here makes the
     * damage values add up to refundQuantity or stay within it.
     */
    @SerializedName("refundQuantity")
    private int refundQuantity;
    @SerializedName("mildDamage")
    private int mildDamage;
    @SerializedName("middleDamage")
    private int middleDamage;
    @SerializedName("seriousDamage")
    private int seriousDamage;
    @SerializedName("refundCause")
    private int refundCause;
    @SerializedName("refundPicUrl")
    private String refundPicUrl;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getSecondaryOrderNo() {
        return secondaryOrderNo;
    }

    public void setSecondaryOrderNo(String secondaryOrderNo) {
        this.secondaryOrderNo = secondaryOrderNo;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getOrderSecItemId() {
        return orderSecItemId;
    }

    public void setOrderSecItemId(String orderSecItemId) {
        this.orderSecItemId = orderSecItemId;
    }

    public String getOrderSecSkuId() {
        return orderSecSkuId;
    }

    public void setOrderSecSkuId(String orderSecSkuId) {
        this.orderSecSkuId = orderSecSkuId;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public int getSendWay() {
        return sendWay;
    }

    public void setSendWay(int sendWay) {
        this.sendWay = sendWay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public int getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(int refundCause) {
        this.refundCause = refundCause;
    }

    public String getRefundPicUrl() {
        return refundPicUrl;
    }

    public void setRefundPicUrl(String refundPicUrl) {
        this.refundPicUrl = refundPicUrl;
    }

    /**
     * The empty constructor leaves Strings null and numbers 0. Gson uses a no-argument constructor
     * like this one to build instances when reading JSON.
     */
    public SubmitRefundRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen values in a fixed mix of types: two strings, an int, two strings, a
        // double, an int, a string, five ints, and a final string. The Parcel constructor repeats
        // exactly this typed sequence. For example, moving remark after refundQuantity on one side
        // only would make readString consume the int's bytes and shift every later field.
        dest.writeString(this.refundNo);
        dest.writeString(this.secondaryOrderNo);
        dest.writeInt(this.refundType);
        dest.writeString(this.orderSecItemId);
        dest.writeString(this.orderSecSkuId);
        dest.writeDouble(this.refundPrice);
        dest.writeInt(this.sendWay);
        dest.writeString(this.remark);
        dest.writeInt(this.refundQuantity);
        dest.writeInt(this.mildDamage);
        dest.writeInt(this.middleDamage);
        dest.writeInt(this.seriousDamage);
        dest.writeInt(this.refundCause);
        dest.writeString(this.refundPicUrl);
    }

    protected SubmitRefundRequest(Parcel in) {
        this.refundNo = in.readString();
        this.secondaryOrderNo = in.readString();
        this.refundType = in.readInt();
        this.orderSecItemId = in.readString();
        this.orderSecSkuId = in.readString();
        this.refundPrice = in.readDouble();
        this.sendWay = in.readInt();
        this.remark = in.readString();
        this.refundQuantity = in.readInt();
        this.mildDamage = in.readInt();
        this.middleDamage = in.readInt();
        this.seriousDamage = in.readInt();
        this.refundCause = in.readInt();
        this.refundPicUrl = in.readString();
    }

    public static final Creator<SubmitRefundRequest> CREATOR = new Creator<SubmitRefundRequest>() {
        @Override
        public SubmitRefundRequest createFromParcel(Parcel source) {
            return new SubmitRefundRequest(source);
        }

        @Override
        public SubmitRefundRequest[] newArray(int size) {
            return new SubmitRefundRequest[size];
        }
    };

    /**
     * Static nested Parcelable that exists and parcels on its own, without a SubmitRefundRequest
     * instance.
     */
    public static class PhotoUploadEntity implements Parcelable {

        /**
         * picUrl is a List<String>, which Gson emits as a JSON array. The parcel stores it with
         * writeStringList, which records a -1 length for a null list, so createStringArrayList
         * restores null rather than an empty list.
         */
        @SerializedName("picUrl")
        private List<String> picUrl;
        @SerializedName("picStatus")
        private int picStatus;

        public List<String> getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }

        public int getPicStatus() {
            return picStatus;
        }

        public void setPicStatus(int picStatus) {
            this.picStatus = picStatus;
        }

        public PhotoUploadEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list is written before the status. createStringArrayList must therefore run
            // first so that the int is read from the right position.
            dest.writeStringList(this.picUrl);
            dest.writeInt(this.picStatus);
        }

        protected PhotoUploadEntity(Parcel in) {
            this.picUrl = in.createStringArrayList();
            this.picStatus = in.readInt();
        }

        /**
         * Required public static final CREATOR, so the nested type can be unparceled on its own or
         * inside typed lists.
         */
        public static final Creator<PhotoUploadEntity> CREATOR = new Creator<PhotoUploadEntity>() {
            @Override
            public PhotoUploadEntity createFromParcel(Parcel source) {
                return new PhotoUploadEntity(source);
            }

            @Override
            public PhotoUploadEntity[] newArray(int size) {
                return new PhotoUploadEntity[size];
            }
        };
    }
}
