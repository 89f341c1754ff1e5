/*
 * Connects a QuestionTitleAdapter.TitleViewHolder to the title text view in its item layout, and
 * later detaches it. The constructor stores the looked-up view in the holder. unbind clears it and
 * may run only once.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class QuestionTitleAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private QuestionTitleAdapter.TitleViewHolder viewHolder;

  @UiThread
  public QuestionTitleAdapter$TitleViewHolder_ViewBinding(QuestionTitleAdapter.TitleViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    // Throws, naming the field, if the layout has no tv_title view of this type.
    viewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTitleAdapter.TitleViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped first, so a repeated unbind fails the null check instead of running
    // twice.
    this.viewHolder = null;

    viewHolder.mTvTitle = null;
  }
}
