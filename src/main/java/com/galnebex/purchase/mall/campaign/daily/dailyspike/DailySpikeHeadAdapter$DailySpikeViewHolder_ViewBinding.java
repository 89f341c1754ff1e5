/*
 * Binds the banner row's ProportionImageView into DailySpikeViewHolder from the row's root view
 * and clears it on unbind, which throws if it is called a second time.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;

public class DailySpikeHeadAdapter$DailySpikeViewHolder_ViewBinding implements Unbinder {

  private DailySpikeHeadAdapter.DailySpikeViewHolder holder;

  @UiThread
  public DailySpikeHeadAdapter$DailySpikeViewHolder_ViewBinding(DailySpikeHeadAdapter.DailySpikeViewHolder holder, View source) {
    this.holder = holder;
    holder.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ProportionImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailySpikeHeadAdapter.DailySpikeViewHolder target = this.holder;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing holder before the field makes a repeated unbind reach the IllegalStateException
    // above.
    this.holder = null;

    target.mImageView = null;
  }
}
