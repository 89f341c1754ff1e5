/*
 * Butter Knife binding for StarFragment. The constructor first lets BaseFragment_ViewBinding bind
 * the base fields, then looks up the five views by id and reads the star equity text from the
 * source view's resources. unbind clears the five view fields before delegating to the base
 * unbind, and it may run only once.
 */
package com.galnebex.purchase.mall.main.my.star;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StarFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StarFragment target;

  @UiThread
  public StarFragment_ViewBinding(StarFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvStarEquity = Utils.findRequiredViewAsType(source, R.id.tv_star_equity, "field 'mTvStarEquity'", AppCompatTextView.class);
    target.mTvMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_market_value, "field 'mTvMarketValue'", AppCompatTextView.class);
    target.mTvStarEquityInfo = Utils.findRequiredViewAsType(source, R.id.tv_star_equity_info, "field 'mTvStarEquityInfo'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    // This string is read from resources rather than found as a view, and unbind leaves it in
    // place.
    target.mStarEquityTxt = context.getResources().getString(R.string.star_equity_txt);
  }

  @Override
  public void unbind() {
    StarFragment target = this.target;
    // A repeated unbind throws because target was already cleared, so the base unbind is not
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTvStarEquity = null;
    target.mTvMarketValue = null;
    target.mTvStarEquityInfo = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
