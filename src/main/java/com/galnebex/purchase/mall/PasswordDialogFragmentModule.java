/*
 * Declares an AndroidInjector subcomponent type for PasswordDialogFragment and its abstract
 * builder, which inject that dialog's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.password.PasswordDialogFragment;

import dagger.android.AndroidInjector;

public abstract class PasswordDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<PasswordDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<PasswordDialogFragment> {

    }
  }
}
