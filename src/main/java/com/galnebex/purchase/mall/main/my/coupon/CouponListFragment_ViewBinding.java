/*
 * Binds CouponListFragment's fields from an inflated view: the recycler view and refresh layout by
 * id, and the margin and success text from resources. The base binding runs first, and unbind
 * releases the two view fields before delegating to the base.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CouponListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CouponListFragment target;

  @UiThread public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the view is missing or has another type, naming the field in the message.
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels.
    target.mPrimaryMargin = res.getDimensionPixelSize(R.dimen.primary_margin);
    target.mGetCouponSuccess = res.getString(R.string.get_coupon_success);
  }

  @Override public void unbind() {
    CouponListFragment target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The resource-backed fields are kept; only the view references are dropped.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
