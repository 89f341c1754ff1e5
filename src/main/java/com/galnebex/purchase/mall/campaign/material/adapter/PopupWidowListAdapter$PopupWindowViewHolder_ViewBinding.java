/*
 * Looks up a popup row's title text view and its tab indicator in the root view and stores them on
 * a PopupWindowViewHolder. unbind clears them again. The indicator is fetched as a plain View
 * without a type check. A second unbind throws IllegalStateException because the held target is
 * already null.
 */
package com.galnebex.purchase.mall.campaign.material.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class PopupWidowListAdapter$PopupWindowViewHolder_ViewBinding implements Unbinder {
  private PopupWidowListAdapter.PopupWindowViewHolder target;

  @UiThread
  public PopupWidowListAdapter$PopupWindowViewHolder_ViewBinding(
      PopupWidowListAdapter.PopupWindowViewHolder target, View source) {
    this.target = target;

    target.mAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.tv_popup_window_item
        , "field 'mAppCompatTextView'", AppCompatTextView.class);
    target.mViewItemTab = Utils.findRequiredView(source, R.id.view_item_tab, "field 'mViewItemTab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupWidowListAdapter.PopupWindowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppCompatTextView = null;
    target.mViewItemTab = null;
  }
}
