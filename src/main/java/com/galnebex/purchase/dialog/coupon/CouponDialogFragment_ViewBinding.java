/*
 * Connects a CouponDialogFragment to its inflated layout. The constructor fills mRecyclerView,
 * routes clicks on the close icon to onViewClicked, and reads the margin dimension and the success
 * string from resources. unbind releases the view and the listener, and it may run only once.
 */
package com.galnebex.purchase.dialog.coupon;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CouponDialogFragment_ViewBinding implements Unbinder {
  private CouponDialogFragment target;

  private View viewIvClose;

  @UiThread
  public CouponDialogFragment_ViewBinding(final CouponDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // DebouncingOnClickListener drops rapid repeat clicks, so the dialog is not closed twice.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // The close view is kept so that unbind can remove its listener later.
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, which is the unit the item
    // decoration's offset uses.
    target.mPrimaryMargin = res.getDimensionPixelSize(R.dimen.primary_margin);
    target.mGetSuccess = res.getString(R.string.get_success);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener stops a later click from calling into a fragment whose views were
    // cleared.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
