/*
 * Holds a province, city and area chosen together, plus an optional text that replaces the
 * generated label, and carries all four through an Android Parcel. The public constructor leaves
 * the custom text null, so a non-null text can only come back from a parcel. writeToParcel and the
 * Parcel constructor must keep the same field order: province, city, area, then text.
 */
package com.galnebex.purchase.dialog.region;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galnebex.purchase.data.database.entity.Area;
import com.galnebex.purchase.data.database.entity.City;
import com.galnebex.purchase.data.database.entity.Province;

public final class RegionAddress implements Parcelable {
    private Province province;
    private City city;
    private Area area;
    private String customText;

    public RegionAddress(Province province,
                         City city,
                         Area area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public Province getProvince() {
        return province;
    }

    public City getCity() {
        return city;
    }

    public Area getArea() {
        return area;
    }

    @Override
    public String toString() {
        // A non-empty custom text wins. Otherwise the three names are joined with no separator, so
        // names A, B and C give "ABC". That branch calls a method on each part, so all three must
        // be non-null.
        if (!TextUtils.isEmpty(customText)) {
            return customText;
        }

        return province.getProvinceName() + city.getCityName() + area.getAreaName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.province, flags);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.area, flags);
        dest.writeString(this.customText);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each nested Parcelable is
     * read with its own class's loader.
     */
    protected RegionAddress(Parcel in) {
        this.province = in.readParcelable(Province.class.getClassLoader());
        this.city = in.readParcelable(City.class.getClassLoader());
        this.area = in.readParcelable(Area.class.getClassLoader());
        this.customText = in.readString();
    }

    /**
     * Android rebuilds instances through this factory, which hands each parcel to the protected
     * constructor.
     */
    public static final Creator<RegionAddress> CREATOR = new Creator<RegionAddress>() {
        @Override
        public RegionAddress createFromParcel(Parcel source) {
            return new RegionAddress(source);
        }

        @Override
        public RegionAddress[] newArray(int size) {
            return new RegionAddress[size];
        }
    };
}
