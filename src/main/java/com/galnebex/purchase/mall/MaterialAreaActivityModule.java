/*
 * Pairs an AndroidInjector interface for MaterialAreaActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.material.MaterialAreaActivity;

import dagger.android.AndroidInjector;

public abstract class MaterialAreaActivityModule {

  public interface MaterialAreaActivitySubcomponent extends AndroidInjector<MaterialAreaActivity> {
    abstract class Builder extends AndroidInjector.Builder<MaterialAreaActivity> {}
  }
}
