/*
 * Holds the fields of a login call and carries them two ways. Gson maps each field to the JSON key
 * in its @SerializedName annotation, and the Parcelable methods let Android pass the object
 * between components. Callers build it with the empty constructor and setters, and writeToParcel
 * and the Parcel constructor must stay in step field for field.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoginRequest implements Parcelable {

    @SerializedName("loginCode")
    private String loginCode;
    @SerializedName("loginPassword")
    private String loginPassword;
    @SerializedName("validateCode")
    private String validateCode;
    @SerializedName("cellPhone")
    private String cellPhone;
    /**
     * The JSON key is identifycode, all in lower case. JSON keys are case-sensitive, so it is a
     * different key from identifyCode in RegisterRequest.
     */
    @SerializedName("identifycode")
    private String identifycode;

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getIdentifycode() {
        return identifycode;
    }

    public void setIdentifycode(String identifycode) {
        this.identifycode = identifycode;
    }

    public LoginRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings go out in this order, and the Parcel constructor reads them back in the
        // same order. A parcel stores no field names, so reordering only one side swaps values
        // between fields without any error.
        dest.writeString(this.loginCode);
        dest.writeString(this.loginPassword);
        dest.writeString(this.validateCode);
        dest.writeString(this.cellPhone);
        dest.writeString(this.identifycode);
    }

    protected LoginRequest(Parcel in) {
        this.loginCode = in.readString();
        this.loginPassword = in.readString();
        this.validateCode = in.readString();
        this.cellPhone = in.readString();
        this.identifycode = in.readString();
    }

    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel source) {
            return new LoginRequest(source);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
}
