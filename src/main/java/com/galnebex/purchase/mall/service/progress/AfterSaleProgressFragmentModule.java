/*
 * Declares the Dagger Android subcomponent and its builder, which perform member injection for
 * AfterSaleProgressFragment.
 */
package com.galnebex.purchase.mall.service.progress;

import dagger.android.AndroidInjector;

/**
 * <pre>
 * desc  : 售后流程详情
 * </pre>
 */
public abstract class AfterSaleProgressFragmentModule {

  public interface Subcomponent extends AndroidInjector<AfterSaleProgressFragment> {
    abstract class Builder extends AndroidInjector.Builder<AfterSaleProgressFragment> {}
  }
}
