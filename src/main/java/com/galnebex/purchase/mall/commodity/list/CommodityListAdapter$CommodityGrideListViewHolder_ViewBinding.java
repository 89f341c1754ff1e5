/*
 * Binds the grid row's ten views onto a CommodityGrideListViewHolder after the base binding has
 * filled the holder's base-class fields. The subclass redeclares fields with the same names and
 * ids, so both constructors look up the same views and each writes its own set of fields. unbind
 * clears the subclass set first, then calls super.unbind to clear the base set.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommodityListAdapter$CommodityGrideListViewHolder_ViewBinding extends CommodityListAdapter$BaseCommodityViewHolder_ViewBinding {
  private CommodityListAdapter.CommodityGrideListViewHolder target;

  @UiThread
  public CommodityListAdapter$CommodityGrideListViewHolder_ViewBinding(CommodityListAdapter.CommodityGrideListViewHolder target,
      View source) {
    // super has to run first. The base constructor binds imageview, iv_buy and text_old_price into
    // the base-class fields, and bindCommodity reads those fields through the base type.
    super(target, source);

    this.target = target;

    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", TextView.class);
    target.mTextOldPrice = Utils.findRequiredViewAsType(source, R.id.text_old_price, "field 'mTextOldPrice'", AppCompatTextView.class);
    target.mBtnLove = Utils.findRequiredViewAsType(source, R.id.btn_love, "field 'mBtnLove'", TextView.class);
    target.mTvMamaOem = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem, "field 'mTvMamaOem'", AppCompatTextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", AppCompatTextView.class);
    target.mTvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'mTvPromotion'", AppCompatTextView.class);
    target.mTvSupplierType = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type, "field 'mTvSupplierType'", AppCompatTextView.class);
    target.mIvBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'mIvBuy'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CommodityListAdapter.CommodityGrideListViewHolder target = this.target;
    // On a repeated call this check throws before super.unbind is reached, so the base binding's
    // own once-only check matters only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mTextOldPrice = null;
    target.mBtnLove = null;
    target.mTvMamaOem = null;
    target.mTvCoupon = null;
    target.mTvPromotion = null;
    target.mTvSupplierType = null;
    target.mIvBuy = null;

    // Without this call the base-class fields would keep their views after unbinding.
    super.unbind();
  }
}
