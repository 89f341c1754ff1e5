/*
 * Declares an AndroidInjector subcomponent type for ShareImagesDialogFragment and its abstract
 * builder, which together inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;

import dagger.android.AndroidInjector;

public abstract class ShareImagesDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<ShareImagesDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<ShareImagesDialogFragment> {

    }
  }
}
