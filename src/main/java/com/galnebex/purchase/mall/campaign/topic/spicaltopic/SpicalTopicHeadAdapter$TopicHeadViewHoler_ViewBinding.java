/*
 * Binds the header holder's single ProportionImageView by id and clears it on unbind; a second
 * unbind throws, because target is cleared by the first.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;

public class SpicalTopicHeadAdapter$TopicHeadViewHoler_ViewBinding implements Unbinder {
  private SpicalTopicHeadAdapter.TopicHeadViewHoler target;

  @UiThread
  public SpicalTopicHeadAdapter$TopicHeadViewHoler_ViewBinding(
      SpicalTopicHeadAdapter.TopicHeadViewHoler target, View source) {
    this.target = target;

    // The lookup fails at once if the row has no imageview of that type, naming mImageView in the
    // error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ProportionImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpicalTopicHeadAdapter.TopicHeadViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
