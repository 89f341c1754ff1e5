/*
 * Declares an AndroidInjector subcomponent type for ShareVideoDialogFragment and its abstract
 * builder, which together inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;

import dagger.android.AndroidInjector;

public abstract class ShareVideoDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<ShareVideoDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<ShareVideoDialogFragment> {

    }
  }
}
