/*
 * Declares an AndroidInjector subcomponent type for CommodityPropertyDialogFragment and its
 * abstract builder, which together inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.commodity.property.CommodityPropertyDialogFragment;

import dagger.android.AndroidInjector;

public abstract class CommodityPropertyDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<CommodityPropertyDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<CommodityPropertyDialogFragment> {

    }
  }
}
