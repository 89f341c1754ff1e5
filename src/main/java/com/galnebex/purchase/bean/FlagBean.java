/*
 * Serializable wrapper of one boolean under the Gson key "flag"; it stays false until set.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlagBean implements Serializable {

    @SerializedName("flag")
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
