/*
 * Wires a cart commodity row holder to its layout. The constructor finds eight views by id in the
 * row view and stores each in the holder field of the same role: checkbox, image, title, divider,
 * goods area, reduction area, reduction text and add-order text. unbind sets all eight back to
 * null and drops the binding's own reference to the holder, so it can run only once.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CartAdapter$CartCommodityViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartCommodityViewHolder target;

  @UiThread
  public CartAdapter$CartCommodityViewHolder_ViewBinding(CartAdapter.CartCommodityViewHolder target, View source) {
    this.target = target;

    // Each lookup passes its field name for ButterKnife's error message, raised when the id is
    // absent or the view has another class. A layout missing any of these ids therefore fails as
    // soon as the holder is built, not later during binding.
    target.mBtnStatusCommodity = Utils.findRequiredViewAsType(source, R.id.btn_status_commodity, "field 'mBtnStatusCommodity'", AppCompatCheckBox.class);
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mDivider = Utils.findRequiredViewAsType(source, R.id.divide_horizontal, "field 'mDivider'", LinearLayout.class);
    target.mRelativeGoodsItem = Utils.findRequiredViewAsType(source, R.id.relative_goods_item, "field 'mRelativeGoodsItem'", RelativeLayout.class);
    target.mRelativeFullReduction = Utils.findRequiredViewAsType(source, R.id.relative_full_reduction, "field 'mRelativeFullReduction'", RelativeLayout.class);
    target.mTvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'mTvFullReduction'", AppCompatTextView.class);
    target.mTvAddOrder = Utils.findRequiredViewAsType(source, R.id.tv_add_order, "field 'mTvAddOrder'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.CartCommodityViewHolder target = this.target;
    // Checking and then nulling target makes a repeated unbind fail loudly rather than run twice
    // on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnStatusCommodity = null;
    target.mImageview = null;
    target.mTextTitle = null;
    target.mDivider = null;
    target.mRelativeGoodsItem = null;
    target.mRelativeFullReduction = null;
    target.mTvFullReduction = null;
    target.mTvAddOrder = null;
  }
}
