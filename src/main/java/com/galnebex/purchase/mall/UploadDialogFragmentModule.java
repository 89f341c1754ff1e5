/*
 * Declares an AndroidInjector subcomponent type for UploadDialogFragment and its abstract builder,
 * which inject that dialog's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.upload.UploadDialogFragment;

import dagger.android.AndroidInjector;

public abstract class UploadDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<UploadDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<UploadDialogFragment> {

    }
  }
}
