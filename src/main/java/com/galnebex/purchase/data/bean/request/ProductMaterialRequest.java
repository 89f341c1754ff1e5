/*
 * Holds three string ids (brand, item and type). Gson sends them as JSON under the annotated keys,
 * and Android passes the object between components as a Parcelable.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductMaterialRequest implements Parcelable {

    /**
     * All three ids are Strings and stay null until set. A null survives the parcel round trip
     * because Parcel.writeString and readString carry null.
     */
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("typeId")
    private String typeId;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public ProductMaterialRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order brandId, itemId, typeId must equal the read order in the Parcel
        // constructor.
        dest.writeString(this.brandId);
        dest.writeString(this.itemId);
        dest.writeString(this.typeId);
    }

    protected ProductMaterialRequest(Parcel in) {
        this.brandId = in.readString();
        this.itemId = in.readString();
        this.typeId = in.readString();
    }

    public static final Creator<ProductMaterialRequest> CREATOR = new Creator<ProductMaterialRequest>() {
        @Override
        public ProductMaterialRequest createFromParcel(Parcel source) {
            return new ProductMaterialRequest(source);
        }

        @Override
        public ProductMaterialRequest[] newArray(int size) {
            return new ProductMaterialRequest[size];
        }
    };
}
