/*
 * Serializable pair of an int number and an int action, which Gson binds to the keys "number" and
 * "action". The constructor sets only action, so number is 0 until set.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NumberedAction implements Serializable {

    @SerializedName("number")
    private int number;
    @SerializedName("action")
    private int action;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public NumberedAction(int action) {
        this.action = action;
    }
    /**
     * Sets number on this same object and returns it for chaining: new
     * NumberedAction(2).withNumber(5) has action 2 and number 5.
     */
    public NumberedAction withNumber(int number) {
        this.number = number;
        return this;
    }
}
