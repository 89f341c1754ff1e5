/*
 * Binds the four row views of an after-sale progress item to its view holder by id, and clears
 * them again on unbind.
 */
package com.galnebex.purchase.mall.service.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class AfterSaleProgressAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AfterSaleProgressAdapter.ItemViewHolder target;

  @UiThread
  public AfterSaleProgressAdapter$ItemViewHolder_ViewBinding(AfterSaleProgressAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class; the quoted text names the field in that error.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", AppCompatImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleProgressAdapter.ItemViewHolder target = this.target;
    // A second unbind fails at once rather than clearing a holder that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mTvRemark = null;
  }
}
