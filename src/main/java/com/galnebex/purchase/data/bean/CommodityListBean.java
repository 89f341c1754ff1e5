/*
 * Holds a page of commodity entries plus a total count, filled by Gson from the "list" and "total"
 * JSON keys and passed between Android components as a Parcelable. writeToParcel writes the list
 * and then the int. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommodityListBean implements Parcelable {

    @SerializedName("list")
    private List<CommodityBean> list;
    @SerializedName("total")
    private int total;

    public List<CommodityBean> getList() {
        return list;
    }

    public void setList(List<CommodityBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public CommodityListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is flattened through its own writeToParcel, so the read side must use the
        // matching CommodityBean.CREATOR to rebuild it.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected CommodityListBean(Parcel in) {
        this.list = in.createTypedArrayList(CommodityBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<CommodityListBean> CREATOR = new Creator<CommodityListBean>() {
        @Override
        public CommodityListBean createFromParcel(Parcel source) {
            return new CommodityListBean(source);
        }

        @Override
        public CommodityListBean[] newArray(int size) {
            return new CommodityListBean[size];
        }
    };
}
