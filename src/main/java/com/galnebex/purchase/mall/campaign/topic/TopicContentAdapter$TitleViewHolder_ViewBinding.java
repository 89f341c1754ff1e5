/*
 * Binds the title text view of a topic header row to TitleViewHolder.mTextTitle and throws if the
 * layout lacks it or it is not an AppCompatTextView; unbind clears the field and throws when
 * called twice.
 */
package com.galnebex.purchase.mall.campaign.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class TopicContentAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private TopicContentAdapter.TitleViewHolder target;

  @UiThread
  public TopicContentAdapter$TitleViewHolder_ViewBinding(TopicContentAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicContentAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the field is what makes a second call fail.
    this.target = null;

    target.mTextTitle = null;
  }
}
