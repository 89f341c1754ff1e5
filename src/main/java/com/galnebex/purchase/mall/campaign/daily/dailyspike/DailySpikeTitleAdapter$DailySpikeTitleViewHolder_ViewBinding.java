/*
 * Looks up the three text views of a title view holder in its item view and assigns them to the
 * holder's fields. unbind clears those fields and the stored target again.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class DailySpikeTitleAdapter$DailySpikeTitleViewHolder_ViewBinding
  implements Unbinder
{
  private DailySpikeTitleAdapter.DailySpikeTitleViewHolder target;
  
  @UiThread
  public DailySpikeTitleAdapter$DailySpikeTitleViewHolder_ViewBinding(DailySpikeTitleAdapter.DailySpikeTitleViewHolder target, View source)
  {
    this.target = target;
    // Each lookup fails if the id is missing from source or the view is not an AppCompatTextView,
    // so the item layout must contain all three views.
    target.mTvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'mTvAreaTitle'", AppCompatTextView.class);
    target.mTvCountDownTitle = Utils.findRequiredViewAsType(source, R.id.text_countdown_title, "field 'mTvCountDownTitle'", AppCompatTextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.text_countdown, "field 'mTvCountDown'", AppCompatTextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    DailySpikeTitleAdapter.DailySpikeTitleViewHolder target = this.target;
    // target is nulled by the first unbind, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Clearing the fields drops the holder's references to the item's views.
    target.mTvAreaTitle = null;
    target.mTvCountDownTitle = null;
    target.mTvCountDown = null;
  }
}
