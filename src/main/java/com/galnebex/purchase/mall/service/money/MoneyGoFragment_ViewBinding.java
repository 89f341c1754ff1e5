/*
 * In its constructor, binds a MoneyGoFragment's recycler view from the layout and loads its six
 * string fields from resources. unbind clears the binding once and then runs the base binding's
 * unbind.
 */
package com.galnebex.purchase.mall.service.money;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class MoneyGoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MoneyGoFragment target;

  @UiThread
  public MoneyGoFragment_ViewBinding(MoneyGoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the layout has no view with this id or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAliPay = res.getString(R.string.alipay);
    target.mWechat = res.getString(R.string.wechat);
    target.mMoneyGoTitle1 = res.getString(R.string.money_go_title_1);
    target.mMoneyGoConetnt1WithHolder = res.getString(R.string.money_go_content_1_with_holder);
    target.mMoneyGoTitle2WithHolder = res.getString(R.string.money_go_title_2_with_holder);
    target.mMoneyGoContent2WithHolder = res.getString(R.string.money_go_content_2_with_holder);
  }

  @Override
  public void unbind() {
    MoneyGoFragment target = this.target;

    // A second unbind throws here instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // Only the view is cleared; the string fields keep their loaded values.
    target.mRecyclerView = null;

    super.unbind();
  }
}
