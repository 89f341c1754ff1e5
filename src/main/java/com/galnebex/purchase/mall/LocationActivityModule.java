/*
 * Pairs an AndroidInjector interface for LocationActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.location.LocationActivity;

import dagger.android.AndroidInjector;

public abstract class LocationActivityModule {

  public interface LocationActivitySubcomponent extends AndroidInjector<LocationActivity> {

    abstract class Builder extends AndroidInjector.Builder<LocationActivity> {
    }
  }
}
