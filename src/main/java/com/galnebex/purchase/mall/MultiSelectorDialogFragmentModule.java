/*
 * Declares an AndroidInjector subcomponent type for MultiSelectorDialogFragment and its abstract
 * builder, which inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.selector.MultiSelectorDialogFragment;

import dagger.android.AndroidInjector;

public abstract class MultiSelectorDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<MultiSelectorDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<MultiSelectorDialogFragment> {

    }
  }
}
