/*
 * Holds what ShareHelper.share needs for a link card, with plain setters and no checks.
 */
package com.galnebex.share;

import android.graphics.Bitmap;

/**
 * A link to share: the page, its title and description, and a small picture for the card.
 */
public class ShareContent {

    private String title;
    private String description;
    /**
     * Opened by the WeChat card; for QQ and Weibo it is the last line of the shared text.
     */
    private String url;
    private String imageUrl;
    /**
     * ShareHelper scales it to at most 150 px a side as a JPEG for the WeChat card; null sends the
     * card without a picture.
     */
    private Bitmap thumbnail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }
}
