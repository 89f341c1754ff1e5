/*
 * Declares an AndroidInjector subcomponent type for AdvertisementDialogFragment and its abstract
 * builder, which inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment;

import dagger.android.AndroidInjector;

public abstract class AdvertisementDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<AdvertisementDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<AdvertisementDialogFragment> {

    }
  }
}
