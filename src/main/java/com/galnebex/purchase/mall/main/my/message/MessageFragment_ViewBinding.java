/*
 * Binds MessageFragment's views, click handlers, color and strings from the inflated layout, and
 * releases them again on unbind. The constructor looks up each required view by id and writes it
 * into the fragment's fields. It keeps its own references to the three clickable views so their
 * listeners can be detached later, and routes all three clicks to the fragment's single
 * onItemClick. unbind() may run at most once after construction.
 */
package com.galnebex.purchase.mall.main.my.message;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MessageFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind(); a null value means the bindings are already
   * released.
   */
  private MessageFragment target;

  /**
   * Kept only so unbind() can remove this view's click listener; the same holds for the two fields
   * below.
   */
  private View linearLogisticsAssistantView;

  private View btnFilterTitleView;

  private View ivReadAllView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout changes must keep these ids and classes.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View logisticsAssistantView;
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // field and the click target are the same object.
    logisticsAssistantView = Utils.findRequiredView(source, R.id.linear_logistics_assistant, "field 'mLinearLogisticsAssistant' and method 'onItemClick'");
    target.mLinearLogisticsAssistant = Utils.castView(logisticsAssistantView, R.id.linear_logistics_assistant, "field 'mLinearLogisticsAssistant'", LinearLayout.class);
    this.linearLogisticsAssistantView = logisticsAssistantView;
    logisticsAssistantView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        // All three clickable views call the same onItemClick, so the fragment must tell them
        // apart by the clicked view's id.
        target.onItemClick(val);
      }
    });
    target.mIvLogisticIcon = Utils.findRequiredViewAsType(source, R.id.iv_logistic_icon, "field 'mIvLogisticIcon'", AppCompatImageView.class);
    target.mTvLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.tv_logistics_title, "field 'mTvLogisticsTitle'", AppCompatTextView.class);
    target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'mTvLogisticsTime'", AppCompatTextView.class);
    target.mTvLogisticsMessage = Utils.findRequiredViewAsType(source, R.id.tv_logistics_message, "field 'mTvLogisticsMessage'", AppCompatTextView.class);
    View filterTitleView;
    filterTitleView = Utils.findRequiredView(source, R.id.btn_filter_title, "field 'mBtnFilterTitle' and method 'onItemClick'");
    target.mBtnFilterTitle = Utils.castView(filterTitleView, R.id.btn_filter_title, "field 'mBtnFilterTitle'", AppCompatTextView.class);
    this.btnFilterTitleView = filterTitleView;
    filterTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onItemClick(val);
      }
    });
    View readAllView;
    readAllView = Utils.findRequiredView(source, R.id.iv_read_all, "field 'mIvReadAll' and method 'onItemClick'");
    target.mIvReadAll = Utils.castView(readAllView, R.id.iv_read_all, "field 'mIvReadAll'", AppCompatImageView.class);
    this.ivReadAllView = readAllView;
    readAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View val) {
        target.onItemClick(val);
      }
    });
    target.mBadgeLayoutLogistics = Utils.findRequiredViewAsType(source, R.id.badgeLayout_logistics, "field 'mBadgeLayoutLogistics'", BadgeLayout.class);

    // The color and strings are resolved once, at bind time, from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
    target.mAllMessage = res.getString(R.string.all_message);
    target.mOrderMessage = res.getString(R.string.order_message);
    target.mRefundNotification = res.getString(R.string.refund_notification);
    target.mCouponMessage = res.getString(R.string.coupon_message);
    target.mSystemAnnouncement = res.getString(R.string.system_announcement);
    target.mNoMessage = res.getString(R.string.no_message);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind() fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLinearLogisticsAssistant = null;
    target.mIvLogisticIcon = null;
    target.mTvLogisticsTitle = null;
    target.mTvLogisticsTime = null;
    target.mTvLogisticsMessage = null;
    target.mBtnFilterTitle = null;
    target.mIvReadAll = null;
    target.mBadgeLayoutLogistics = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that reference the fragment.
    linearLogisticsAssistantView.setOnClickListener(null);
    linearLogisticsAssistantView = null;
    btnFilterTitleView.setOnClickListener(null);
    btnFilterTitleView = null;
    ivReadAllView.setOnClickListener(null);
    ivReadAllView = null;

    // The base class releases its own bindings last, after this subclass has cleared its fields.
    super.unbind();
  }
}
