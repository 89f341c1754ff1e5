/*
 * Describes one item line of a purchase order, with name, quantity, spec text, price, inventory,
 * freight, remark and image, as Gson reads it from JSON. The class is Parcelable: writeToParcel
 * writes the eight fields in declaration order and the protected constructor, reached through
 * CREATOR, reads them back in that same order. Every field except inventory is a String, so
 * quantity, price and freight arrive and travel as text.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PurchaseOrderBean implements Parcelable {

    @SerializedName("itemName")
    private String itemName;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("specsMsg")
    private String specsMsg;
    @SerializedName("price")
    private String price;
    /**
     * The only numeric field; it is written with writeInt in fifth place, between price and
     * freight, and read back from the same slot.
     */
    @SerializedName("inventory")
    private int inventory;
    @SerializedName("freight")
    private String freight;
    @SerializedName("remark")
    private String remark;
    @SerializedName("itemImg")
    private String itemImg;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public PurchaseOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the constructor below reads string, string, string,
        // string, int, string, string, string, and any change here must be mirrored there.
        dest.writeString(this.itemName);
        dest.writeString(this.quantity);
        dest.writeString(this.specsMsg);
        dest.writeString(this.price);
        dest.writeInt(this.inventory);
        dest.writeString(this.freight);
        dest.writeString(this.remark);
        dest.writeString(this.itemImg);
    }

    /**
     * Null strings come back as null, and an inventory that Gson left at 0 comes back as 0.
     */
    protected PurchaseOrderBean(Parcel in) {
        this.itemName = in.readString();
        this.quantity = in.readString();
        this.specsMsg = in.readString();
        this.price = in.readString();
        this.inventory = in.readInt();
        this.freight = in.readString();
        this.remark = in.readString();
        this.itemImg = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object from a Parcel
     * or to size an array of them.
     */
    public static final Creator<PurchaseOrderBean> CREATOR = new Creator<PurchaseOrderBean>() {
        @Override
        public PurchaseOrderBean createFromParcel(Parcel source) {
            return new PurchaseOrderBean(source);
        }

        @Override
        public PurchaseOrderBean[] newArray(int size) {
            return new PurchaseOrderBean[size];
        }
    };
}
