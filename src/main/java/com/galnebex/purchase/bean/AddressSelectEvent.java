/*
 * Serializable pair of an int action and a String addressId, which Gson binds to the keys "action"
 * and "addressId". The only constructor takes both values, so every instance starts with them set,
 * and the setters may change either one later.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressSelectEvent implements Serializable {

    @SerializedName("action")
    private int action;
    @SerializedName("addressId")
    private String addressId;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public AddressSelectEvent(int action, String addressId) {
        this.action = action;
        this.addressId = addressId;
    }
}
