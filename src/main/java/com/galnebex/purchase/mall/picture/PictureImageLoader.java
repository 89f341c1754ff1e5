package com.galnebex.purchase.mall.picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.i;
import com.galnebex.purchase.mall.GlideApp;

/**
 * Image loader handed to the gallery picker. Every method loads uri into imageView through
 * GlideApp.
 */
final class PictureImageLoader implements com.zhihu.matisse.a.a_2 {

    /**
     * Both placeholder methods load identically into a square target; resizeX 200 gives 200 by
     * 200.
     */
    @Override
    public void a(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        GlideApp.with(context)
                .IG()
                .q(uri)
                .j(placeholder)
                .ax(resizeX, resizeX)
                .IB()
                .a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        GlideApp.with(context)
                .IG()
                .q(uri)
                .j(placeholder)
                .ax(resizeX, resizeX)
                .IB()
                .a(imageView);
    }

    /**
     * These two methods size width and height separately, resizeX by resizeY, and load at high
     * priority.
     */
    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        GlideApp.with(context)
                .ai(uri)
                .ax(resizeX, resizeY)
                .d(i.HIGH)
                .a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        GlideApp.with(context)
                .IH()
                .q(uri)
                .ax(resizeX, resizeY)
                .d(i.HIGH)
                .a(imageView);
    }
}
