/*
 * Declares an AndroidInjector subcomponent type for PromotionsDialogFragment and its abstract
 * builder, which inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.promotions.PromotionsDialogFragment;

import dagger.android.AndroidInjector;

public abstract class PromotionsDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<PromotionsDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<PromotionsDialogFragment> {

    }
  }
}
