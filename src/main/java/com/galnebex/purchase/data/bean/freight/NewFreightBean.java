/*
 * Wraps a list of per-supplier freight entries that Gson decodes from the "itemVOS" key. The outer
 * bean parcels the list with writeTypedList, which calls each ItemVOSBean's writeToParcel. It
 * reads the list back through ItemVOSBean.CREATOR, so the two classes must stay Parcelable
 * together.
 */
package com.galnebex.purchase.data.bean.freight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewFreightBean implements Parcelable {

    @SerializedName("itemVOS")
    private List<ItemVOSBean> itemVOS;

    public List<ItemVOSBean> getItemVOS() {
        return itemVOS;
    }

    public void setItemVOS(List<ItemVOSBean> itemVOS) {
        this.itemVOS = itemVOS;
    }

    public NewFreightBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a marker for a null list, and createTypedArrayList rebuilds it as
        // null. A missing "itemVOS" therefore survives a round trip as null, not as an empty list.
        dest.writeTypedList(this.itemVOS);
    }

    protected NewFreightBean(Parcel in) {
        // The element CREATOR passed here must match the element type written above. Elements come
        // back in the order writeTypedList wrote them.
        this.itemVOS = in.createTypedArrayList(ItemVOSBean.CREATOR);
    }

    /**
     * Parcelable requires this static field. The platform calls createFromParcel to rebuild the
     * bean and newArray to allocate typed arrays.
     */
    public static final Creator<NewFreightBean> CREATOR = new Creator<NewFreightBean>() {
        @Override
        public NewFreightBean createFromParcel(Parcel source) {
            return new NewFreightBean(source);
        }

        @Override
        public NewFreightBean[] newArray(int size) {
            return new NewFreightBean[size];
        }
    };

    /**
     * One supplier's freight, a String id and a double price. The price stays a double from the
     * JSON number through writeDouble and readDouble, and nothing here rounds it.
     */
    public static class ItemVOSBean implements Parcelable {

        @SerializedName("supplierId")
        private String supplierId;
        @SerializedName("freightPrice")
        private double freightPrice;

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public double getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(double freightPrice) {
            this.freightPrice = freightPrice;
        }

        public ItemVOSBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The String goes first and the double second, and the constructor below reads them in
            // that same order.
            dest.writeString(this.supplierId);
            dest.writeDouble(this.freightPrice);
        }

        protected ItemVOSBean(Parcel in) {
            this.supplierId = in.readString();
            this.freightPrice = in.readDouble();
        }

        public static final Creator<ItemVOSBean> CREATOR = new Creator<ItemVOSBean>() {
            @Override
            public ItemVOSBean createFromParcel(Parcel source) {
                return new ItemVOSBean(source);
            }

            @Override
            public ItemVOSBean[] newArray(int size) {
                return new ItemVOSBean[size];
            }
        };
    }
}
