package com.galnebex.purchase.image;

import android.net.Uri;

import com.bumptech.glide.c.c.n;
import com.bumptech.glide.c.c.o;
import com.bumptech.glide.c.c.r;

import java.io.InputStream;

/**
 * Produces OssGlideLoader for String models with InputStream data.
 */
public final class OssGlideLoaderFactory implements o<String, InputStream> {

    @Override
    public n<String, InputStream> a(r multiFactory) {
        return new OssGlideLoader<>(multiFactory.a(Uri.class, InputStream.class));
    }
}
