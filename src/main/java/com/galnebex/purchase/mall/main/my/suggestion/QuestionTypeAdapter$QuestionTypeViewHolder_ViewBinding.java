/*
 * Connects a QuestionTypeAdapter.QuestionTypeViewHolder to the checkbox in its option layout. The
 * constructor stores the looked-up checkbox in the holder. unbind clears it, and a second unbind
 * throws.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class QuestionTypeAdapter$QuestionTypeViewHolder_ViewBinding implements Unbinder {
  private QuestionTypeAdapter.QuestionTypeViewHolder viewHolder;

  @UiThread
  public QuestionTypeAdapter$QuestionTypeViewHolder_ViewBinding(
      QuestionTypeAdapter.QuestionTypeViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // Throws, naming the field, if checkbox_question is missing from the layout or is not an
    // AppCompatCheckBox.
    viewHolder.mCheckboxQuestion = Utils.findRequiredViewAsType(view, R.id.checkbox_question, "field 'mCheckboxQuestion'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTypeAdapter.QuestionTypeViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the field, so a repeated unbind fails the null check above.
    this.viewHolder = null;

    viewHolder.mCheckboxQuestion = null;
  }
}
