/*
 * Connects a task row holder to its quarter-name and status text views: the constructor stores
 * both on the holder, and unbind clears them. Each lookup raises an error naming the field if the
 * row lacks the id or the view has another type.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class StarTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarTaskAdapter.ViewHolder target;

  @UiThread
  public StarTaskAdapter$ViewHolder_ViewBinding(StarTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTaskQuarter = Utils.findRequiredViewAsType(source, R.id.tv_task_quarter, "field 'mTvTaskQuarter'", AppCompatTextView.class);
    target.mTvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'mTvTaskStatus'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StarTaskAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskQuarter = null;
    target.mTvTaskStatus = null;
  }
}
