/*
 * Binds the list row's twelve views onto a CommodityListViewHolder after the base binding has set
 * the shared base-class fields. It has two more fields than the grid binding: the price-and-coupon
 * layout and the supplier-name view. unbind nulls the subclass fields and then defers to
 * super.unbind, so after one call both field sets are cleared.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommodityListAdapter$CommodityListViewHolder_ViewBinding extends CommodityListAdapter$BaseCommodityViewHolder_ViewBinding {
  private CommodityListAdapter.CommodityListViewHolder target;

  @UiThread
  public CommodityListAdapter$CommodityListViewHolder_ViewBinding(CommodityListAdapter.CommodityListViewHolder target,
      View source) {
    // The base constructor fills the base-class mImageview, mIvBuy and mTextOldPrice. Those fields
    // are separate from the same-named subclass fields set below, but they point at the same
    // views.
    super(target, source);

    this.target = target;

    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", TextView.class);
    target.mTextOldPrice = Utils.findRequiredViewAsType(source, R.id.text_old_price, "field 'mTextOldPrice'", AppCompatTextView.class);
    target.mBtnLove = Utils.findRequiredViewAsType(source, R.id.btn_love, "field 'mBtnLove'", TextView.class);
    target.mTvMamaOem = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem, "field 'mTvMamaOem'", AppCompatTextView.class);
    // This layout exists only in the list row. bindCommodity shows or hides it as a whole,
    // together with the old price.
    target.mLayoutPriceCoupon = Utils.findRequiredViewAsType(source, R.id.layout_price_coupon, "field 'mLayoutPriceCoupon'", LinearLayout.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", AppCompatTextView.class);
    target.mTvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'mTvPromotion'", AppCompatTextView.class);
    target.mTvSupplierType = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type, "field 'mTvSupplierType'", AppCompatTextView.class);
    target.mTvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'mTvSupplierName'", AppCompatTextView.class);
    target.mIvBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'mIvBuy'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CommodityListAdapter.CommodityListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A cleared target means unbind already ran. Throwing here stops a second call before
    // super.unbind repeats its own check.
    this.target = null;

    target.mImageview = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mTextOldPrice = null;
    target.mBtnLove = null;
    target.mTvMamaOem = null;
    target.mLayoutPriceCoupon = null;
    target.mTvCoupon = null;
    target.mTvPromotion = null;
    target.mTvSupplierType = null;
    target.mTvSupplierName = null;
    target.mIvBuy = null;

    super.unbind();
  }
}
