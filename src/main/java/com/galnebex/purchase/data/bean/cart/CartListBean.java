/*
 * Top-level cart data: a list of suppliers, each carrying its own items, gift rules and
 * reductions, parceled as one typed list.
 */
package com.galnebex.purchase.data.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartListBean implements Parcelable {

    @SerializedName("list")
    private List<SupplierBean> list;

    public List<SupplierBean> getList() {
        return list;
    }

    public void setList(List<SupplierBean> list) {
        this.list = list;
    }

    public CartListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList calls SupplierBean.writeToParcel for each element, so the whole nested
        // cart is flattened into this one parcel.
        dest.writeTypedList(this.list);
    }

    protected CartListBean(Parcel in) {
        // A null list is written as -1 and comes back as null, not as an empty list.
        this.list = in.createTypedArrayList(SupplierBean.CREATOR);
    }

    public static final Creator<CartListBean> CREATOR = new Creator<CartListBean>() {
        @Override
        public CartListBean createFromParcel(Parcel source) {
            return new CartListBean(source);
        }

        @Override
        public CartListBean[] newArray(int size) {
            return new CartListBean[size];
        }
    };
}
