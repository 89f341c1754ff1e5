/*
 * Attaches the promotions dialog's RecyclerView, wires the close icon's clicks to onViewClicked
 * and resolves the divider dimension. unbind clears the view field and detaches the close
 * listener. The int dimension stays as it is.
 */
package com.galnebex.purchase.dialog.promotions;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class PromotionsDialogFragment_ViewBinding implements Unbinder {
  private PromotionsDialogFragment fragment;

  private View closeView;

  @UiThread
  public PromotionsDialogFragment_ViewBinding(PromotionsDialogFragment fragment, View source) {
    this.fragment = fragment;

    // A required lookup fails with an exception if the layout lacks the id or the view is not a
    // RecyclerView.
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });

    Context context = source.getContext();
    // getDimensionPixelSize rounds the dimension to a whole pixel count.
    fragment.mProDivide = context.getResources().getDimensionPixelSize(R.dimen.primary_divide);
  }

  @CallSuper
  @Override
  public void unbind() {
    PromotionsDialogFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mRecyclerView = null;

    // Removing the listener stops the retained view from calling into the fragment after
    // unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
