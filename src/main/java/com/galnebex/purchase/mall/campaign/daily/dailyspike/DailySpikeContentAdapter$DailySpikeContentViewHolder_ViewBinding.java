/*
 * Wires the eight views of one daily spike row into DailySpikeContentViewHolder by looking up each
 * id in the row's root view, and clears them again on unbind. Binding happens once, in the
 * constructor, and unbind may run only once after it.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class DailySpikeContentAdapter$DailySpikeContentViewHolder_ViewBinding implements Unbinder {

  private DailySpikeContentAdapter.DailySpikeContentViewHolder holder;

  @UiThread
  public DailySpikeContentAdapter$DailySpikeContentViewHolder_ViewBinding(DailySpikeContentAdapter.DailySpikeContentViewHolder holder, View source) {
    this.holder = holder;
    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // field name appears in the error raised when the view is absent or has another type.
    holder.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", AppCompatImageView.class);
    holder.mTextTile = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTile'", AppCompatTextView.class);
    holder.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", AppCompatTextView.class);
    holder.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    holder.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    holder.mTextOldPrice = Utils.findRequiredViewAsType(source, R.id.text_old_price, "field 'mTextOldPrice'", AppCompatTextView.class);
    holder.mBtnSnakeAtOnce = Utils.findRequiredViewAsType(source, R.id.btn_snake_at_once, "field 'mBtnSnakeAtOnce'", AppCompatTextView.class);
    holder.mTextPercentage = Utils.findRequiredViewAsType(source, R.id.text_percentage, "field 'mTextPercentage'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailySpikeContentAdapter.DailySpikeContentViewHolder target = this.holder;
    // A second unbind finds holder already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mImageView = null;
    target.mTextTile = null;
    target.mTextContent = null;
    target.mProgressBar = null;
    target.mTextPrice = null;
    target.mTextOldPrice = null;
    target.mBtnSnakeAtOnce = null;
    target.mTextPercentage = null;
  }
}
