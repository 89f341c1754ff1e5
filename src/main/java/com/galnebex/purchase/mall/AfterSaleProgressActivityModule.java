/*
 * Declares an AndroidInjector subcomponent type for AfterSaleProgressActivity and its abstract
 * builder, which inject the activity's members on creation.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.service.progress.AfterSaleProgressActivity;

import dagger.android.AndroidInjector;

public abstract class AfterSaleProgressActivityModule {

  public interface Subcomponent extends AndroidInjector<AfterSaleProgressActivity> {

    abstract class Builder extends AndroidInjector.Builder<AfterSaleProgressActivity> {

    }
  }
}
