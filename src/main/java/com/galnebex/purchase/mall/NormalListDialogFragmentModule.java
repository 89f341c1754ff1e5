/*
 * Declares an AndroidInjector subcomponent type for NormalListDialogFragment and its abstract
 * builder, which inject that dialog's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.list.NormalListDialogFragment;

import dagger.android.AndroidInjector;

public abstract class NormalListDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<NormalListDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<NormalListDialogFragment> {

    }
  }
}
