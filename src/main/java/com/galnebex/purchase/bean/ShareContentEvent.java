/*
 * Serializable holder of one shareContent string under the Gson key of the same name; it is null
 * until set.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareContentEvent implements Serializable {

    @SerializedName("shareContent")
    private String shareContent;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
