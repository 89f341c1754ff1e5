/*
 * Wires the views of one commodity cell in the horizontal strip to the fields of
 * HomeCommodityItemViewHolder, and clears those fields again. The constructor runs on the UI
 * thread with the cell's inflated root. It looks each view up by id in that root and casts it,
 * failing at once if an id is missing or the view has another type. unbind() drops the holder link
 * before nulling the fields, so a second call finds null and throws instead of clearing twice.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class HomeDailyOrTimeLimitAdapter$HomeCommodityItemViewHolder_ViewBinding implements Unbinder {
  private HomeDailyOrTimeLimitAdapter.HomeCommodityItemViewHolder target;

  @UiThread
  public HomeDailyOrTimeLimitAdapter$HomeCommodityItemViewHolder_ViewBinding(
      HomeDailyOrTimeLimitAdapter.HomeCommodityItemViewHolder target, View source) {
    this.target = target;

    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mImageViewSoldOut = Utils.findRequiredViewAsType(source, R.id.imageview_soldout, "field 'mImageViewSoldOut'", AppCompatImageView.class);
    target.mTvMamaOem = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem, "field 'mTvMamaOem'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDailyOrTimeLimitAdapter.HomeCommodityItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.mTextName = null;
    target.mTextPrice = null;
    target.mImageViewSoldOut = null;
    target.mTvMamaOem = null;
  }
}
