/*
 * Binds the twelve view fields of a PromotionListAdapter.ViewHolder to views found by id in an
 * inflated row, and clears them again on unbind. The constructor fails at once through
 * Utils.findRequiredViewAsType when a view is missing or has the wrong type. unbind may run only
 * once per binding, and afterwards all of the holder's view fields are null.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class PromotionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private PromotionListAdapter.ViewHolder target;

  @UiThread
  public PromotionListAdapter$ViewHolder_ViewBinding(PromotionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the exception message raised when the id is
    // missing from source, so it names the holder field that lacked a view.
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTvMamaOem = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem, "field 'mTvMamaOem'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mTextOldPrice = Utils.findRequiredViewAsType(source, R.id.text_old_price, "field 'mTextOldPrice'", AppCompatTextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", AppCompatTextView.class);
    target.mTvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'mTvPromotion'", AppCompatTextView.class);
    target.mLayoutPriceCoupon = Utils.findRequiredViewAsType(source, R.id.layout_price_coupon, "field 'mLayoutPriceCoupon'", LinearLayout.class);
    target.mIvBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'mIvBuy'", AppCompatImageView.class);
    target.mTvSupplierType = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type, "field 'mTvSupplierType'", AppCompatTextView.class);
    target.mTvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'mTvSupplierName'", AppCompatTextView.class);
    target.mBtnLove = Utils.findRequiredViewAsType(source, R.id.btn_love, "field 'mBtnLove'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the reference is cleared, so its fields can still be
    // reset after the binding lets go of it.
    PromotionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference drops the binding's hold on the holder. The nulling below drops the
    // holder's hold on its views.
    this.target = null;

    target.mImageview = null;
    target.mTextTitle = null;
    target.mTvMamaOem = null;
    target.mTextPrice = null;
    target.mTextOldPrice = null;
    target.mTvCoupon = null;
    target.mTvPromotion = null;
    target.mLayoutPriceCoupon = null;
    target.mIvBuy = null;
    target.mTvSupplierType = null;
    target.mTvSupplierName = null;
    target.mBtnLove = null;
  }
}
