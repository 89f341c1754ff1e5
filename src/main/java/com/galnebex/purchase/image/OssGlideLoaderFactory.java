/*
 * Supplies Glide with loaders for String models. Each build wraps Glide's Uri-to-InputStream
 * loader in an OssGlideLoader, and teardown has nothing to release.
 */
package com.galnebex.purchase.image;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public final class OssGlideLoaderFactory implements ModelLoaderFactory<String, InputStream> {

    @Override
    public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return new OssGlideLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }
}
