/*
 * Binds the count stepper of the commodity detail footer holder to its view by id, and releases it
 * later. The constructor fails if the view is missing or is not a CountChangeView. unbind clears
 * the reference and may run only once.
 */
package com.galnebex.purchase.dialog.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.CountChangeView;

public class CommodityDetaiFootAdapter$CommodityDetaiFootViewHolder_ViewBinding
    implements Unbinder {
  private CommodityDetaiFootAdapter.CommodityDetaiFootViewHolder target;

  @UiThread
  public CommodityDetaiFootAdapter$CommodityDetaiFootViewHolder_ViewBinding(
      CommodityDetaiFootAdapter.CommodityDetaiFootViewHolder target, View source) {
    this.target = target;

    target.mCountchange = Utils.findRequiredViewAsType(source, R.id.countchange, "field 'mCountchange'", CountChangeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetaiFootAdapter.CommodityDetaiFootViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means a repeated unbind call fails at the check above.
    this.target = null;

    target.mCountchange = null;
  }
}
