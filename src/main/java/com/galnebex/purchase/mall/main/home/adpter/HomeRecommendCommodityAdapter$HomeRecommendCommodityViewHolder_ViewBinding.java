/*
 * Binds the eight views of a recommended-commodity cell to the view holder's fields and releases
 * them again. The constructor looks up each id in the given root view, checks its type and assigns
 * it to the matching field. unbind nulls the same fields and clears the target, so it can succeed
 * only once per binding.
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

public class HomeRecommendCommodityAdapter$HomeRecommendCommodityViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; it is null exactly when the binding has been
   * released.
   */
  private HomeRecommendCommodityAdapter.HomeRecommendCommodityViewHolder target;

  @UiThread
  public HomeRecommendCommodityAdapter$HomeRecommendCommodityViewHolder_ViewBinding(
          HomeRecommendCommodityAdapter.HomeRecommendCommodityViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type. The quoted description is used only in that error message.
    target.mImgview = Utils.findRequiredViewAsType(source, R.id.imgview, "field 'mImgview'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mBtnLove = Utils.findRequiredViewAsType(source, R.id.btn_love, "field 'mBtnLove'", AppCompatTextView.class);
    target.mTvMamaOem = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem, "field 'mTvMamaOem'", AppCompatTextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", AppCompatTextView.class);
    target.mTvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'mTvPromotion'", AppCompatTextView.class);
    target.mTvSupplierType = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type, "field 'mTvSupplierType'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendCommodityAdapter.HomeRecommendCommodityViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later unbind fails fast.
    this.target = null;

    // Nulling each field drops the holder's references to its views once they are no longer used.
    target.mImgview = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mBtnLove = null;
    target.mTvMamaOem = null;
    target.mTvCoupon = null;
    target.mTvPromotion = null;
    target.mTvSupplierType = null;
  }
}
