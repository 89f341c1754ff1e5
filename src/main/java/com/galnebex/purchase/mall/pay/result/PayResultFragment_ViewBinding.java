/*
 * Binds the commodity list of a PayResultFragment to its field on creation and clears it on
 * unbind, after which the superclass releases its own bindings.
 */
package com.galnebex.purchase.mall.pay.result;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class PayResultFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PayResultFragment target;

  @UiThread
  public PayResultFragment_ViewBinding(PayResultFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no list_commodity view or if that view is not a RecyclerView.
    target.mListCommodity = Utils.findRequiredViewAsType(source, R.id.list_commodity, "field 'mListCommodity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the null check.
    this.target = null;

    target.mListCommodity = null;

    super.unbind();
  }
}
