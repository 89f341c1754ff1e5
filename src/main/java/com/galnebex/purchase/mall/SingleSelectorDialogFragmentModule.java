/*
 * Declares an AndroidInjector subcomponent type for SingleSelectorDialogFragment and its abstract
 * builder, which inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.selector.SingleSelectorDialogFragment;

import dagger.android.AndroidInjector;

public abstract class SingleSelectorDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<SingleSelectorDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<SingleSelectorDialogFragment> {

    }
  }
}
