/*
 * Declares an AndroidInjector subcomponent type for CommodityCartDialogFragment and its abstract
 * builder, which inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.cart.CommodityCartDialogFragment;

import dagger.android.AndroidInjector;

public abstract class CommodityCartDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<CommodityCartDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<CommodityCartDialogFragment> {

    }
  }
}
