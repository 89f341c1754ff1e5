package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EditPasswordRequest implements Parcelable {

    @SerializedName("cellPhone")
    private String cellPhone;
    @SerializedName("identifyCode")
    private String identifyCode;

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

    public EditPasswordRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cellPhone);
        dest.writeString(this.identifyCode);
    }

    protected EditPasswordRequest(Parcel in) {
        this.cellPhone = in.readString();
        this.identifyCode = in.readString();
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
