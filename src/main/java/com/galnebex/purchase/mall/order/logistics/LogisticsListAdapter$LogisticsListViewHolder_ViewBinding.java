/*
 * Binds the seven views of a logistics timeline row into a LogisticsListViewHolder and clears them
 * on unbind. The two dividers are looked up as plain Views, and the rest are cast to their widget
 * types. unbind nulls the same fields and can run only once.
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

public class LogisticsListAdapter$LogisticsListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private LogisticsListAdapter.LogisticsListViewHolder target;

  @UiThread
  public LogisticsListAdapter$LogisticsListViewHolder_ViewBinding(
      LogisticsListAdapter.LogisticsListViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent and names the field in its message. The divider
    // fields need no cast because they are declared as View.
    target.mViewDividerFirst = Utils.findRequiredView(source, R.id.view_divider_first, "field 'mViewDividerFirst'");
    target.mViewDividerSecond = Utils.findRequiredView(source, R.id.view_divider_second, "field 'mViewDividerSecond'");
    target.mIvTimeLinePoint = Utils.findRequiredViewAsType(source, R.id.iv_time_line_point, "field 'mIvTimeLinePoint'", AppCompatImageView.class);
    target.mTvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogisticsStatus'", AppCompatTextView.class);
    target.mTvLogisticsLocation = Utils.findRequiredViewAsType(source, R.id.tv_logistics_location, "field 'mTvLogisticsLocation'", AppCompatTextView.class);
    target.mTvTimeTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_title_second, "field 'mTvTimeTitleSecond'", AppCompatTextView.class);
    target.mTvTimeTitleFirst = Utils.findRequiredViewAsType(source, R.id.tv_time_title_first, "field 'mTvTimeTitleFirst'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsListAdapter.LogisticsListViewHolder target = this.target;
    // A repeated unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.mViewDividerFirst = null;
    target.mViewDividerSecond = null;
    target.mIvTimeLinePoint = null;
    target.mTvLogisticsStatus = null;
    target.mTvLogisticsLocation = null;
    target.mTvTimeTitleSecond = null;
    target.mTvTimeTitleFirst = null;
  }
}
