/*
 * Looks up the seven views of a MaterialAreaItemViewHolder in the given root view, stores them in
 * the holder's fields, and clears those fields again on unbind. The constructor runs first and
 * fills the fields. unbind works once: it nulls the held target, so a second call throws
 * IllegalStateException.
 */
package com.galnebex.purchase.mall.campaign.material.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.ExpandableTextView;
import com.galnebex.purchase.widget.nineimage.BabyNineGridImageView;

public class MaterialAreaFragmentListAdapter$MaterialAreaItemViewHolder_ViewBinding implements Unbinder {
  private MaterialAreaFragmentListAdapter.MaterialAreaItemViewHolder target;

  @UiThread
  public MaterialAreaFragmentListAdapter$MaterialAreaItemViewHolder_ViewBinding(
      MaterialAreaFragmentListAdapter.MaterialAreaItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the inflated layout or the view
    // has a different class, and the quoted field name appears in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mExpandableTextView = Utils.findRequiredViewAsType(source, R.id.epandtext_view, "field 'mExpandableTextView'", ExpandableTextView.class);
    target.mIvNinie = Utils.findRequiredViewAsType(source, R.id.iv_ninie, "field 'mIvNinie'", BabyNineGridImageView.class);
    target.mTvSearchProduct = Utils.findRequiredViewAsType(source, R.id.tv_search_product, "field 'mTvSearchProduct'", AppCompatTextView.class);
    target.mTvOneKeyShare = Utils.findRequiredViewAsType(source, R.id.tv_one_key_share, "field 'mTvOneKeyShare'", AppCompatTextView.class);
    target.mTvDownloadPosters = Utils.findRequiredViewAsType(source, R.id.tv_download_posters, "field 'mTvDownloadPosters'", AppCompatTextView.class);
    target.mTvDownloadVideo = Utils.findRequiredViewAsType(source, R.id.tv_download_video, "field 'mTvDownloadVideo'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialAreaFragmentListAdapter.MaterialAreaItemViewHolder target = this.target;
    // The target is nulled before the holder's fields are cleared, so a repeated unbind fails fast
    // here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mExpandableTextView = null;
    target.mIvNinie = null;
    target.mTvSearchProduct = null;
    target.mTvOneKeyShare = null;
    target.mTvDownloadPosters = null;
    target.mTvDownloadVideo = null;
  }
}
