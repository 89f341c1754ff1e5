/*
 * Binds the three text views of one bonus row into a BonusAdapter.ViewHolder and clears them again
 * on unbind. The constructor must run on the UI thread with the inflated item view as source. Each
 * lookup fails at once if its id is missing or has another view type.
 */
package com.galnebex.purchase.mall.main.my.star.bonus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class BonusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BonusAdapter.ViewHolder target;

  @UiThread
  public BonusAdapter$ViewHolder_ViewBinding(BonusAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only to make the lookup's error message clearer.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusAdapter.ViewHolder target = this.target;
    // A second unbind call throws because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first means a later unbind sees null and throws.
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvAmount = null;
  }
}
