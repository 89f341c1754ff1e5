/*
 * Holds a city record as an id, a name and a province id, and writes itself to and rebuilds itself
 * from an Android Parcel. The Parcel is read back in the exact order it was written, so the write
 * method and the protected constructor must list the same fields in the same order.
 */
package com.galnebex.purchase.data.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {

    private int id;
    private String cityName;
    private int provinceId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // These are written as int, string, int, and the constructor below makes the same three
        // reads in the same order.
        parcel.writeInt(id);
        parcel.writeString(cityName);
        parcel.writeInt(provinceId);
    }

    public City() {
    }

    protected City(Parcel in) {
        id = in.readInt();
        cityName = in.readString();
        provinceId = in.readInt();
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
