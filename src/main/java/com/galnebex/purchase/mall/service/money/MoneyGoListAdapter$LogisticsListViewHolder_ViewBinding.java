/*
 * Finds the six views of one timeline row in the row's root view and stores them on the holder.
 * unbind clears them, and it may run only once per binding.
 */
package com.galnebex.purchase.mall.service.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class MoneyGoListAdapter$LogisticsListViewHolder_ViewBinding implements Unbinder {
  private MoneyGoListAdapter.LogisticsListViewHolder target;

  @UiThread
  public MoneyGoListAdapter$LogisticsListViewHolder_ViewBinding(
      MoneyGoListAdapter.LogisticsListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout, and the typed lookups also
    // throw if the view has a different class.
    target.mViewDividerFirst = Utils.findRequiredView(source, R.id.view_divider_first, "field 'mViewDividerFirst'");
    target.mViewDividerSecond = Utils.findRequiredView(source, R.id.view_divider_second, "field 'mViewDividerSecond'");
    target.mIvTimeLinePoint = Utils.findRequiredViewAsType(source, R.id.iv_time_line_point, "field 'mIvTimeLinePoint'", AppCompatImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", AppCompatTextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyGoListAdapter.LogisticsListViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    // After this the holder's view fields are null and must not be used.
    target.mViewDividerFirst = null;
    target.mViewDividerSecond = null;
    target.mIvTimeLinePoint = null;
    target.mTvStatus = null;
    target.mTvDesc = null;
    target.mTvTime = null;
  }
}
