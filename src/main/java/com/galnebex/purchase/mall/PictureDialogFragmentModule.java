/*
 * Declares an AndroidInjector subcomponent type for PictureDialogFragment and its abstract
 * builder, which inject that dialog's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.picture.PictureDialogFragment;

import dagger.android.AndroidInjector;

public abstract class PictureDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<PictureDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<PictureDialogFragment> {

    }
  }
}
