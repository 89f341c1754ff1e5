/*
 * Holds a secondary order number string with the long id of an order and an int type, and
 * serializes the three through an Android Parcel. Writing and reading follow one fixed order:
 * string, then long, then int. That order is the only contract between writeToParcel and the
 * Parcel constructor.
 */
package com.galnebex.purchase.data.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SecondaryOrder implements Parcelable {
    private String secondaryOrderNo;
    private long orderId;
    private int type;

    public String getSecondaryOrderNo() {
        return secondaryOrderNo;
    }

    public void setSecondaryOrderNo(String secondaryOrderNo) {
        this.secondaryOrderNo = secondaryOrderNo;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(secondaryOrderNo);
        // writeLong must pair with readLong in the constructor. Reading it as an int would consume
        // only four of its eight bytes, and type would then be read from the wrong position.
        parcel.writeLong(orderId);
        parcel.writeInt(type);
    }

    public SecondaryOrder() {
    }

    protected SecondaryOrder(Parcel in) {
        this.secondaryOrderNo = in.readString();
        this.orderId = in.readLong();
        this.type = in.readInt();
    }

    public static final Creator<SecondaryOrder> CREATOR = new Creator<SecondaryOrder>() {
        @Override
        public SecondaryOrder createFromParcel(Parcel in) {
            return new SecondaryOrder(in);
        }

        @Override
        public SecondaryOrder[] newArray(int size) {
            return new SecondaryOrder[size];
        }
    };
}
