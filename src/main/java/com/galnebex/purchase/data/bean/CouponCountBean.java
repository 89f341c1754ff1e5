/*
 * Holds a list of coupon count entries that Gson fills from the JSON key "list", where each entry
 * pairs an int useStatus with an int quantity. The outer bean and its nested ListEntity both
 * implement Parcelable. The outer writeToParcel hands each element to ListEntity.writeToParcel,
 * and the protected Parcel constructor rebuilds the elements through ListEntity.CREATOR, so the
 * two classes must keep their read and write orders in step.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponCountBean implements Parcelable {

    /**
     * Stays null when the JSON has no "list" key. writeTypedList writes a null list as a -1 count,
     * and createTypedArrayList reads that back as null, not as an empty list.
     */
    @SerializedName("list")
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public CouponCountBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    protected CouponCountBean(Parcel in) {
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
    }

    public static final Creator<CouponCountBean> CREATOR = new Creator<CouponCountBean>() {
        @Override
        public CouponCountBean createFromParcel(Parcel source) {
            return new CouponCountBean(source);
        }

        @Override
        public CouponCountBean[] newArray(int size) {
            return new CouponCountBean[size];
        }
    };

    public static class ListEntity implements Parcelable {

        /**
         * Gson leaves both ints at 0 when their keys are absent, so a real 0 looks the same as a
         * missing value.
         */
        @SerializedName("useStatus")
        private int useStatus;
        @SerializedName("quantity")
        private int quantity;

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public ListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes useStatus before quantity, and the Parcel constructor reads them in that
            // order; changing only one side would silently swap the two values.
            dest.writeInt(this.useStatus);
            dest.writeInt(this.quantity);
        }

        protected ListEntity(Parcel in) {
            this.useStatus = in.readInt();
            this.quantity = in.readInt();
        }

        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel source) {
                return new ListEntity(source);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };
    }
}
