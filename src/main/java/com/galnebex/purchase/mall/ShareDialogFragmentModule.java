/*
 * Declares an AndroidInjector subcomponent type for ShareDialogFragment and its abstract builder,
 * which inject that dialog's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.share.ShareDialogFragment;

import dagger.android.AndroidInjector;

public abstract class ShareDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<ShareDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<ShareDialogFragment> {

    }
  }

}
