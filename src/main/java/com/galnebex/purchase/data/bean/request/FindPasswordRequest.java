/*
 * Carries cellPhone, identifyCode and n as strings for Gson, under the same keys
 * EditPasswordRequest uses, without its o field. The three values are parcelled and read back in
 * the order they are declared.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FindPasswordRequest implements Parcelable {

    @SerializedName("cellPhone")
    private String cellPhone;
    @SerializedName("identifyCode")
    private String identifyCode;
    /**
     * The JSON key is the single letter "n", matching the key of the same name in
     * EditPasswordRequest.
     */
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

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public FindPasswordRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These must stay in step with the constructor below. Since all three values are strings,
        // a mismatch would swap values instead of throwing.
        dest.writeString(this.cellPhone);
        dest.writeString(this.identifyCode);
        dest.writeString(this.n);
    }

    protected FindPasswordRequest(Parcel in) {
        this.cellPhone = in.readString();
        this.identifyCode = in.readString();
        this.n = in.readString();
    }

    public static final Creator<FindPasswordRequest> CREATOR = new Creator<FindPasswordRequest>() {
        @Override
        public FindPasswordRequest createFromParcel(Parcel source) {
            return new FindPasswordRequest(source);
        }

        @Override
        public FindPasswordRequest[] newArray(int size) {
            return new FindPasswordRequest[size];
        }
    };
}
