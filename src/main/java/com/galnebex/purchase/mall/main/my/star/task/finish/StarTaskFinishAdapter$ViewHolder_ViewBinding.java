/*
 * Binds the five text views of one order row into an adapter ViewHolder when it is constructed,
 * and clears them on unbind.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class StarTaskFinishAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null the holder's fields; unbind sets it to null, which marks this
   * binding as already used.
   */
  private StarTaskFinishAdapter.ViewHolder target;

  @UiThread
  public StarTaskFinishAdapter$ViewHolder_ViewBinding(StarTaskFinishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not an AppCompatTextView.
    // The description string names the field in that error.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", AppCompatTextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", AppCompatTextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarTaskFinishAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNo = null;
    target.mTvCopy = null;
    target.mPrice = null;
    target.mTvTime = null;
    target.mTvPrice = null;
  }
}
