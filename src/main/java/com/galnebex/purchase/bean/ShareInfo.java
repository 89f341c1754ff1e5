/*
 * Serializable pair of a shareContent string and an int currentIndex, which Gson binds to keys of
 * the same names. The only constructor takes both values, and the setters can change either one
 * afterwards.
 */
package com.galnebex.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    @SerializedName("shareContent")
    private String shareContent;
    @SerializedName("currentIndex")
    private int currentIndex;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public ShareInfo(String shareContent, int currentIndex) {
        this.shareContent = shareContent;
        this.currentIndex = currentIndex;
    }
}
