/*
 * Connects the fields of EffectiveMyAdapter's view holder to the views inside one inflated list
 * item, and later disconnects them. The constructor looks up each view by id in the item's root
 * view and assigns it to the matching holder field. unbind drops the holder reference and sets
 * those fields back to null.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class EffectiveMyAdapter$EffectiveMyViewHolder_ViewBinding implements Unbinder {
  private EffectiveMyAdapter.EffectiveMyViewHolder target;

  @UiThread
  public EffectiveMyAdapter$EffectiveMyViewHolder_ViewBinding(EffectiveMyAdapter.EffectiveMyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AppCompatImageView.class);
    target.mTvGoodsTitlte = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitlte'", AppCompatTextView.class);
    target.mTvJuAddress = Utils.findRequiredViewAsType(source, R.id.tv_ju_address, "field 'mTvJuAddress'", AppCompatTextView.class);
    target.mBtnGoSee = Utils.findRequiredViewAsType(source, R.id.btn_go_see, "field 'mBtnGoSee'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectiveMyAdapter.EffectiveMyViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared the target, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvGoodsTitlte = null;
    target.mTvJuAddress = null;
    target.mBtnGoSee = null;
  }
}
