/*
 * Declares a Dagger Android subcomponent for injecting GuideActivity, with an
 * AndroidInjector.Builder subclass to create it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.guide.GuideActivity;

import dagger.android.AndroidInjector;

public abstract class GuideActivityModule {

  public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
    abstract class GuideActivitySubcomponentBuilder extends AndroidInjector.Builder<GuideActivity> {
    }
  }
}
