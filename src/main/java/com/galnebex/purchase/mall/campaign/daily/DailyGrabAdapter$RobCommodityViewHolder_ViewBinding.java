/*
 * Binds the five views of a commodity row into RobCommodityViewHolder's fields from the given
 * source view. unbind clears those fields again, so the holder no longer refers to the views.
 */
package com.galnebex.purchase.mall.campaign.daily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class DailyGrabAdapter$RobCommodityViewHolder_ViewBinding implements Unbinder {
  private DailyGrabAdapter.RobCommodityViewHolder target;

  @UiThread
  public DailyGrabAdapter$RobCommodityViewHolder_ViewBinding(DailyGrabAdapter.RobCommodityViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the view to the given class.
    // The quoted field name appears in the error it throws when a view is missing or of the wrong
    // type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", AppCompatImageView.class);
    target.mImageViewTag = Utils.findRequiredViewAsType(source, R.id.imageview_tag, "field 'mImageViewTag'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mBtnLove = Utils.findRequiredViewAsType(source, R.id.btn_love, "field 'mBtnLove'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyGrabAdapter.RobCommodityViewHolder target = this.target;
    // A second unbind throws here, because the first call sets target to null just below. The
    // holder's fields are cleared only after this guard has passed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mImageViewTag = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mBtnLove = null;
  }
}
