/*
 * Looks up each gift row view by id in the inflated layout and stores it on
 * GiftRuleCommodityViewHolder, then drops all those references on unbind. Every lookup requires
 * its view, so a layout missing any of the eleven ids fails as soon as the holder is built.
 */
package com.galnebex.purchase.mall.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class GiftRuleCommodityViewHolder_ViewBinding implements Unbinder {
  private GiftRuleCommodityViewHolder target;

  @UiThread
  public GiftRuleCommodityViewHolder_ViewBinding(GiftRuleCommodityViewHolder target,
      View source) {
    this.target = target;

    // Each call also checks the view's class, so changing a widget type in the layout without
    // changing the field fails here with an error that names the field.
    target.mBtnStatusSpec = Utils.findRequiredViewAsType(source, R.id.btn_status_spec, "field 'mBtnStatusSpec'", AppCompatCheckBox.class);
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mImageviewShadow = Utils.findRequiredViewAsType(source, R.id.imageview_shadow, "field 'mImageviewShadow'", AppCompatImageView.class);
    target.mFrameImg = Utils.findRequiredViewAsType(source, R.id.frame_img, "field 'mFrameImg'", FrameLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvCommoditySpec = Utils.findRequiredViewAsType(source, R.id.tv_commodity_spec, "field 'mTvCommoditySpec'", AppCompatTextView.class);
    target.mTvSpecNum = Utils.findRequiredViewAsType(source, R.id.tv_spec_num, "field 'mTvSpecNum'", AppCompatTextView.class);
    target.mBtnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'mBtnSub'", AppCompatTextView.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'mTextCount'", AppCompatTextView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", AppCompatTextView.class);
    target.mLayoutCount = Utils.findRequiredViewAsType(source, R.id.layout_count, "field 'mLayoutCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftRuleCommodityViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even if the holder object itself lives on.
    target.mBtnStatusSpec = null;
    target.mImageview = null;
    target.mImageviewShadow = null;
    target.mFrameImg = null;
    target.mTvName = null;
    target.mTvCommoditySpec = null;
    target.mTvSpecNum = null;
    target.mBtnSub = null;
    target.mTextCount = null;
    target.mBtnAdd = null;
    target.mLayoutCount = null;
  }
}
