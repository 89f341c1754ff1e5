/*
 * Attaches the fragment's list and refresh layout by id after the base binding has run; on unbind
 * it clears them and then hands off to the base unbind.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpicalTopicFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SpicalTopicFragment target;

  @UiThread
  public SpicalTopicFragment_ViewBinding(SpicalTopicFragment target, View source) {
    // Base bindings are made first; unbind reverses the order, clearing this class's fields before
    // super.unbind().
    super(target, source);

    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpicalTopicFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
