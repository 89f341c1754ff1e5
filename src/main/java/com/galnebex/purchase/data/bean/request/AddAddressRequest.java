/*
 * Carries the fields of an address submission: an id, region ids, recipient name, detail text,
 * phone, a category int, identity-card text and two image strings, each mapped to a JSON key by
 * Gson. It also moves between Android components as a Parcelable. writeToParcel writes eleven
 * values, and the protected Parcel constructor reads them back in exactly the same order.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddAddressRequest implements Parcelable {

    /**
     * Plain String passed through unchanged. This class validates none of its fields, so nulls and
     * empty strings are stored and parceled as given.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("addrProvinceId")
    private String addrProvinceId;
    @SerializedName("receivedUserName")
    private String receivedUserName;
    @SerializedName("addrCityId")
    private String addrCityId;
    /**
     * The only int field. It defaults to 0 until set, and it is parceled with writeInt between the
     * city id and the detail string.
     */
    @SerializedName("category")
    private int category;
    @SerializedName("addrDetail")
    private String addrDetail;
    @SerializedName("addrAreaId")
    private String addrAreaId;
    @SerializedName("cellPhone")
    private String cellPhone;
    /**
     * idcard and the two image fields are plain Strings. The class stores and parcels whatever
     * text it is given for them.
     */
    @SerializedName("idcard")
    private String idcard;
    @SerializedName("imgIdcardA")
    private String imgIdcardA;
    @SerializedName("imgIdcardB")
    private String imgIdcardB;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddrProvinceId() {
        return addrProvinceId;
    }

    public void setAddrProvinceId(String addrProvinceId) {
        this.addrProvinceId = addrProvinceId;
    }

    public String getReceivedUserName() {
        return receivedUserName;
    }

    public void setReceivedUserName(String receivedUserName) {
        this.receivedUserName = receivedUserName;
    }

    public String getAddrCityId() {
        return addrCityId;
    }

    public void setAddrCityId(String addrCityId) {
        this.addrCityId = addrCityId;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getAddrAreaId() {
        return addrAreaId;
    }

    public void setAddrAreaId(String addrAreaId) {
        this.addrAreaId = addrAreaId;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getImgIdcardA() {
        return imgIdcardA;
    }

    public void setImgIdcardA(String imgIdcardA) {
        this.imgIdcardA = imgIdcardA;
    }

    public String getImgIdcardB() {
        return imgIdcardB;
    }

    public void setImgIdcardB(String imgIdcardB) {
        this.imgIdcardB = imgIdcardB;
    }

    /**
     * No-arg constructor used to build the request before the setters fill it. Every String starts
     * null and category starts at 0.
     */
    public AddAddressRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four Strings, one int, then six Strings make up the Parcel contract. The constructor
        // below must read the same types at the same positions, or every later field is misread.
        dest.writeString(this.id);
        dest.writeString(this.addrProvinceId);
        dest.writeString(this.receivedUserName);
        dest.writeString(this.addrCityId);
        dest.writeInt(this.category);
        dest.writeString(this.addrDetail);
        dest.writeString(this.addrAreaId);
        dest.writeString(this.cellPhone);
        dest.writeString(this.idcard);
        dest.writeString(this.imgIdcardA);
        dest.writeString(this.imgIdcardB);
    }

    /**
     * Mirrors writeToParcel one-to-one. readString returns null for any field that was null when
     * written.
     */
    protected AddAddressRequest(Parcel in) {
        this.id = in.readString();
        this.addrProvinceId = in.readString();
        this.receivedUserName = in.readString();
        this.addrCityId = in.readString();
        this.category = in.readInt();
        this.addrDetail = in.readString();
        this.addrAreaId = in.readString();
        this.cellPhone = in.readString();
        this.idcard = in.readString();
        this.imgIdcardA = in.readString();
        this.imgIdcardB = in.readString();
    }

    /**
     * Parcelable requires this static field. createFromParcel rebuilds a request and newArray
     * allocates typed arrays.
     */
    public static final Creator<AddAddressRequest> CREATOR = new Creator<AddAddressRequest>() {
        @Override
        public AddAddressRequest createFromParcel(Parcel source) {
            return new AddAddressRequest(source);
        }

        @Override
        public AddAddressRequest[] newArray(int size) {
            return new AddAddressRequest[size];
        }
    };
}
