/*
 * Binds the fragment's list and refresh views by id, and reads its divider size and revoke dialog
 * text from resources. Unbind clears only the two views.
 */
package com.galnebex.purchase.mall.service.list;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AfterSaleFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AfterSaleFragment target;

  @UiThread public AfterSaleFragment_ViewBinding(AfterSaleFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The dimension is resolved to whole pixels, ready for the divider decoration.
    target.mProDivide = res.getDimensionPixelSize(R.dimen.pro_divide);
    target.mRevokeApplyDialogMessage = res.getString(R.string.revoke_apply_dialog_message);
  }

  @Override public void unbind() {
    AfterSaleFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dimension and string fields are plain values, so only the views are nulled.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
