/*
 * Pairs an AndroidInjector interface for VersionUpdateActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from the activity instance it is given.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.update.VersionUpdateActivity;

import dagger.android.AndroidInjector;

/**
 * Title: VersionUpdateActivityModule
 */
public abstract class VersionUpdateActivityModule {

  public interface VersionUpdateActivitySubcomponent extends AndroidInjector<VersionUpdateActivity> {
    abstract class Builder extends AndroidInjector.Builder<VersionUpdateActivity> {
    }
  }
}
