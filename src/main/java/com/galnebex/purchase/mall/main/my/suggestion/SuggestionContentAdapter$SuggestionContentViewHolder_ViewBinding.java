/*
 * Connects a SuggestionContentAdapter.SuggestionContentViewHolder to the emoji-filtering edit text
 * in its item layout. The constructor stores the looked-up view in the holder. unbind clears it
 * once, and any further call throws.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.ExceptEmojiEditText;

public class SuggestionContentAdapter$SuggestionContentViewHolder_ViewBinding implements Unbinder {
  private SuggestionContentAdapter.SuggestionContentViewHolder viewHolder;

  @UiThread
  public SuggestionContentAdapter$SuggestionContentViewHolder_ViewBinding(
      SuggestionContentAdapter.SuggestionContentViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // Throws, naming the field, if the layout lacks edit_suggestion_content or it has another
    // type.
    viewHolder.mEditSuggestionContent = Utils.findRequiredViewAsType(view, R.id.edit_suggestion_content, "field 'mEditSuggestionContent'", ExceptEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionContentAdapter.SuggestionContentViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first, so calling unbind again fails the null check instead of
    // nulling the field a second time.
    this.viewHolder = null;

    viewHolder.mEditSuggestionContent = null;
  }
}
