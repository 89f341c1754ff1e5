/*
 * Holds a province record, an id and a name, as a Parcelable so it can be placed in Intents or
 * Bundles. Only two fields travel: the id is written before the name and read back in that same
 * order.
 */
package com.galnebex.purchase.data.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Province implements Parcelable {

    private int id;
    private String provinceName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(provinceName);
    }

    public Province() {
    }

    protected Province(Parcel in) {
        // Reading the int first matches writeToParcel. A null provinceName survives the round trip
        // because readString returns null for a written null.
        id = in.readInt();
        provinceName = in.readString();
    }

    public static final Creator<Province> CREATOR = new Creator<Province>() {
        @Override
        public Province createFromParcel(Parcel in) {
            return new Province(in);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };
}
