/*
 * Fills TopicFragment's view fields from the inflated layout by id and routes clicks on the badge
 * to onClickView. unbind nulls those fields and detaches the click listener. The base binding is
 * set up first and released last.
 */
package com.galnebex.purchase.mall.campaign.topic;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TopicFragment target;

  private View badgeLayoutView;

  @UiThread
  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is missing from source or
    // the view has another type. The message string names the field.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ProportionImageView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTablayout'", TabLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The badge view is looked up as a plain View and kept in badgeLayoutView, so unbind can
    // remove its click listener later.
    view = Utils.findRequiredView(source, R.id.badgeLayout, "field 'mBadgeLayout' and method 'onClickView'");
    target.mBadgeLayout = Utils.castView(view, R.id.badgeLayout, "field 'mBadgeLayout'", BadgeLayout.class);
    badgeLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mLayoutTopic = Utils.findRequiredViewAsType(source, R.id.layout_topic, "field 'mLayoutTopic'", FrameLayout.class);
    target.mImageViewTemp = Utils.findRequiredViewAsType(source, R.id.imageview_temp, "field 'mImageViewTemp'", AppCompatImageView.class);
    target.mBtnTop = Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'mBtnTop'", FloatingActionButton.class);
  }

  /**
   * It may run only once. A second call finds target null and throws instead of clearing fields
   * again.
   */
  @Override
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTablayout = null;
    target.mListview = null;
    target.mRefreshLayout = null;
    target.mBadgeLayout = null;
    target.mLayoutTopic = null;
    target.mImageViewTemp = null;
    target.mBtnTop = null;

    // Removing the listener breaks the link from the view back to the fragment after the fields
    // are cleared.
    badgeLayoutView.setOnClickListener(null);
    badgeLayoutView = null;

    // super.unbind() runs last, after this class has released its own bindings.
    super.unbind();
  }
}
