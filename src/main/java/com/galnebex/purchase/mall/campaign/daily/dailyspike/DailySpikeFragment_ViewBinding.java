/*
 * Binds DailySpikeFragment's list and refresh layout from its root view and its three strings from
 * resources, after the base fragment binding has done its own work.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailySpikeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DailySpikeFragment fragment2;

  @UiThread
  public DailySpikeFragment_ViewBinding(DailySpikeFragment fragment, View source) {
    super(fragment, source);
    // Kept in its own field so that unbind can clear only this class's views and then hand over to
    // the base unbind.
    this.fragment2 = fragment;
    fragment.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", RecyclerView.class);
    fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

    Resources res = source.getContext().getResources();
    fragment.mTimeLimitBuy = res.getString(R.string.title_time_limit_buy);
    fragment.mProductSale = res.getString(R.string.product_sale);
    fragment.mPurchaseMall = res.getString(R.string.purchase_mall);
  }

  @Override
  public void unbind() {
    DailySpikeFragment target = this.fragment2;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment2 = null;
    // The string fields are left set; only the two view references are dropped before super.unbind
    // runs.
    target.mListView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
