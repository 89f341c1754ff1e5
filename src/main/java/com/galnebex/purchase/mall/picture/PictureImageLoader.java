/*
 * Supplies image loading for the Matisse picker through Glide's generated GlideApp API. Thumbnails
 * load as square bitmaps of resizeX pixels, center-cropped, with the placeholder shown while they
 * load. Full images load at resizeX by resizeY with high priority, and only loadGifImage decodes
 * them as an animated GIF.
 */
package com.galnebex.purchase.mall.picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.galnebex.purchase.mall.GlideApp;

final class PictureImageLoader implements com.zhihu.matisse.engine.ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholder)
                .override(resizeX, resizeX)
                .centerCrop()
                .into(imageView);
    }

    /**
     * A GIF thumbnail is decoded with asBitmap as well, so it shows a still frame instead of
     * animating.
     */
    @Override
    public void loadGifThumbnail(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholder)
                .override(resizeX, resizeX)
                .centerCrop()
                .into(imageView);
    }

    /**
     * With no asBitmap or asGif, Glide chooses the decoded type from the content.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        GlideApp.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    /**
     * This is the only place that uses asGif, so animation plays only in the full-size view.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        GlideApp.with(context)
                .asGif()
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }
}
