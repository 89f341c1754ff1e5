/*
 * Declares a Dagger Android subcomponent that injects DownloadApkService, with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.download.DownloadApkService;

import dagger.android.AndroidInjector;

public abstract class DownloadApkServiceModule {

  public interface DownloadApkServiceSubcomponent extends AndroidInjector<DownloadApkService> {
    abstract class DownloadApkServiceSubcomponentBuilder extends
        AndroidInjector.Builder<DownloadApkService> {
    }
  }
}
