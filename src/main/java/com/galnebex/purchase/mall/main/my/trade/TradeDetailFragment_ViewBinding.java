/*
 * Connects TradeDetailFragment's views, month click handler and string resources by id after the
 * base bindings are made, and releases them in unbind().
 */
package com.galnebex.purchase.mall.main.my.trade;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TradeDetailFragment target;

  private View monthView;

  @UiThread
  public TradeDetailFragment_ViewBinding(final TradeDetailFragment target, View source) {
    // The base class binds its own fields first, and this class then adds the fragment's fields.
    super(target, source);

    this.target = target;

    target.mLayoutTopSticky = Utils.findRequiredViewAsType(source, R.id.layout_top_sticky, "field 'mLayoutTopSticky'", RelativeLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The month view is looked up once for both the field and the click handler, and it is kept so
    // that unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onClick'");
    target.mTvMonth = Utils.castView(view, R.id.tv_month, "field 'mTvMonth'", AppCompatTextView.class);
    monthView = view;
    // A debouncing listener drops rapid repeated clicks before they reach onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        //noinspection ConstantConditions
        target.onClick();
      }
    });
    target.mTvExpense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'mTvExpense'", AppCompatTextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvRecharge'", AppCompatTextView.class);

    // The format strings are read from the context of the bound view, so their values follow that
    // context's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mExpenseHolder = res.getString(R.string.expense_holder);
    target.mRechargeHolder = res.getString(R.string.recharge_holder);
    target.mYearMonthHolder = res.getString(R.string.year_month_holder);
    target.mCopySuccess = res.getString(R.string.copy_success);
  }

  @Override
  public void unbind() {
    TradeDetailFragment target = this.target;
    // A second unbind() call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTopSticky = null;
    target.mRecyclerview = null;
    target.mRefreshLayout = null;
    target.mTvMonth = null;
    target.mTvExpense = null;
    target.mTvRecharge = null;

    // The listener is removed so that the view no longer holds this binding or the fragment.
    monthView.setOnClickListener(null);
    monthView = null;

    // The base bindings are released last, which reverses the order used in the constructor.
    super.unbind();
  }
}
