/*
 * A supplier's section of the cart, decoded from JSON. It holds the supplier id and name, an int
 * isProprietary flag, a freight double, and lists of CommodityBean, GiftRuleBean and nested
 * SupplierReduce entries. CartListBean parcels a list of these, and each list here is in turn
 * written by its element type. One parcel call therefore walks supplier, items, SKUs, gifts and
 * reductions. Every type down the same tree is also Serializable.
 */
package com.galnebex.purchase.data.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SupplierBean implements Parcelable, Serializable {

    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("commodityBeanList")
    private List<CommodityBean> commodityBeanList;
    @SerializedName("giftRuleBeanList")
    private List<GiftRuleBean> giftRuleBeanList;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("isProprietary")
    private int isProprietary;
    @SerializedName("freight")
    private double freight;
    /**
     * Holds SupplierReduce groups, each with its own list of ReduceBean; the same JSON key name is
     * reused one level down inside SupplierReduce.
     */
    @SerializedName("supplierReduceList")
    private List<SupplierReduce> supplierReduceList;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public List<CommodityBean> getCommodityBeanList() {
        return commodityBeanList;
    }

    public void setCommodityBeanList(List<CommodityBean> commodityBeanList) {
        this.commodityBeanList = commodityBeanList;
    }

    public List<GiftRuleBean> getGiftRuleBeanList() {
        return giftRuleBeanList;
    }

    public void setGiftRuleBeanList(List<GiftRuleBean> giftRuleBeanList) {
        this.giftRuleBeanList = giftRuleBeanList;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getIsProprietary() {
        return isProprietary;
    }

    public void setIsProprietary(int isProprietary) {
        this.isProprietary = isProprietary;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public List<SupplierReduce> getSupplierReduceList() {
        return supplierReduceList;
    }

    public void setSupplierReduceList(List<SupplierReduce> supplierReduceList) {
        this.supplierReduceList = supplierReduceList;
    }

    public SupplierBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, commodity list, gift-rule list, name, int flag, freight, reduce-group
        // list; the Parcel constructor reads the same seven fields in this order.
        dest.writeString(this.supplierId);
        // Each typed list writes its size, or -1 for null, and then each element's own fields, so
        // the element types' layouts become part of this parcel.
        dest.writeTypedList(this.commodityBeanList);
        dest.writeTypedList(this.giftRuleBeanList);
        dest.writeString(this.supplierName);
        dest.writeInt(this.isProprietary);
        dest.writeDouble(this.freight);
        dest.writeTypedList(this.supplierReduceList);
    }

    protected SupplierBean(Parcel in) {
        this.supplierId = in.readString();
        // Each list needs its element type's CREATOR; passing a different one would decode the
        // bytes with the wrong layout.
        this.commodityBeanList = in.createTypedArrayList(CommodityBean.CREATOR);
        this.giftRuleBeanList = in.createTypedArrayList(GiftRuleBean.CREATOR);
        this.supplierName = in.readString();
        this.isProprietary = in.readInt();
        this.freight = in.readDouble();
        this.supplierReduceList = in.createTypedArrayList(SupplierReduce.CREATOR);
    }

    /**
     * CartListBean also uses this to rebuild its list.
     */
    public static final Creator<SupplierBean> CREATOR = new Creator<SupplierBean>() {
        @Override
        public SupplierBean createFromParcel(Parcel source) {
            return new SupplierBean(source);
        }

        @Override
        public SupplierBean[] newArray(int size) {
            return new SupplierBean[size];
        }
    };

    /**
     * Groups ReduceBean entries under one reduceId and parcels them as the id string followed by
     * the typed list.
     */
    public static class SupplierReduce implements Parcelable, Serializable {

        @SerializedName("reduceId")
        private String reduceId;
        @SerializedName("supplierReduceList")
        private List<ReduceBean> supplierReduceList;

        public String getReduceId() {
            return reduceId;
        }

        public void setReduceId(String reduceId) {
            this.reduceId = reduceId;
        }

        public List<ReduceBean> getSupplierReduceList() {
            return supplierReduceList;
        }

        public void setSupplierReduceList(List<ReduceBean> supplierReduceList) {
            this.supplierReduceList = supplierReduceList;
        }

        public SupplierReduce() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.reduceId);
            dest.writeTypedList(this.supplierReduceList);
        }

        protected SupplierReduce(Parcel in) {
            // Reads the id first and the list second, the same order writeToParcel uses.
            this.reduceId = in.readString();
            this.supplierReduceList = in.createTypedArrayList(ReduceBean.CREATOR);
        }

        /**
         * SupplierBean's Parcel constructor uses this when rebuilding supplierReduceList.
         */
        public static final Creator<SupplierReduce> CREATOR = new Creator<SupplierReduce>() {
            @Override
            public SupplierReduce createFromParcel(Parcel source) {
                return new SupplierReduce(source);
            }

            @Override
            public SupplierReduce[] newArray(int size) {
                return new SupplierReduce[size];
            }
        };
    }
}
