/*
 * Declares a Dagger AndroidInjector subcomponent, with its builder, for injecting
 * PlayVideoFragment instances.
 */
package com.galnebex.purchase.mall.playvideo;

import dagger.android.AndroidInjector;

public abstract class PlayVideoModule {

    public interface PlayVideoSubcomponent extends AndroidInjector<PlayVideoFragment> {
        abstract class Builder extends AndroidInjector.Builder<PlayVideoFragment> {
        }
    }
}
