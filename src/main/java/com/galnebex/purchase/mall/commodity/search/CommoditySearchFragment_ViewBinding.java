/*
 * Binds CommoditySearchFragment's views and resource strings once its layout exists, and clears
 * the view fields on unbind. The constructor finds the search box and both lists by id and reads
 * the strings from the root view's resources. unbind nulls the views, then lets the base class
 * unbind.
 */
package com.galnebex.purchase.mall.commodity.search;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class CommoditySearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CommoditySearchFragment fragment5;

  @UiThread
  public CommoditySearchFragment_ViewBinding(CommoditySearchFragment fragment5, View source) {
    super(fragment5, source);

    this.fragment5 = fragment5;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // the wrong type.
    fragment5.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", AppCompatEditText.class);
    fragment5.mListSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'mListSearch'", RecyclerView.class);
    fragment5.mListFuzzSearch = Utils.findRequiredViewAsType(source, R.id.list_fuzz_search, "field 'mListFuzzSearch'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    fragment5.mRecentSearch = res.getString(R.string.recent_search);
    fragment5.mHotSearch = res.getString(R.string.hot_search);
    fragment5.mTryOtherSearchKey = res.getString(R.string.try_other_search_key);
    fragment5.mClearRecentSearch = res.getString(R.string.clear_recent_search);
    fragment5.mComfirm = res.getString(R.string.define);
    fragment5.mTransitionNameSearch = res.getString(R.string.transioton_name_search);
  }

  @Override
  public void unbind() {
    CommoditySearchFragment fragment5 = this.fragment5;
    // A second unbind throws, because the first one drops the fragment reference.
    if (fragment5 == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment5 = null;
    // The strings stay set after unbind; only the view references are released.
    fragment5.mEditSearch = null;
    fragment5.mListSearch = null;
    fragment5.mListFuzzSearch = null;

    super.unbind();
  }
}
