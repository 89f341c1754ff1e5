/*
 * Pairs an AndroidInjector interface for PromotionListActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.inventory.promotion.PromotionListActivity;

import dagger.android.AndroidInjector;

public abstract class PromotionListActivityModule {

  public interface PromotionListActivitySubcomponent extends AndroidInjector<PromotionListActivity> {
    abstract class Builder extends AndroidInjector.Builder<PromotionListActivity> {}
  }
}
