/*
 * A Glide string loader that rewrites OSS image URLs before the usual string-to-Uri loading, so
 * the server returns an image scaled to the target's size.
 */
package com.galnebex.purchase.image;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.Options;

import java.util.Locale;

// Adds a resize feature matching the requested size to OSS image URLs before loading.
final class OssGlideLoader<Data> extends StringLoader {

    OssGlideLoader(ModelLoader modelLoader) {
        super(modelLoader);
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(String model, int width, int height, Options options) {
        String url = model;
        // Non-positive sizes, and URLs that OssUrl.parse rejects, pass through unchanged. For a
        // 200 by 100 target the feature is resize with value limit_0,fill,w_200,h_100. Because
        // features match by key, it replaces any resize feature the URL already has.
        if (width > 0 && height > 0) {
            OssUrl ossUrl = OssUrl.parse(model);

            if (ossUrl != null) {
                url = ossUrl
                        .toBuilder()
                        .addFeature(new OssUrl.Feature(
                                "resize",
                                String.format(Locale.getDefault(),
                                        "limit_0,fill,w_%d,h_%d",
                                        width, height)
                        ))
                        .build().toString();
            }
        }
        return super.buildLoadData(url, width, height, options);
    }
}
