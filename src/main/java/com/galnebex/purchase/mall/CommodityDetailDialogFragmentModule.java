/*
 * Declares an AndroidInjector subcomponent type for CommodityDetailDialogFragment and its abstract
 * builder, which together inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;

import dagger.android.AndroidInjector;

public abstract class CommodityDetailDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<CommodityDetailDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<CommodityDetailDialogFragment> {

    }
  }
}
