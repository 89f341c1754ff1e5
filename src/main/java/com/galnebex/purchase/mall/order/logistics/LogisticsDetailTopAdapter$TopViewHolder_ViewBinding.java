/*
 * Binds the views of item_logistics_detail_top into a TopViewHolder's fields and clears them again
 * on unbind. The constructor looks up each view by id inside the source view and casts it to the
 * field's type. unbind nulls the same eight fields and drops the target, so it can run only once
 * per binding.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class LogisticsDetailTopAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the binding as cleared.
   */
  private LogisticsDetailTopAdapter.TopViewHolder target;

  @UiThread
  public LogisticsDetailTopAdapter$TopViewHolder_ViewBinding(
      LogisticsDetailTopAdapter.TopViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // class. The quoted field name appears in that error so the failing binding can be found.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AppCompatImageView.class);
    target.mTvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogisticsStatus'", AppCompatTextView.class);
    target.mTvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'mTvLogisticsCompany'", AppCompatTextView.class);
    target.mTvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'mTvLogisticsNumber'", AppCompatTextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", AppCompatTextView.class);
    target.mTvOfficialPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_official_phone_value, "field 'mTvOfficialPhoneValue'", AppCompatTextView.class);
    target.mTvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'mTvReceiveAddress'", AppCompatTextView.class);
    target.mRelativeOfficialPhone = Utils.findRequiredViewAsType(source, R.id.relative_official_phone, "field 'mRelativeOfficialPhone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailTopAdapter.TopViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the header row's views.
    target.mIvGoods = null;
    target.mTvLogisticsStatus = null;
    target.mTvLogisticsCompany = null;
    target.mTvLogisticsNumber = null;
    target.mTvCopy = null;
    target.mTvOfficialPhoneValue = null;
    target.mTvReceiveAddress = null;
    target.mRelativeOfficialPhone = null;
  }
}
