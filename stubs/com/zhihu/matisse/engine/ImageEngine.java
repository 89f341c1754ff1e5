/*
 * Stand-in for Matisse (com.zhihu.matisse), which no registry serves here: how the picker loads
 * thumbnails and images (the app gives a Glide one). The stand-in picker hands the choosing to the
 * system's picker, which draws its own thumbnails, so it keeps the engine without calling it.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
