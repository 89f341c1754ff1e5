/*
 * Binds MultiSelectorDialogFragment's view fields and click handlers from an inflated view and
 * clears them on unbind. The constructor looks up each required view by id and fails with the
 * quoted field description if a view is missing or has the wrong type. Clicks on cancel, confirm
 * and the outer container reach onViewClicked through debouncing listeners. The three clickable
 * views are kept so that unbind can detach their listeners.
 */
package com.galnebex.purchase.dialog.selector;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.common.widget.WheelView;
import com.galnebex.purchase.R;

public final class MultiSelectorDialogFragment_ViewBinding implements Unbinder {
  private MultiSelectorDialogFragment target;

  private View cancelClickView;

  private View confirmClickView;

  private View relativeClickView;

  @UiThread
  public MultiSelectorDialogFragment_ViewBinding(final MultiSelectorDialogFragment target,
      View source) {
    this.target = target;

    // A shared temporary for the three views that need both a field and a click listener.
    View view;
    target.mWheelFirst = Utils.findRequiredViewAsType(source, R.id.wheel_first, "field 'mWheelFirst'", WheelView.class);
    target.mWheelSecond = Utils.findRequiredViewAsType(source, R.id.wheel_second, "field 'mWheelSecond'", WheelView.class);
    target.mWheelThird = Utils.findRequiredViewAsType(source, R.id.wheel_third, "field 'mWheelThird'", WheelView.class);
    // The lookup and the cast are split here because the same view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_container, "field 'mRelativeContainer' and method 'onViewClicked'");
    target.mRelativeContainer = Utils.castView(view, R.id.relative_container, "field 'mRelativeContainer'", RelativeLayout.class);
    relativeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MultiSelectorDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing target before the fields marks this binding as spent even if a later step throws.
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.mWheelFirst = null;
    target.mWheelSecond = null;
    target.mWheelThird = null;
    target.mBtnCancel = null;
    target.mTextTitle = null;
    target.mBtnConfirm = null;
    target.mContainer = null;
    target.mRelativeContainer = null;

    // Detaching the listeners stops the views from holding anonymous classes that reference the
    // fragment.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    relativeClickView.setOnClickListener(null);
    relativeClickView = null;
  }
}
