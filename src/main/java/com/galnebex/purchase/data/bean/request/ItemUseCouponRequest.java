/*
 * Describes one item for a coupon check with nine string fields, including price, quantity and
 * theirActivity. Gson therefore sends every value, numeric-looking ones included, as a JSON string
 * under its annotated key. writeToParcel and the Parcel constructor copy the nine strings in the
 * order they are declared.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemUseCouponRequest implements Parcelable {

    @SerializedName("skuId")
    private String skuId;
    /**
     * price and quantity are Strings, so Gson emits values such as "19.90" and "3" as JSON
     * strings; no numeric check or conversion happens in this class.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("quantity")
    private String quantity;
    /**
     * The same JSON key is an int in CanUseCouponRequest, so the two requests send this value as a
     * string and as a number respectively.
     */
    @SerializedName("theirActivity")
    private String theirActivity;
    @SerializedName("theirActivityId")
    private String theirActivityId;
    @SerializedName("brand")
    private String brand;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("itemTypeId")
    private String itemTypeId;
    @SerializedName("supplierId")
    private String supplierId;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTheirActivity() {
        return theirActivity;
    }

    public void setTheirActivity(String theirActivity) {
        this.theirActivity = theirActivity;
    }

    public String getTheirActivityId() {
        return theirActivityId;
    }

    public void setTheirActivityId(String theirActivityId) {
        this.theirActivityId = theirActivityId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(String itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public ItemUseCouponRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All nine slots are strings, so a reordered read in the constructor would not throw; it
        // would just move values into the wrong fields, for example price into quantity.
        dest.writeString(this.skuId);
        dest.writeString(this.price);
        dest.writeString(this.quantity);
        dest.writeString(this.theirActivity);
        dest.writeString(this.theirActivityId);
        dest.writeString(this.brand);
        dest.writeString(this.itemId);
        dest.writeString(this.itemTypeId);
        dest.writeString(this.supplierId);
    }

    protected ItemUseCouponRequest(Parcel in) {
        this.skuId = in.readString();
        this.price = in.readString();
        this.quantity = in.readString();
        this.theirActivity = in.readString();
        this.theirActivityId = in.readString();
        this.brand = in.readString();
        this.itemId = in.readString();
        this.itemTypeId = in.readString();
        this.supplierId = in.readString();
    }

    /**
     * Required by the Parcelable contract. newArray only allocates an array whose elements start
     * as null.
     */
    public static final Creator<ItemUseCouponRequest> CREATOR = new Creator<ItemUseCouponRequest>() {
        @Override
        public ItemUseCouponRequest createFromParcel(Parcel source) {
            return new ItemUseCouponRequest(source);
        }

        @Override
        public ItemUseCouponRequest[] newArray(int size) {
            return new ItemUseCouponRequest[size];
        }
    };
}
