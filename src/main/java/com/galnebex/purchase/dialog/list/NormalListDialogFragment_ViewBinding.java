/*
 * Binds NormalListDialogFragment's views with ButterKnife: the constructor finds the title, close
 * button and list in the inflated layout, stores them on the fragment and routes close clicks to
 * onItemClick; unbind reverses this.
 */
package com.galnebex.purchase.dialog.list;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public final class NormalListDialogFragment_ViewBinding implements Unbinder {
  private NormalListDialogFragment target;

  /**
   * Kept so unbind can remove the click listener it set on the close button.
   */
  private View closeView;

  @UiThread
  public NormalListDialogFragment_ViewBinding(final NormalListDialogFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onItemClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession before passing the
    // click to onItemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NormalListDialogFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvClose = null;
    target.mRecyclerView = null;

    // Removes the listener too, since it holds the fragment through target.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
