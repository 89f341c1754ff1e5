/*
 * Declares a Dagger Android subcomponent for injecting LauncherActivity, with an
 * AndroidInjector.Builder subclass to create it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.launcher.LauncherActivity;

import dagger.android.AndroidInjector;

public abstract class LauncherActivityModule {

  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    abstract class LauncherActivitySubcomponentBuilder extends
        AndroidInjector.Builder<LauncherActivity> {
    }
  }
}
