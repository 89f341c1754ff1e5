/*
 * Gathers the five image views of the activity holder into one list ordered one to five, and
 * clears it on unbind. HomeOnePlusFourBAdapter loads data entry i into list index i, so reordering
 * the ids here moves pictures between slots.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class HomeOnePlusFourBAdapter$HomeActivityViewHolder_ViewBinding implements Unbinder {
  private HomeOnePlusFourBAdapter.HomeActivityViewHolder holder;

  @UiThread
  public HomeOnePlusFourBAdapter$HomeActivityViewHolder_ViewBinding(
      HomeOnePlusFourBAdapter.HomeActivityViewHolder target, View source) {
    this.holder = target;

    target.mImageViews = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.imageview_one, "field 'mImageViews'", AppCompatImageView.class), Utils.findRequiredViewAsType(source, R.id.imageview_two, "field 'mImageViews'", AppCompatImageView.class), Utils.findRequiredViewAsType(source, R.id.imageview_three, "field 'mImageViews'", AppCompatImageView.class), Utils.findRequiredViewAsType(source, R.id.imageview_four, "field 'mImageViews'", AppCompatImageView.class), Utils.findRequiredViewAsType(source, R.id.imageview_five, "field 'mImageViews'", AppCompatImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOnePlusFourBAdapter.HomeActivityViewHolder holder = this.holder;
    // A repeated unbind throws because the first call already set the holder reference to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mImageViews = null;
  }
}
