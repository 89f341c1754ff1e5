/*
 * Declares a Dagger Android subcomponent that injects CompensationActivity, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.compensation.CompensationActivity;

import dagger.android.AndroidInjector;

public abstract class CompensationActivityModule {

  public interface CompensationActivitySubcomponent extends AndroidInjector<CompensationActivity> {
    abstract class CompensationActivitySubcomponentBuilder extends
        AndroidInjector.Builder<CompensationActivity> {
    }
  }
}
