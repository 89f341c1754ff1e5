/*
 * Configures Glide for the app: prepend makes OssGlideLoaderFactory the first loader tried for
 * String models, ahead of Glide's defaults, and every request starts from the shared options
 * below.
 */
package com.galnebex.purchase.mall;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.galnebex.purchase.R;
import com.galnebex.purchase.image.OssGlideLoaderFactory;

import java.io.InputStream;

public final class MallGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, com.bumptech.glide.Registry registry) {
        super.registerComponents(context, glide, registry);

        registry.prepend(String.class, InputStream.class, new OssGlideLoaderFactory());
    }


    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha; hardware bitmaps are
        // disallowed and commodity_default shows while loading.
        builder.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().disallowHardwareConfig()
                .optionalFitCenter()
                .placeholder(R.drawable.commodity_default)
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565));
    }


}
