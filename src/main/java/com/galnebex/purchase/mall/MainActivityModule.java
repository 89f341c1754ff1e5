/*
 * Pairs an AndroidInjector interface for MainActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule {

  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
