/*
 * Binds and clears the two views of a guide page holder. The constructor finds the image and the
 * join button by id and stores them on the holder, and unbind sets them to null so the holder no
 * longer refers to the page's views.
 */
package com.galnebex.purchase.mall.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class GuideAdapter$GuideViewHolder_ViewBinding implements Unbinder {
  private GuideAdapter.GuideViewHolder holder;

  @UiThread
  public GuideAdapter$GuideViewHolder_ViewBinding(GuideAdapter.GuideViewHolder holder, View view) {
    this.holder = holder;
    // This lookup is required: if the view has no such id, or it has a different type,
    // findRequiredViewAsType throws instead of leaving the field null.
    holder.mImageview = Utils.findRequiredViewAsType(view, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    holder.mBtnJoin = Utils.findRequiredViewAsType(view, R.id.btn_join, "field 'mBtnJoin'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GuideAdapter.GuideViewHolder holder = this.holder;
    // Because the holder reference is cleared below, a second unbind call reaches this check and
    // throws, so each binding can be unbound only once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mImageview = null;
    holder.mBtnJoin = null;
  }
}
