/*
 * ButterKnife binding that, on construction, finds search_fuzz_text_result in the item view and
 * assigns it to the holder, failing if it is missing or has the wrong type. unbind clears the
 * field and throws on a second call.
 */
package com.galnebex.purchase.mall.commodity.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommoditySearchFuzzAdapter$CommoditySearchFuzzViewHolder_ViewBinding implements Unbinder {
  private CommoditySearchFuzzAdapter.CommoditySearchFuzzViewHolder target;

  @UiThread
  public CommoditySearchFuzzAdapter$CommoditySearchFuzzViewHolder_ViewBinding(CommoditySearchFuzzAdapter.CommoditySearchFuzzViewHolder target,
      View source) {
    this.target = target;

    target.mSearchFuzzTextResult = Utils.findRequiredViewAsType(source, R.id.search_fuzz_text_result, "field 'mSearchFuzzTextResult'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySearchFuzzAdapter.CommoditySearchFuzzViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above.
    this.target = null;

    target.mSearchFuzzTextResult = null;
  }
}
