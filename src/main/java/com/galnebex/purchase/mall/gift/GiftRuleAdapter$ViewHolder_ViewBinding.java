/*
 * Binds the two views of a supplier row to its holder fields and clears them again on unbind.
 */
package com.galnebex.purchase.mall.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class GiftRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftRuleAdapter.ViewHolder target;

  @UiThread
  public GiftRuleAdapter$ViewHolder_ViewBinding(GiftRuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // another type.
    target.mTvGiftRule = Utils.findRequiredViewAsType(source, R.id.tv_gift_rule, "field 'mTvGiftRule'", AppCompatTextView.class);
    target.mLayoutCommodity = Utils.findRequiredViewAsType(source, R.id.layout_commodity, "field 'mLayoutCommodity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftRuleAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGiftRule = null;
    target.mLayoutCommodity = null;
  }
}
