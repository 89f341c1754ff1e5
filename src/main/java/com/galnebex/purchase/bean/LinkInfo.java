/*
 * Serializable record of an enabled flag, a url string and an int position, each bound by Gson to
 * the JSON key of the same name. No constructor is declared, so unset fields stay false, null and
 * 0.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkInfo implements Serializable {

    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("url")
    private String url;
    @SerializedName("position")
    private int position;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
