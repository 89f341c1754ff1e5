/*
 * Connects the single-selector dialog's layout to its fields with ButterKnife. The constructor
 * looks up six views by id and stores them on the fragment. Clicks on the cancel button, the
 * confirm button and the outer container all go to the fragment's single onViewClicked handler.
 * unbind reverses this by clearing the fields and the three click listeners, and it may run only
 * once per binding.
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

public final class SingleSelectorDialogFragment_ViewBinding implements Unbinder {
  private SingleSelectorDialogFragment target;

  /**
   * Kept only so that unbind can remove the click listeners attached in the constructor.
   */
  private View btnCancelView;
  private View btnConfirmView;
  private View relativeContainerView;

  @UiThread
  public SingleSelectorDialogFragment_ViewBinding(final SingleSelectorDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // the view has a different type, so a mismatched layout fails at bind time.
    target.mWheelSingle = Utils.findRequiredViewAsType(source, R.id.wheel_single, "field 'mWheelSingle'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    btnCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a fast
    // double tap reaches onViewClicked once. The handler tells the three views apart by
    // clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_container, "field 'mRelativeContainer' and method 'onViewClicked'");
    target.mRelativeContainer = Utils.castView(view, R.id.relative_container, "field 'mRelativeContainer'", RelativeLayout.class);
    relativeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SingleSelectorDialogFragment target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelSingle = null;
    target.mBtnCancel = null;
    target.mTextTitle = null;
    target.mBtnConfirm = null;
    target.mContainer = null;
    target.mRelativeContainer = null;

    // Each listener holds the fragment, so it is removed to stop the views from keeping the
    // fragment reachable.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    relativeContainerView.setOnClickListener(null);
    relativeContainerView = null;
  }
}
