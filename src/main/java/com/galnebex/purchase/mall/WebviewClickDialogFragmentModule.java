/*
 * Declares an AndroidInjector subcomponent type for WebviewClickDialogFragment and its abstract
 * builder, which inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.common.WebviewClickDialogFragment;

import dagger.android.AndroidInjector;

public abstract class WebviewClickDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<WebviewClickDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<WebviewClickDialogFragment> {

    }
  }
}
