/*
 * Describes a coupon lookup with five identifier strings, a double totalPrice and an int
 * theirActivity, each sent under its annotated JSON key. The primitive fields are never null and
 * default to 0 or 0.0 when unset, while the strings stay null. writeToParcel and the Parcel
 * constructor move the eight values in the same order and with matching typed calls.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CanUseCouponRequest implements Parcelable {

    @SerializedName("skuId")
    private String skuId;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("supplierId")
    private String supplierId;
    /**
     * A double, so Gson writes it as a JSON number (for example 99.9), and an unset value goes out
     * as 0.0.
     */
    @SerializedName("totalPrice")
    private double totalPrice;
    /**
     * Here theirActivity is an int, while ItemUseCouponRequest keeps a field with the same JSON
     * key as a String, so the two requests emit it as a number and as a string respectively.
     */
    @SerializedName("theirActivity")
    private int theirActivity;
    @SerializedName("theirActivityId")
    private String theirActivityId;
    @SerializedName("brand")
    private String brand;
    @SerializedName("itemTypeId")
    private String itemTypeId;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(String itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public CanUseCouponRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skuId);
        dest.writeString(this.itemId);
        dest.writeString(this.supplierId);
        // The typed calls have to line up with the constructor. A readInt where writeDouble was
        // used would misread this slot and shift every string read after it.
        dest.writeDouble(this.totalPrice);
        dest.writeInt(this.theirActivity);
        dest.writeString(this.theirActivityId);
        dest.writeString(this.brand);
        dest.writeString(this.itemTypeId);
    }

    /**
     * The read order mirrors writeToParcel exactly: three strings, then the double, the int and
     * three more strings.
     */
    protected CanUseCouponRequest(Parcel in) {
        this.skuId = in.readString();
        this.itemId = in.readString();
        this.supplierId = in.readString();
        this.totalPrice = in.readDouble();
        this.theirActivity = in.readInt();
        this.theirActivityId = in.readString();
        this.brand = in.readString();
        this.itemTypeId = in.readString();
    }

    public static final Creator<CanUseCouponRequest> CREATOR = new Creator<CanUseCouponRequest>() {
        @Override
        public CanUseCouponRequest createFromParcel(Parcel source) {
            return new CanUseCouponRequest(source);
        }

        @Override
        public CanUseCouponRequest[] newArray(int size) {
            return new CanUseCouponRequest[size];
        }
    };
}
