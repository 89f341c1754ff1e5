/*
 * Connects an AfterSaleViewHolder to the views inside one inflated row. The constructor looks up
 * each of the sixteen views by its R.id, checks its type and stores it in the matching holder
 * field. If any view is missing or has the wrong type, findRequiredViewAsType throws, and the
 * error text names the field. unbind reverses this by clearing the holder's fields and the stored
 * target. It works only once, so a second call throws.
 */
package com.galnebex.purchase.mall.service.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class AfterSaleListAdapter$AfterSaleViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind; unbind uses it to detect a repeated
   * call.
   */
  private AfterSaleListAdapter.AfterSaleViewHolder target;

  /**
   * Each lookup searches inside source, so source must be the row's root view. The quoted
   * description is used only in the error message when a lookup fails.
   */
  @UiThread
  public AfterSaleListAdapter$AfterSaleViewHolder_ViewBinding(AfterSaleListAdapter.AfterSaleViewHolder target,
      View source) {
    this.target = target;

    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", AppCompatTextView.class);
    target.mTvAfterSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_status, "field 'mTvAfterSaleStatus'", AppCompatTextView.class);
    target.mTvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'mTvTotalTitle'", AppCompatTextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", AppCompatTextView.class);
    target.mTvOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight, "field 'mTvOrderFreight'", AppCompatTextView.class);
    target.mBtnFirst = Utils.findRequiredViewAsType(source, R.id.btn_first, "field 'mBtnFirst'", AppCompatTextView.class);
    target.mBtnSecond = Utils.findRequiredViewAsType(source, R.id.btn_second, "field 'mBtnSecond'", AppCompatTextView.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    target.mLinearGoodsItem = Utils.findRequiredViewAsType(source, R.id.linear_goods_item, "field 'mLinearGoodsItem'", LinearLayout.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AppCompatImageView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", AppCompatTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", AppCompatTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", AppCompatTextView.class);
    target.mTvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'mTvProductionDate'", AppCompatTextView.class);
    target.mTvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'mTvRefundStatus'", AppCompatTextView.class);
  }

  /**
   * Subclasses that override this must call super, or the holder fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    AfterSaleListAdapter.AfterSaleViewHolder target = this.target;
    // A second unbind lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mTvApplyTime = null;
    target.mTvAfterSaleStatus = null;
    target.mTvTotalTitle = null;
    target.mTvOrderPrice = null;
    target.mTvOrderFreight = null;
    target.mBtnFirst = null;
    target.mBtnSecond = null;
    target.mLinearBottom = null;
    target.mLinearGoodsItem = null;
    target.mIvGoods = null;
    target.mTvGoodsTitle = null;
    target.mTvPrice = null;
    target.mTvSpec = null;
    target.mTvCount = null;
    target.mTvProductionDate = null;
    target.mTvRefundStatus = null;
  }
}
