/*
 * Declares the AndroidInjector subcomponent and its builder, through which GuideFragment receives
 * its injections.
 */
package com.galnebex.purchase.mall.guide;

import dagger.android.AndroidInjector;

public abstract class GuideModule {

  public interface Subcomponent extends AndroidInjector<GuideFragment> {

    abstract class Builder extends AndroidInjector.Builder<GuideFragment> {

    }
  }
}
