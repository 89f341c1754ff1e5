/*
 * Binds the fragment's list, refresh layout and scroll-to-top button from source after the base
 * binding has run. unbind clears these three fields before delegating to the base unbind.
 */
package com.galnebex.purchase.mall.campaign.daily;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DailyGrabFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DailyGrabFragment target;

  @UiThread
  public DailyGrabFragment_ViewBinding(DailyGrabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBtnTop = Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'mBtnTop'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    DailyGrabFragment target = this.target;
    // A repeated unbind throws here before any field is touched. This class's fields are cleared
    // before super.unbind, the reverse of the order in which the constructor bound them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mRefreshLayout = null;
    target.mBtnTop = null;

    super.unbind();
  }
}
