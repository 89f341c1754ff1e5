/*
 * Declares an AndroidInjector subcomponent type for DownloadImgDialogFragment and its abstract
 * builder, which inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.download.DownloadImgDialogFragment;

import dagger.android.AndroidInjector;

public abstract class DownloadImgDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<DownloadImgDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<DownloadImgDialogFragment> {

    }
  }
}
