/*
 * Dagger module that gives PreviewActivity's graph the activity's support FragmentManager, which
 * PreviewPagerAdapter's constructor takes.
 */
package com.galnebex.purchase.mall.preview;

import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PreviewActivityModule {

    @Provides
    static FragmentManager provideFragmentManager(PreviewActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
