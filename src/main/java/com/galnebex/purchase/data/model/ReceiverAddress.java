/*
 * Describes a delivery region plus an optional full address record, with Gson key names and Parcel
 * support. The province, city and area each have an id and a display name. New instances start on
 * a fixed default region whose names come from string resources. fromAddressInfoBean overwrites
 * the region fields and links the source bean. The Parcel pair moves all eight fields in one
 * shared order.
 */
package com.galnebex.purchase.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;

public class ReceiverAddress implements Parcelable {

    @SerializedName("addrProvinceId")
    private String addrProvinceId;

    @SerializedName("addrCityId")
    private String addrCityId;

    @SerializedName("addrAreaId")
    private String addrAreaId;

    @SerializedName("provinceName")
    private String provinceName;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("areaName")
    private String areaName;

    @SerializedName("addressInfoId")
    private String addressInfoId;

    @SerializedName("addressInfoBean")
    private ReceiverAddressBean.AddressInfoBean addressInfoBean;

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

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddrAreaId() {
        return addrAreaId;
    }

    public void setAddrAreaId(String addrAreaId) {
        this.addrAreaId = addrAreaId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getAddressInfoId() {
        return addressInfoId;
    }

    public void setAddressInfoId(String addressInfoId) {
        this.addressInfoId = addressInfoId;
    }

    public ReceiverAddressBean.AddressInfoBean getAddressInfoBean() {
        return addressInfoBean;
    }

    public void setAddressInfoBean(ReceiverAddressBean.AddressInfoBean addressInfoBean) {
        this.addressInfoBean = addressInfoBean;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so fields missing from the JSON keep
     * these defaults. Each default id literal is paired with the matching default_province,
     * default_city or default_area resource, resolved through ResourceUtils on every construction.
     */
    public ReceiverAddress () {
        this.addrProvinceId = "330000";
        this.provinceName = ResourceUtils.getString(R.string.default_province);
        this.addrCityId = "330100";
        this.cityName = ResourceUtils.getString(R.string.default_city);
        this.addrAreaId = "330102";
        this.areaName = ResourceUtils.getString(R.string.default_area);
    }

    /**
     * Starts from the default constructor, then replaces all six region fields and addressInfoId
     * with the bean's values. A null from any bean getter therefore overwrites the default with
     * null rather than falling back to it. The bean itself is stored by reference.
     */
    public static ReceiverAddress fromAddressInfoBean (@NonNull ReceiverAddressBean.AddressInfoBean bean) {
        ReceiverAddress address = new ReceiverAddress();
        address.setAddressInfoId(bean.getId());
        address.setAddrProvinceId(bean.getAddrProvinceId());
        address.setProvinceName(bean.getProvinceName());
        address.setAddrCityId(bean.getAddrCityId());
        address.setCityName(bean.getCityName());
        address.setAddrAreaId(bean.getAddrAreaId());
        address.setAreaName(bean.getAreaName());
        address.setAddressInfoBean(bean);
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field declaration order. The Parcel constructor must
        // keep this exact sequence, because all seven strings share one type and a mismatch would
        // swap values silently.
        dest.writeString(this.addressInfoId);
        dest.writeString(this.addrProvinceId);
        dest.writeString(this.addrCityId);
        dest.writeString(this.cityName);
        dest.writeString(this.areaName);
        dest.writeString(this.addrAreaId);
        dest.writeString(this.provinceName);
        dest.writeParcelable(this.addressInfoBean, flags);
    }

    protected ReceiverAddress(Parcel in) {
        this.addressInfoId = in.readString();
        this.addrProvinceId = in.readString();
        this.addrCityId = in.readString();
        this.cityName = in.readString();
        this.areaName = in.readString();
        this.addrAreaId = in.readString();
        this.provinceName = in.readString();
        // Read last to match the final writeParcelable. The bean class's loader resolves the
        // nested Parcelable's type.
        this.addressInfoBean = in.readParcelable(ReceiverAddressBean.AddressInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReceiverAddress> CREATOR = new Parcelable.Creator<ReceiverAddress>() {

        @Override
        public ReceiverAddress createFromParcel(Parcel source) {
            return new ReceiverAddress(source);
        }

        @Override
        public ReceiverAddress[] newArray(int size) {
            return new ReceiverAddress[size];
        }
    };
}
