/*
 * Declares an AndroidInjector subcomponent type for CountChangeDialogFragment and its abstract
 * builder, which inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import dagger.android.AndroidInjector;

public abstract class CountChangeDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<CountChangeDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<CountChangeDialogFragment> {

    }
  }
}
