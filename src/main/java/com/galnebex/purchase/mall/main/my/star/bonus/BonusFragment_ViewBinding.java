/*
 * Binds BonusFragment's refresh layout, summary text views, contact text and list from the
 * inflated layout. It also loads three string resources into fields. The superclass binds the base
 * fragment first, and unbind clears only the view fields before delegating back to the superclass.
 */
package com.galnebex.purchase.mall.main.my.star.bonus;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BonusFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BonusFragment target;

  @UiThread
  public BonusFragment_ViewBinding(BonusFragment target, View source) {
    // The base fragment bindings are set up before this fragment's own fields.
    super(target, source);

    this.target = target;

    // Each required view must exist with the given type. Otherwise binding fails immediately and
    // names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvCurrentBonus = Utils.findRequiredViewAsType(source, R.id.tv_current_bonus, "field 'mTvCurrentBonus'", AppCompatTextView.class);
    target.mTvHasExchangeBonus = Utils.findRequiredViewAsType(source, R.id.tv_has_exchange_bonus, "field 'mTvHasExchangeBonus'", AppCompatTextView.class);
    target.mTvChatCustomer = Utils.findRequiredViewAsType(source, R.id.tv_chat_customer, "field 'mTvChatCustomer'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    // The strings are read from the source view's context, so the fields hold the values for that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mChatCustomerTxt = res.getString(R.string.bonus_exchange_chat_customer_txt);
    target.mConfirmCallMessage = res.getString(R.string.confirm_call_message);
    target.mCustomerServicePhoneNumber = res.getString(R.string.customer_service_phone_number);
  }

  @Override
  public void unbind() {
    BonusFragment target = this.target;
    // Calling unbind twice throws because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTvCurrentBonus = null;
    target.mTvHasExchangeBonus = null;
    target.mTvChatCustomer = null;
    target.mRecyclerView = null;

    // The string fields stay set. Only view references are released, and then the base bindings
    // are released.
    super.unbind();
  }
}
