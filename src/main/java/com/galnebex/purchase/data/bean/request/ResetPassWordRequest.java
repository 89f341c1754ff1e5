/*
 * Carries a new password and its confirmation as two JSON keys for Gson, and as a Parcelable
 * between Android components.
 */
package com.galnebex.purchase.data.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResetPassWordRequest implements Parcelable {

    /**
     * The class never compares password with confirmPassword, so any check that they match happens
     * outside it.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("confirmPassword")
    private String confirmPassword;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public ResetPassWordRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // password is written before confirmPassword and read back in that order. Both are
        // Strings, so swapping only one side would silently exchange the two values instead of
        // failing.
        dest.writeString(this.password);
        dest.writeString(this.confirmPassword);
    }

    protected ResetPassWordRequest(Parcel in) {
        this.password = in.readString();
        this.confirmPassword = in.readString();
    }

    public static final Creator<ResetPassWordRequest> CREATOR = new Creator<ResetPassWordRequest>() {
        @Override
        public ResetPassWordRequest createFromParcel(Parcel source) {
            return new ResetPassWordRequest(source);
        }

        @Override
        public ResetPassWordRequest[] newArray(int size) {
            return new ResetPassWordRequest[size];
        }
    };
}
