/*
 * Binds the ProportionImageView with id imageview into a TopicHeadViewHoler and nulls it again on
 * unbind. Each binding instance can be unbound only once.
 */
package com.galnebex.purchase.mall.campaign.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;

public class TopicHeadAdapter$TopicHeadViewHoler_ViewBinding implements Unbinder {
  private TopicHeadAdapter.TopicHeadViewHoler target;

  @UiThread
  public TopicHeadAdapter$TopicHeadViewHoler_ViewBinding(TopicHeadAdapter.TopicHeadViewHoler target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException if source has no imageview of type ProportionImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ProportionImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicHeadAdapter.TopicHeadViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
