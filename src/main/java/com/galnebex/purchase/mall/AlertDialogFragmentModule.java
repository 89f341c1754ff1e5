/*
 * Declares an AndroidInjector subcomponent type for AlertDialogFragment and its abstract builder,
 * which inject that dialog's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.common.AlertDialogFragment;

import dagger.android.AndroidInjector;

public abstract class AlertDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<AlertDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<AlertDialogFragment> {

    }
  }
}
