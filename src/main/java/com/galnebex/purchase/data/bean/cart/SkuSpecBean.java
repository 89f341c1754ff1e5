/*
 * One SKU entry of a cart item, decoded from JSON. It holds quantity, identifiers, spec text,
 * price and freight as doubles, status and inventory counts as ints, a selected flag and activity
 * fields. It is Parcelable and Serializable so it can travel inside CommodityBean's skuList. Its
 * fourteen fields are written and read in a fixed, interleaved order of ints, strings, doubles and
 * one byte. The write side and the read side must always change together.
 */
package com.galnebex.purchase.data.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkuSpecBean implements Parcelable, Serializable {

    /**
     * Primitive fields such as quantity, status and the inventory counts default to 0 when the
     * JSON omits them.
     */
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("id")
    private String id;
    @SerializedName("specsMsg")
    private String specsMsg;
    @SerializedName("price")
    private double price;
    @SerializedName("status")
    private int status;
    @SerializedName("inventoryNum")
    private int inventoryNum;
    @SerializedName("specsNumber")
    private int specsNumber;
    /**
     * selected comes from JSON but can also be changed through setSelected, so a parcel carries
     * the current in-memory value, which may differ from what was decoded.
     */
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("freight")
    private double freight;
    @SerializedName("finalInventory")
    private int finalInventory;
    /**
     * theirActivityId is a String and theirActivity is an int; each is parceled as its own type,
     * so changing either type means changing its write and read calls together.
     */
    @SerializedName("theirActivityId")
    private String theirActivityId;
    @SerializedName("theirActivity")
    private int theirActivity;
    @SerializedName("inventoryId")
    private String inventoryId;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecsMsg() {
        return specsMsg;
    }

    public void setSpecsMsg(String specsMsg) {
        this.specsMsg = specsMsg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(int inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public int getSpecsNumber() {
        return specsNumber;
    }

    public void setSpecsNumber(int specsNumber) {
        this.specsNumber = specsNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public int getFinalInventory() {
        return finalInventory;
    }

    public void setFinalInventory(int finalInventory) {
        this.finalInventory = finalInventory;
    }

    public String getTheirActivityId() {
        return theirActivityId;
    }

    public void setTheirActivityId(String theirActivityId) {
        this.theirActivityId = theirActivityId;
    }

    public int getTheirActivity() {
        return theirActivity;
    }

    public void setTheirActivity(int theirActivity) {
        this.theirActivity = theirActivity;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public SkuSpecBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is int, string, string, string, double, int, int, int, byte, double, int,
        // string, int, string. For example, inserting a field after price on this side alone would
        // make status be read from the new field's bytes.
        dest.writeInt(this.quantity);
        dest.writeString(this.skuId);
        dest.writeString(this.id);
        dest.writeString(this.specsMsg);
        dest.writeDouble(this.price);
        dest.writeInt(this.status);
        dest.writeInt(this.inventoryNum);
        dest.writeInt(this.specsNumber);
        // true is written as byte 1 and false as 0; the reader maps any non-zero byte back to
        // true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.freight);
        dest.writeInt(this.finalInventory);
        dest.writeString(this.theirActivityId);
        dest.writeInt(this.theirActivity);
        dest.writeString(this.inventoryId);
    }

    protected SkuSpecBean(Parcel in) {
        this.quantity = in.readInt();
        this.skuId = in.readString();
        this.id = in.readString();
        this.specsMsg = in.readString();
        this.price = in.readDouble();
        this.status = in.readInt();
        this.inventoryNum = in.readInt();
        this.specsNumber = in.readInt();
        this.selected = in.readByte() != 0;
        this.freight = in.readDouble();
        this.finalInventory = in.readInt();
        this.theirActivityId = in.readString();
        this.theirActivity = in.readInt();
        this.inventoryId = in.readString();
    }

    /**
     * CommodityBean's Parcel constructor uses this, through createTypedArrayList, to rebuild
     * skuList.
     */
    public static final Creator<SkuSpecBean> CREATOR = new Creator<SkuSpecBean>() {
        @Override
        public SkuSpecBean createFromParcel(Parcel source) {
            return new SkuSpecBean(source);
        }

        @Override
        public SkuSpecBean[] newArray(int size) {
            return new SkuSpecBean[size];
        }
    };
}
