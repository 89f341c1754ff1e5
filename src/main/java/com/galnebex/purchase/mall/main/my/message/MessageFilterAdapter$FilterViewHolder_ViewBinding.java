/*
 * Copies the views of an inflated item_popup_widow row into a FilterViewHolder's fields, and
 * clears them again on unbind. The constructor needs the row's root view as source, and unbind can
 * succeed only once per binding.
 */
package com.galnebex.purchase.mall.main.my.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

/**
 * Binds the title and the tab marker of item_popup_widow onto a FilterViewHolder.
 */
public class MessageFilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private MessageFilterAdapter.FilterViewHolder target;

  @UiThread
  public MessageFilterAdapter$FilterViewHolder_ViewBinding(MessageFilterAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    // The required lookups throw when the id is absent from the layout, naming the field in the
    // message, so a layout change shows up when the row is bound.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_window_item, "field 'mTvTitle'", AppCompatTextView.class);
    target.mViewItemTab = Utils.findRequiredView(source, R.id.view_item_tab, "field 'mViewItemTab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFilterAdapter.FilterViewHolder target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row's views be collected even if the holder itself is kept.
    target.mTvTitle = null;
    target.mViewItemTab = null;
  }
}
