/*
 * Models the list of receiver addresses that JSON carries under addressInfoBeans, each entry an
 * AddressInfoBean with region ids and names, recipient name, phone, detail text, an idcard field
 * and two idcard image fields. Both the outer holder and the nested entry are Parcelable: the
 * outer writeToParcel hands the list to writeTypedList, which calls each entry's writeToParcel,
 * and the outer Parcel constructor rebuilds the list with AddressInfoBean.CREATOR. Gson fills both
 * levels through their no-argument constructors, so the same objects can be built from JSON and
 * then parceled.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiverAddressBean implements Parcelable {

    /**
     * May be null when the JSON lacks the key, and may be empty; both states survive parceling,
     * since writeTypedList marks a null list and createTypedArrayList returns null for it.
     */
    @SerializedName("addressInfoBeans")
    private List<ReceiverAddressBean.AddressInfoBean> addressInfoBeans;

    public List<ReceiverAddressBean.AddressInfoBean> getAddressInfoBeans() {
        return addressInfoBeans;
    }

    public void setAddressInfoBeans(List<ReceiverAddressBean.AddressInfoBean> addressInfoBeans) {
        this.addressInfoBeans = addressInfoBeans;
    }

    public ReceiverAddressBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then, for each entry, a null marker followed
        // by that entry's writeToParcel output; with two addresses that is a count of 2 and two
        // blocks of fourteen fields.
        dest.writeTypedList(this.addressInfoBeans);
    }

    protected ReceiverAddressBean(Parcel in) {
        // The CREATOR passed here must be the entry type's, so each block written by
        // writeTypedList is read by AddressInfoBean's Parcel constructor; the result is an
        // ArrayList, whatever List type Gson had produced.
        this.addressInfoBeans = in.createTypedArrayList(ReceiverAddressBean.AddressInfoBean.CREATOR);
    }

    public static final Creator<ReceiverAddressBean> CREATOR = new Creator<ReceiverAddressBean>() {
        @Override
        public ReceiverAddressBean createFromParcel(Parcel source) {
            return new ReceiverAddressBean(source);
        }

        @Override
        public ReceiverAddressBean[] newArray(int size) {
            return new ReceiverAddressBean[size];
        }
    };

    /**
     * One address entry, parceled field by field; its CREATOR is what the outer constructor uses
     * to rebuild each list element.
     */
    public static class AddressInfoBean implements Parcelable {

        /**
         * The province, city and area ids are kept as strings, exactly as the JSON supplies them,
         * alongside the matching names further down.
         */
        @SerializedName("addrProvinceId")
        private String addrProvinceId;
        @SerializedName("addrCityId")
        private String addrCityId;
        @SerializedName("addrAreaId")
        private String addrAreaId;
        /**
         * The only int among the fourteen fields, written fourth; the class does not interpret its
         * value, and a missing key leaves 0.
         */
        @SerializedName("defaultAddr")
        private int defaultAddr;
        @SerializedName("id")
        private String id;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("areaName")
        private String areaName;
        @SerializedName("receivedUserName")
        private String receivedUserName;
        @SerializedName("cellPhone")
        private String cellPhone;
        @SerializedName("addrDetail")
        private String addrDetail;
        /**
         * idcard, imgIdcardA and imgIdcardB are plain strings copied as they are through Gson and
         * the Parcel; nothing here validates or transforms them.
         */
        @SerializedName("idcard")
        private String idcard;
        @SerializedName("imgIdcardA")
        private String imgIdcardA;
        @SerializedName("imgIdcardB")
        private String imgIdcardB;

        public String getAddrProvinceId() {
            return addrProvinceId;
        }

        public void setAddrProvinceId(String addrProvinceId) {
            this.addrProvinceId = addrProvinceId;
        }

        public String getAddrCityId() {
            return addrCityId;
        }

        public void setAddrCityId(String addrCityId) {
            this.addrCityId = addrCityId;
        }

        public String getAddrAreaId() {
            return addrAreaId;
        }

        public void setAddrAreaId(String addrAreaId) {
            this.addrAreaId = addrAreaId;
        }

        public int getDefaultAddr() {
            return defaultAddr;
        }

        public void setDefaultAddr(int defaultAddr) {
            this.defaultAddr = defaultAddr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getReceivedUserName() {
            return receivedUserName;
        }

        public void setReceivedUserName(String receivedUserName) {
            this.receivedUserName = receivedUserName;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getAddrDetail() {
            return addrDetail;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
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

        public AddressInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fourteen values in fixed order: three strings, one int, ten strings. The constructor
            // below reads the same sequence, so inserting or reordering a field must be done in
            // both places or every later field would be read from the wrong slot.
            dest.writeString(this.addrProvinceId);
            dest.writeString(this.addrCityId);
            dest.writeString(this.addrAreaId);
            dest.writeInt(this.defaultAddr);
            dest.writeString(this.id);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityName);
            dest.writeString(this.areaName);
            dest.writeString(this.receivedUserName);
            dest.writeString(this.cellPhone);
            dest.writeString(this.addrDetail);
            dest.writeString(this.idcard);
            dest.writeString(this.imgIdcardA);
            dest.writeString(this.imgIdcardB);
        }

        /**
         * Mirrors writeToParcel slot for slot; readString returns null wherever a null string was
         * written.
         */
        protected AddressInfoBean(Parcel in) {
            this.addrProvinceId = in.readString();
            this.addrCityId = in.readString();
            this.addrAreaId = in.readString();
            this.defaultAddr = in.readInt();
            this.id = in.readString();
            this.provinceName = in.readString();
            this.cityName = in.readString();
            this.areaName = in.readString();
            this.receivedUserName = in.readString();
            this.cellPhone = in.readString();
            this.addrDetail = in.readString();
            this.idcard = in.readString();
            this.imgIdcardA = in.readString();
            this.imgIdcardB = in.readString();
        }

        /**
         * Required by Parcelable and referenced by ReceiverAddressBean's constructor through
         * createTypedArrayList.
         */
        public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
            @Override
            public AddressInfoBean createFromParcel(Parcel source) {
                return new AddressInfoBean(source);
            }

            @Override
            public AddressInfoBean[] newArray(int size) {
                return new AddressInfoBean[size];
            }
        };
    }
}
