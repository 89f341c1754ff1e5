/*
 * Pairs an AndroidInjector interface for PlayVideoActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.playvideo.PlayVideoActivity;

import dagger.android.AndroidInjector;

public abstract class PlayVideoActivityModule {

  public interface PlayVideoActivitySubcomponent extends AndroidInjector<PlayVideoActivity> {
    abstract class Builder extends AndroidInjector.Builder<PlayVideoActivity> {
    }
  }
}
