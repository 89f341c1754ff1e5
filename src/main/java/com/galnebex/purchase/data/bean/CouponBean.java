/*
 * Describes one coupon as received in JSON, with eighteen fields mapped by Gson through their
 * SerializedName keys, and lets it be passed between Android components as a Parcelable. Beyond
 * the plain getters and setters, the only logic is the parcel round trip. writeToParcel emits
 * every field in a fixed sequence, and the protected Parcel constructor, reached through CREATOR,
 * consumes them in that identical sequence. Adding, removing or reordering a field means editing
 * both methods together, or every later value is read from the wrong position.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponBean implements Parcelable {

    @SerializedName("preferentialType")
    private int preferentialType;
    /**
     * couponMoney, discount and afterUseMoney are doubles while minOrderMoney is an int; each is
     * moved with the matching typed Parcel call, so changing a field's type requires changing both
     * the write and the read.
     */
    @SerializedName("couponMoney")
    private double couponMoney;
    @SerializedName("discount")
    private double discount;
    @SerializedName("minOrderMoney")
    private int minOrderMoney;
    @SerializedName("couponName")
    private String couponName;
    @SerializedName("useScope")
    private String useScope;
    /**
     * startTime and endTime are longs kept exactly as Gson parsed them; nothing in this class
     * converts or compares them.
     */
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("grabMaxNo")
    private int grabMaxNo;
    @SerializedName("grabCouponNumber")
    private int grabCouponNumber;
    @SerializedName("surplus")
    private int surplus;
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("afterUseMoney")
    private double afterUseMoney;
    /**
     * The select flag is mapped from the "select" JSON key like the other fields and can also be
     * changed through setSelect; it crosses the parcel as a single byte.
     */
    @SerializedName("select")
    private boolean select;
    @SerializedName("grabCouponCode")
    private String grabCouponCode;
    @SerializedName("useActivityType")
    private String useActivityType;
    @SerializedName("instruction")
    private int instruction;
    @SerializedName("itemId")
    private String itemId;

    public int getPreferentialType() {
        return preferentialType;
    }

    public void setPreferentialType(int preferentialType) {
        this.preferentialType = preferentialType;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getMinOrderMoney() {
        return minOrderMoney;
    }

    public void setMinOrderMoney(int minOrderMoney) {
        this.minOrderMoney = minOrderMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getUseScope() {
        return useScope;
    }

    public void setUseScope(String useScope) {
        this.useScope = useScope;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getGrabMaxNo() {
        return grabMaxNo;
    }

    public void setGrabMaxNo(int grabMaxNo) {
        this.grabMaxNo = grabMaxNo;
    }

    public int getGrabCouponNumber() {
        return grabCouponNumber;
    }

    public void setGrabCouponNumber(int grabCouponNumber) {
        this.grabCouponNumber = grabCouponNumber;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public double getAfterUseMoney() {
        return afterUseMoney;
    }

    public void setAfterUseMoney(double afterUseMoney) {
        this.afterUseMoney = afterUseMoney;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getGrabCouponCode() {
        return grabCouponCode;
    }

    public void setGrabCouponCode(String grabCouponCode) {
        this.grabCouponCode = grabCouponCode;
    }

    public String getUseActivityType() {
        return useActivityType;
    }

    public void setUseActivityType(String useActivityType) {
        this.useActivityType = useActivityType;
    }

    public int getInstruction() {
        return instruction;
    }

    public void setInstruction(int instruction) {
        this.instruction = instruction;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Leaves every numeric field at zero, select at false and every String at null until Gson or
     * the setters fill them.
     */
    public CouponBean() {
    }

    @Override
    public int describeContents() {
        // Zero signals that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: int, double, double, int, String, String, long, long,
        // int, int, int, String, double, byte, String, String, int, String. The constructor below
        // must read the same types in the same order.
        dest.writeInt(this.preferentialType);
        dest.writeDouble(this.couponMoney);
        dest.writeDouble(this.discount);
        dest.writeInt(this.minOrderMoney);
        dest.writeString(this.couponName);
        dest.writeString(this.useScope);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.grabMaxNo);
        dest.writeInt(this.grabCouponNumber);
        dest.writeInt(this.surplus);
        dest.writeString(this.couponCode);
        dest.writeDouble(this.afterUseMoney);
        // select is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.grabCouponCode);
        dest.writeString(this.useActivityType);
        dest.writeInt(this.instruction);
        dest.writeString(this.itemId);
    }

    /**
     * Called only from CREATOR; the Parcel must be positioned at the start of data written by
     * writeToParcel, or the typed reads misalign.
     */
    protected CouponBean(Parcel in) {
        this.preferentialType = in.readInt();
        this.couponMoney = in.readDouble();
        this.discount = in.readDouble();
        this.minOrderMoney = in.readInt();
        this.couponName = in.readString();
        this.useScope = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.grabMaxNo = in.readInt();
        this.grabCouponNumber = in.readInt();
        this.surplus = in.readInt();
        this.couponCode = in.readString();
        this.afterUseMoney = in.readDouble();
        // Any nonzero byte reads back as true, so the 1 or 0 written above restores the original
        // flag.
        this.select = in.readByte() != 0;
        this.grabCouponCode = in.readString();
        this.useActivityType = in.readString();
        this.instruction = in.readInt();
        this.itemId = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected constructor, and
     * newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
