/*
 * Declares an AndroidInjector subcomponent type for OpeanAlbumDialogFragment and its abstract
 * builder, which together inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;

import dagger.android.AndroidInjector;

public abstract class OpeanAlbumDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<OpeanAlbumDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<OpeanAlbumDialogFragment> {

    }
  }
}
