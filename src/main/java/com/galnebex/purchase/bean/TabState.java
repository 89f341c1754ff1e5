/*
 * Serializable holder of one int currentTab under the Gson key "currentTab"; it reads 0 until set.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TabState implements Serializable {

    @SerializedName("currentTab")
    private int currentTab;

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }
}
