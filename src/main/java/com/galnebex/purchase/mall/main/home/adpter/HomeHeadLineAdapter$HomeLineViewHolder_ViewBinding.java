/*
 * Connects HomeLineViewHolder's image and scrolling-headline fields to their views in the inflated
 * row, and reads the dark_gray color from the row's context into mDarkGray. Views are found by id,
 * and a missing or mistyped view fails at once. unbind() clears the holder link and then the two
 * view fields, leaving the color int as it is, and a second unbind throws.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.AutoSrollTextViewLayout;
import com.galnebex.purchase.R;

public class HomeHeadLineAdapter$HomeLineViewHolder_ViewBinding implements Unbinder {
  private HomeHeadLineAdapter.HomeLineViewHolder target;

  @UiThread
  public HomeHeadLineAdapter$HomeLineViewHolder_ViewBinding(HomeHeadLineAdapter.HomeLineViewHolder target,
      View source) {
    this.target = target;

    target.mImgview = Utils.findRequiredViewAsType(source, R.id.imgview, "field 'mImgview'", AppCompatImageView.class);
    target.mLayoutHeadline = Utils.findRequiredViewAsType(source, R.id.layout_headline, "field 'mLayoutHeadline'", AutoSrollTextViewLayout.class);
    Context context = source.getContext();
    target.mDarkGray = ContextCompat.getColor(context, R.color.dark_gray);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadLineAdapter.HomeLineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgview = null;
    target.mLayoutHeadline = null;
  }
}
