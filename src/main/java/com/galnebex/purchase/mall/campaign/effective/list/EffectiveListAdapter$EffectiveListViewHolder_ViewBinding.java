/*
 * Binds the three views of one list row onto the holder's package-visible fields when constructed,
 * and clears them again on unbind. Construction must follow inflation of item_effective_list,
 * since every id is required. unbind may run only once per binding.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

/**
 * Binds the picture, title and profile of item_effective_list onto an EffectiveListViewHolder.
 */
public class EffectiveListAdapter$EffectiveListViewHolder_ViewBinding implements Unbinder {
  private EffectiveListAdapter.EffectiveListViewHolder target;

  @UiThread
  public EffectiveListAdapter$EffectiveListViewHolder_ViewBinding(EffectiveListAdapter.EffectiveListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not of the given class. The quoted string names the field in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectiveListAdapter.EffectiveListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.mImageView = null;
    target.mTextTitle = null;
    target.mTextContent = null;
  }
}
