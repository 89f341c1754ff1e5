/*
 * Butter Knife binding for StarAdapter.ViewHolder. The constructor looks up the three text views
 * in the item view by id and stores them on the holder, and unbind clears them again. The binding
 * keeps a reference to the holder until unbind, which may run only once.
 */
package com.galnebex.purchase.mall.main.my.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class StarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarAdapter.ViewHolder target;

  @UiThread
  public StarAdapter$ViewHolder_ViewBinding(StarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvAmount = null;
  }
}
