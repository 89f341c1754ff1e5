/*
 * Groups one supplier's id and name with its list of gift items. It supports both Android Parcel
 * transfer and Java serialization. For Java serialization to succeed, the list and its
 * ItemGiftVOBean elements must also be serializable; otherwise writing throws
 * NotSerializableException.
 */
package com.galnebex.purchase.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnebex.purchase.data.bean.GiftListBean;

import java.io.Serializable;
import java.util.List;

public class SupplierGifts implements Parcelable, Serializable {
    private String                          supplierId;
    private String                          supplierName;
    private List<GiftListBean.ItemGiftVOBean> giftList;

    public List<GiftListBean.ItemGiftVOBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListBean.ItemGiftVOBean> giftList) {
        this.giftList = giftList;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public SupplierGifts() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.supplierId);
        dest.writeString(this.supplierName);
        // A null giftList is written as a null marker and read back as null. An empty list comes
        // back as an empty ArrayList.
        dest.writeTypedList(this.giftList);
    }

    protected SupplierGifts(Parcel in) {
        this.supplierId = in.readString();
        this.supplierName = in.readString();
        // Rebuilds each gift through the element CREATOR into a new ArrayList, whatever List type
        // was written.
        this.giftList = in.createTypedArrayList(GiftListBean.ItemGiftVOBean.CREATOR);
    }

    public static final Parcelable.Creator<SupplierGifts> CREATOR = new Parcelable.Creator<SupplierGifts>() {
        @Override
        public SupplierGifts createFromParcel(Parcel source) {
            return new SupplierGifts(source);
        }

        @Override
        public SupplierGifts[] newArray(int size) {
            return new SupplierGifts[size];
        }
    };
}
