/*
 * Binds the two buttons of a PayFailFragment's view to its fields and sends their clicks to its
 * onClick, then undoes all of this on unbind.
 */
package com.galnebex.purchase.mall.pay.fail;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class PayFailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PayFailFragment target;

  /**
   * Kept so that unbind can detach the listener even after the fragment's fields have been nulled.
   */
  private View viewBtnSeeOrder;

  private View viewBtnRepay;

  @UiThread
  public PayFailFragment_ViewBinding(PayFailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.btn_see_order, "field 'mBtnSeeOrder' and method 'onClick'");
    target.mBtnSeeOrder = Utils.castView(view, R.id.btn_see_order, "field 'mBtnSeeOrder'", AppCompatTextView.class);
    viewBtnSeeOrder = view;
    // The debouncing listener ignores further clicks until the next frame, so a rapid double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repay, "field 'mBtnRepay' and method 'onClick'");
    target.mBtnRepay = Utils.castView(view, R.id.btn_repay, "field 'mBtnRepay'", AppCompatTextView.class);
    viewBtnRepay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayFailFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSeeOrder = null;
    target.mBtnRepay = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the fragment.
    viewBtnSeeOrder.setOnClickListener(null);
    viewBtnSeeOrder = null;
    viewBtnRepay.setOnClickListener(null);
    viewBtnRepay = null;

    super.unbind();
  }
}
