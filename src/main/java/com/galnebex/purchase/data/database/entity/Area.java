/*
 * Holds an area record as an id, a name and a city id, and lets it travel inside an Android
 * Parcel. writeToParcel and the Parcel constructor must list the same fields in the same order,
 * because a Parcel is read back by position.
 */
package com.galnebex.purchase.data.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Area implements Parcelable {

    private int id;
    private String areaName;
    private int cityId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is id, areaName, cityId. The Parcel constructor reads the same sequence,
        // so reordering only one side shifts every later field.
        parcel.writeInt(id);
        parcel.writeString(areaName);
        parcel.writeInt(cityId);
    }

    public Area() {
    }

    protected Area(Parcel in) {
        id = in.readInt();
        areaName = in.readString();
        cityId = in.readInt();
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
