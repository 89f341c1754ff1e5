/*
 * Serializable holder of a single int action, which Gson binds to the JSON key "action". Its only
 * constructor requires that value.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionBean implements Serializable {

    @SerializedName("action")
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public ActionBean(int action) {
        this.action = action;
    }
}
