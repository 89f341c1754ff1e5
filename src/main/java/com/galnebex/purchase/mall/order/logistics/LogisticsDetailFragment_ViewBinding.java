/*
 * Binds LogisticsDetailFragment's required RecyclerView and reads the copy_success string once
 * from the source view's resources; unbind nulls the RecyclerView and the stored target, then
 * unbinds the base binding.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class LogisticsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LogisticsDetailFragment target;

  @UiThread
  public LogisticsDetailFragment_ViewBinding(LogisticsDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources resources = context.getResources();
    target.mCopySuccess = resources.getString(R.string.copy_success);
  }

  @Override
  public void unbind() {
    LogisticsDetailFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target; mCopySuccess is left set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
