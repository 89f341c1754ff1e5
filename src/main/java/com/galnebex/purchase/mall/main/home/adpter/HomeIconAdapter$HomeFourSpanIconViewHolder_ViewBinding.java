/*
 * Looks up the three views of the icon cell holder in the inflated item view and stores them in
 * the holder's fields, then clears those fields again on unbind. The constructor must run before
 * the holder is bound to data, and unbind may run only once for each binding.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;

public class HomeIconAdapter$HomeFourSpanIconViewHolder_ViewBinding implements Unbinder {
  private HomeIconAdapter.HomeFourSpanIconViewHolder holder;

  @UiThread
  public HomeIconAdapter$HomeFourSpanIconViewHolder_ViewBinding(HomeIconAdapter.HomeFourSpanIconViewHolder target,
      View source) {
    this.holder = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", ProportionImageView.class);
    target.mIvNewTag = Utils.findRequiredViewAsType(source, R.id.iv_home_new_tag, "field 'mIvNewTag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIconAdapter.HomeFourSpanIconViewHolder holder = this.holder;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTextTitle = null;
    holder.mImageview = null;
    holder.mIvNewTag = null;
  }
}
