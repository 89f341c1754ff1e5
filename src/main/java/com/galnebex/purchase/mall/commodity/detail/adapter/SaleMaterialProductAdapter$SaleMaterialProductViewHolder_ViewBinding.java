/*
 * Connects a SaleMaterialProductViewHolder to the seven views of its item layout: the title, the
 * expandable share text, the horizontal image list and four action texts. The constructor finds
 * each view by id and casts it to its declared class, failing if an id is absent or has another
 * class. unbind clears all seven fields and the stored target.
 */
package com.galnebex.purchase.mall.commodity.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.ExpandableTextView;

public class SaleMaterialProductAdapter$SaleMaterialProductViewHolder_ViewBinding implements Unbinder {
  private SaleMaterialProductAdapter.SaleMaterialProductViewHolder target;

  @UiThread
  public SaleMaterialProductAdapter$SaleMaterialProductViewHolder_ViewBinding(
      SaleMaterialProductAdapter.SaleMaterialProductViewHolder target, View source) {
    // The target is stored before the lookups so that unbind later clears the same holder.
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mExpandableTextView = Utils.findRequiredViewAsType(source, R.id.epandtext_view, "field 'mExpandableTextView'", ExpandableTextView.class);
    target.mRvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'mRvImageList'", RecyclerView.class);
    target.mTvSearchProduct = Utils.findRequiredViewAsType(source, R.id.tv_search_product, "field 'mTvSearchProduct'", AppCompatTextView.class);
    target.mTvOneKeyShare = Utils.findRequiredViewAsType(source, R.id.tv_one_key_share, "field 'mTvOneKeyShare'", AppCompatTextView.class);
    target.mTvDownloadPosters = Utils.findRequiredViewAsType(source, R.id.tv_download_posters, "field 'mTvDownloadPosters'", AppCompatTextView.class);
    target.mTvDownloadVideo = Utils.findRequiredViewAsType(source, R.id.tv_download_video, "field 'mTvDownloadVideo'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleMaterialProductAdapter.SaleMaterialProductViewHolder target = this.target;
    // A null target means unbind has already run, so a second call is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to its views once it is unbound.
    target.mTvTitle = null;
    target.mExpandableTextView = null;
    target.mRvImageList = null;
    target.mTvSearchProduct = null;
    target.mTvOneKeyShare = null;
    target.mTvDownloadPosters = null;
    target.mTvDownloadVideo = null;
  }
}
