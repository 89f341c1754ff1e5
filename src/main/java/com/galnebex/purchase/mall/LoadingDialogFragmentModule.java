/*
 * Declares an AndroidInjector subcomponent type for LoadingDialogFragment and its abstract
 * builder, which inject that dialog's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.loading.LoadingDialogFragment;

import dagger.android.AndroidInjector;

public abstract class LoadingDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<LoadingDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<LoadingDialogFragment> {

    }
  }
}
