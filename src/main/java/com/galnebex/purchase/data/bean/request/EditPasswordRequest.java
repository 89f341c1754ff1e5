/*
 * Holds four strings sent as JSON under the keys cellPhone, identifyCode, o and n, and parcelled
 * in that same order. It has the same shape as FindPasswordRequest plus the extra o field.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EditPasswordRequest implements Parcelable {

    @SerializedName("cellPhone")
    private String cellPhone;
    @SerializedName("identifyCode")
    private String identifyCode;
    /**
     * The JSON keys are literally "o" and "n", so the Java fields can be renamed without changing
     * the request only while these annotations stay as they are.
     */
    @SerializedName("o")
    private String o;
    @SerializedName("n")
    private String n;

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getIdentifyCode() {
        return identifyCode;
    }

    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    public String getO() {
        return o;
    }

    public void setO(String o) {
        this.o = o;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public EditPasswordRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings are written in order; because every slot is a string, a reordered read
        // would not fail but would silently swap values between fields.
        dest.writeString(this.cellPhone);
        dest.writeString(this.identifyCode);
        dest.writeString(this.o);
        dest.writeString(this.n);
    }

    protected EditPasswordRequest(Parcel in) {
        this.cellPhone = in.readString();
        this.identifyCode = in.readString();
        this.o = in.readString();
        this.n = in.readString();
    }

    public static final Creator<EditPasswordRequest> CREATOR = new Creator<EditPasswordRequest>() {
        @Override
        public EditPasswordRequest createFromParcel(Parcel source) {
            return new EditPasswordRequest(source);
        }

        @Override
        public EditPasswordRequest[] newArray(int size) {
            return new EditPasswordRequest[size];
        }
    };
}
