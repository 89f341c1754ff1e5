/*
 * Links TestContentFragment's RecyclerView for ButterKnife. The constructor finds recycler_view in
 * the inflated view and stores it in mRecyclerView, and unbind sets it back to null.
 */
package com.galnebex.purchase.mall.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class TestContentFragment_ViewBinding implements Unbinder {
  private TestContentFragment target;

  @UiThread
  public TestContentFragment_ViewBinding(TestContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when recycler_view is missing from source, naming the field in
    // its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails the check above instead of touching the
    // fragment again.
    this.target = null;

    target.mRecyclerView = null;
  }
}
