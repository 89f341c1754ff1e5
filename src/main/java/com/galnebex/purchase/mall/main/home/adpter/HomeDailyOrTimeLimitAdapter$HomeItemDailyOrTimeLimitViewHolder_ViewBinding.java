/*
 * Wires the views of one daily or time-limited row to the fields of
 * HomeItemDailyOrTimeLimitViewHolder, and clears them again. The row provides the area title, the
 * countdown title and value, the nested strip list, the title bar and the divider. Each view is
 * looked up by id in the inflated row and checked against the field's type, and a missing or
 * mistyped view fails immediately. unbind() first drops the holder link, so calling it twice
 * throws rather than nulling fields on an already released holder.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class HomeDailyOrTimeLimitAdapter$HomeItemDailyOrTimeLimitViewHolder_ViewBinding implements Unbinder {
  private HomeDailyOrTimeLimitAdapter.HomeItemDailyOrTimeLimitViewHolder target;

  @UiThread
  public HomeDailyOrTimeLimitAdapter$HomeItemDailyOrTimeLimitViewHolder_ViewBinding(
      HomeDailyOrTimeLimitAdapter.HomeItemDailyOrTimeLimitViewHolder target, View source) {
    this.target = target;

    target.mTvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'mTvAreaTitle'", AppCompatTextView.class);
    target.mTextCountDownTitle = Utils.findRequiredViewAsType(source, R.id.text_countdown_title, "field 'mTextCountDownTitle'", AppCompatTextView.class);
    target.mTextCountDown = Utils.findRequiredViewAsType(source, R.id.text_countdown, "field 'mTextCountDown'", AppCompatTextView.class);
    target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'mRecyclerViewList'", RecyclerView.class);
    target.mRelativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'mRelativeTitle'", RelativeLayout.class);
    // mViewDivide is held as a plain View, so it is looked up without a type check.
    target.mViewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'mViewDivide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDailyOrTimeLimitAdapter.HomeItemDailyOrTimeLimitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the link before nulling the fields is what lets the null check above catch a
    // repeated unbind.
    this.target = null;

    target.mTvAreaTitle = null;
    target.mTextCountDownTitle = null;
    target.mTextCountDown = null;
    target.mRecyclerViewList = null;
    target.mRelativeTitle = null;
    target.mViewDivide = null;
  }
}
