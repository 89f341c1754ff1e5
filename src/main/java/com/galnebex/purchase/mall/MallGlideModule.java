package com.galnebex.purchase.mall;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.galnebex.purchase.R;
import com.galnebex.purchase.image.OssGlideLoaderFactory;

import java.io.InputStream;

public final class MallGlideModule extends com.bumptech.glide.d.a_2 {
    @Override
    public void a(Context context, e_2 glide, com.bumptech.glide.j registry) {
        super.a(context, glide, registry);

        // Routes String models to InputStream through OssGlideLoaderFactory.
        registry.b(String.class, InputStream.class, new OssGlideLoaderFactory());
    }


    @Override
    public void a(Context context, f_2 builder) {
        super.a(context, builder);
        builder.a(new com.bumptech.glide.f.f().iB()
                .iH()
                .aj(R.drawable.commodity_default)
                .a(com.bumptech.glide.c.b_2.PREFER_RGB_565));
    }


}
