/*
 * Wraps one zone item entity together with mutable count and inventory integers, and parcels all
 * three. Equality and hash code depend only on the wrapped entity. As a result, two wrappers that
 * differ only in count or inventory compare equal and fall into the same hash bucket.
 */
package com.galnebex.purchase.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnebex.purchase.data.bean.OauthZoneDetailBean;

/**
 * 封装 OauthZoneDetailBean.ItemListEntity, 添加count字段
 */
public class OauthZoneItem implements Parcelable {

    private final OauthZoneDetailBean.ItemListEntity itemListEntity;

    private int count;

    private int inventory;

    public OauthZoneItem(OauthZoneDetailBean.ItemListEntity itemListEntity) {
        this.itemListEntity = itemListEntity;
    }

    public OauthZoneDetailBean.ItemListEntity getItemListEntity() {
        return itemListEntity;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof returns false for null and also accepts subclasses.
        if (!(o instanceof OauthZoneItem)) {
            return false;
        }

        OauthZoneItem that = (OauthZoneItem) o;

        // Null-safe comparison: two wrappers around null entities are equal, while a null entity
        // and a non-null entity are not.
        return getItemListEntity() != null
                ? getItemListEntity().equals(that.getItemListEntity())
                : that.getItemListEntity() == null;

    }

    @Override
    public int hashCode() {
        // Consistent with equals: returns 0 for a null entity, otherwise the entity's own hash.
        return getItemListEntity() != null ? getItemListEntity().hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is entity, count, inventory, and the Parcel constructor reads them in exactly
        // this order.
        dest.writeParcelable(this.itemListEntity, flags);
        dest.writeInt(this.count);
        dest.writeInt(this.inventory);
    }

    protected OauthZoneItem(Parcel in) {
        this.itemListEntity = in.readParcelable(OauthZoneDetailBean.ItemListEntity.class.getClassLoader());
        this.count = in.readInt();
        this.inventory = in.readInt();
    }

    public static final Parcelable.Creator<OauthZoneItem> CREATOR = new Parcelable.Creator<OauthZoneItem>() {
        @Override
        public OauthZoneItem createFromParcel(Parcel source) {
            return new OauthZoneItem(source);
        }

        @Override
        public OauthZoneItem[] newArray(int size) {
            return new OauthZoneItem[size];
        }
    };
}
