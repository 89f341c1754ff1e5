/*
 * Binds the region picker's three wheels, title, buttons and containers to the fragment's fields.
 * Cancel, confirm and the outer relative container also get click listeners that route to
 * onViewClicked. Those three views are kept in their own fields so unbind can detach their
 * listeners after nulling every view field.
 */
package com.galnebex.purchase.dialog.region;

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

public final class RegionSelectorDialogFragment_ViewBinding implements Unbinder {
  private RegionSelectorDialogFragment fragment;

  private View cancelView;

  private View confirmView;

  private View relativeContainerView;

  @UiThread
  public RegionSelectorDialogFragment_ViewBinding(final RegionSelectorDialogFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mWheelProvince = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'mWheelProvince'", WheelView.class);
    fragment.mWheelCity = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'mWheelCity'", WheelView.class);
    fragment.mWheelArea = Utils.findRequiredViewAsType(source, R.id.wheel_area, "field 'mWheelArea'", WheelView.class);
    View view;
    // A view that is both a field and a click target is first found without a type, then cast
    // separately. Each step reports its own error if it fails.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    fragment.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    cancelView = view;
    // Debouncing drops rapid repeat taps, so a double tap cannot fire dismiss or the confirm
    // callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    fragment.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_container, "field 'mRelativeContainer' and method 'onViewClicked'");
    fragment.mRelativeContainer = Utils.castView(view, R.id.relative_container, "field 'mRelativeContainer'", RelativeLayout.class);
    // The raw view is stored so its listener can be cleared in unbind even after the fragment
    // field is nulled.
    relativeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  /**
   * The class is final, so there is no subclass unbind to chain.
   */
  @Override
  public void unbind() {
    RegionSelectorDialogFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first, so a second call fails at the null check above.
    this.fragment = null;

    fragment.mWheelProvince = null;
    fragment.mWheelCity = null;
    fragment.mWheelArea = null;
    fragment.mBtnCancel = null;
    fragment.mTextTitle = null;
    fragment.mBtnConfirm = null;
    fragment.mContainer = null;
    fragment.mRelativeContainer = null;

    // Each stored view gets its listener removed, so the views no longer reach the fragment
    // through the clicks.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    relativeContainerView.setOnClickListener(null);
    relativeContainerView = null;
  }
}
