/*
 * Declares an AndroidInjector subcomponent type for AdPreloadService and its abstract builder,
 * which inject that service's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.launcher.AdPreloadService;

import dagger.android.AndroidInjector;

public abstract class AdPreloadServiceModule {

  public interface Subcomponent extends AndroidInjector<AdPreloadService> {

    abstract class Builder extends AndroidInjector.Builder<AdPreloadService> {

    }
  }
}
