/*
 * Binds the empty-state icon and message views of item_empty_view into a StatusViewHolder and
 * nulls them again on unbind, which may run only once per binding.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class LogisticsListEmptyAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  private LogisticsListEmptyAdapter.StatusViewHolder target;

  @UiThread
  public LogisticsListEmptyAdapter$StatusViewHolder_ViewBinding(
      LogisticsListEmptyAdapter.StatusViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a different view class.
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", AppCompatImageView.class);
    target.mTextEmptyData = Utils.findRequiredViewAsType(source, R.id.text_empty_data, "field 'mTextEmptyData'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsListEmptyAdapter.StatusViewHolder target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEmptyIcon = null;
    target.mTextEmptyData = null;
  }
}
