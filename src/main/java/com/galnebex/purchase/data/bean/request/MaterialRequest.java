/*
 * Carries the query for a paged material listing: page size and number, a search text, brand,
 * type, item and material-type ids, and the isBuyOrForward int. Gson serializes it to JSON under
 * the annotated keys, and Android passes it between components as a Parcelable. Callers fill it
 * through setters after the empty constructor, and the parcel write and read sequences must match
 * exactly.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MaterialRequest implements Parcelable {

    /**
     * The three int fields default to 0 when never set, and with Gson's default settings they are
     * always sent, as 0. An unset String field stays null and is left out of the JSON instead.
     */
    @SerializedName("pageSize")
    private int pageSize;
    /**
     * Held as a single String even though the key is plural. This class does no splitting or
     * joining of ids.
     */
    @SerializedName("materialTypeIds")
    private String materialTypeIds;
    @SerializedName("searchField")
    private String searchField;
    @SerializedName("pageNo")
    private int pageNo;
    /**
     * Stored as a plain int, and this class places no limit on which values it accepts.
     */
    @SerializedName("isBuyOrForward")
    private int isBuyOrForward;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("typeId")
    private String typeId;
    @SerializedName("itemId")
    private String itemId;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getMaterialTypeIds() {
        return materialTypeIds;
    }

    public void setMaterialTypeIds(String materialTypeIds) {
        this.materialTypeIds = materialTypeIds;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getIsBuyOrForward() {
        return isBuyOrForward;
    }

    public void setIsBuyOrForward(int isBuyOrForward) {
        this.isBuyOrForward = isBuyOrForward;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public MaterialRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings are interleaved in a fixed order: int, string, string, int, int, then
        // three strings. The constructor below reads them with the same typed calls in the same
        // order. Reading an int where a string was written would misread every later field.
        dest.writeInt(this.pageSize);
        dest.writeString(this.materialTypeIds);
        dest.writeString(this.searchField);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.isBuyOrForward);
        dest.writeString(this.brandId);
        dest.writeString(this.typeId);
        dest.writeString(this.itemId);
    }

    protected MaterialRequest(Parcel in) {
        this.pageSize = in.readInt();
        this.materialTypeIds = in.readString();
        this.searchField = in.readString();
        this.pageNo = in.readInt();
        this.isBuyOrForward = in.readInt();
        this.brandId = in.readString();
        this.typeId = in.readString();
        this.itemId = in.readString();
    }

    public static final Creator<MaterialRequest> CREATOR = new Creator<MaterialRequest>() {
        @Override
        public MaterialRequest createFromParcel(Parcel source) {
            return new MaterialRequest(source);
        }

        @Override
        public MaterialRequest[] newArray(int size) {
            return new MaterialRequest[size];
        }
    };
}
