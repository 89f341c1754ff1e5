/*
 * Immutable pairing of a share channel with its display title and drawable resource id. All three
 * are set once in the constructor and read by the adapter and the dialog's tap handler.
 */
package com.galnebex.purchase.dialog.share;

import android.support.annotation.DrawableRes;

import com.galnebex.share.ShareChannel;

/**
 * 分享Item
 */
final class ShareItem {
    private ShareChannel channel;
    private String mTitle;
    @DrawableRes
    private int mIcon;

    public ShareItem(ShareChannel channel, String title, int icon) {
        this.channel = channel;
        this.mTitle = title;
        this.mIcon = icon;
    }


    public ShareChannel getChannel() {
        return channel;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getIcon() {
        return mIcon;
    }
}
