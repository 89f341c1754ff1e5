/*
 * Holds six double amounts read by Gson, a mild, middle and serious value for both a plain price
 * and a pack price, and copies them to and from a Parcel. There are no nested types or lists; the
 * only rule is that writeToParcel and the protected Parcel constructor handle the six doubles in
 * the same order.
 */
package com.galnebex.purchase.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DamageRestitutionPriceBean implements Parcelable {

    /**
     * Each field stays 0.0 when its key is absent from the JSON, which looks the same as a real
     * price of zero.
     */
    @SerializedName("mildDamagePrice")
    private double mildDamagePrice;
    @SerializedName("middleDamagePrice")
    private double middleDamagePrice;
    @SerializedName("seriousDamagePrice")
    private double seriousDamagePrice;
    @SerializedName("mildDamagePackPrice")
    private double mildDamagePackPrice;
    @SerializedName("middleDamagePackPrice")
    private double middleDamagePackPrice;
    @SerializedName("seriousDamagePackPrice")
    private double seriousDamagePackPrice;

    public double getMildDamagePrice() {
        return mildDamagePrice;
    }

    public void setMildDamagePrice(double mildDamagePrice) {
        this.mildDamagePrice = mildDamagePrice;
    }

    public double getMiddleDamagePrice() {
        return middleDamagePrice;
    }

    public void setMiddleDamagePrice(double middleDamagePrice) {
        this.middleDamagePrice = middleDamagePrice;
    }

    public double getSeriousDamagePrice() {
        return seriousDamagePrice;
    }

    public void setSeriousDamagePrice(double seriousDamagePrice) {
        this.seriousDamagePrice = seriousDamagePrice;
    }

    public double getMildDamagePackPrice() {
        return mildDamagePackPrice;
    }

    public void setMildDamagePackPrice(double mildDamagePackPrice) {
        this.mildDamagePackPrice = mildDamagePackPrice;
    }

    public double getMiddleDamagePackPrice() {
        return middleDamagePackPrice;
    }

    public void setMiddleDamagePackPrice(double middleDamagePackPrice) {
        this.middleDamagePackPrice = middleDamagePackPrice;
    }

    public double getSeriousDamagePackPrice() {
        return seriousDamagePackPrice;
    }

    public void setSeriousDamagePackPrice(double seriousDamagePackPrice) {
        this.seriousDamagePackPrice = seriousDamagePackPrice;
    }

    public DamageRestitutionPriceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three plain prices and then the three pack prices, each trio ordered mild,
        // middle, serious. Values written as 10, 20, 30, 15, 25, 35 land back in the same fields
        // only because the constructor reads these six slots in the same order.
        dest.writeDouble(this.mildDamagePrice);
        dest.writeDouble(this.middleDamagePrice);
        dest.writeDouble(this.seriousDamagePrice);
        dest.writeDouble(this.mildDamagePackPrice);
        dest.writeDouble(this.middleDamagePackPrice);
        dest.writeDouble(this.seriousDamagePackPrice);
    }

    protected DamageRestitutionPriceBean(Parcel in) {
        this.mildDamagePrice = in.readDouble();
        this.middleDamagePrice = in.readDouble();
        this.seriousDamagePrice = in.readDouble();
        this.mildDamagePackPrice = in.readDouble();
        this.middleDamagePackPrice = in.readDouble();
        this.seriousDamagePackPrice = in.readDouble();
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class, so it
     * must stay public, static and named exactly this.
     */
    public static final Creator<DamageRestitutionPriceBean> CREATOR = new Creator<DamageRestitutionPriceBean>() {
        @Override
        public DamageRestitutionPriceBean createFromParcel(Parcel source) {
            return new DamageRestitutionPriceBean(source);
        }

        @Override
        public DamageRestitutionPriceBean[] newArray(int size) {
            return new DamageRestitutionPriceBean[size];
        }
    };
}
