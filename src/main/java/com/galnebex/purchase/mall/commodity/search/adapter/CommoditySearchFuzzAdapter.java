/*
 * Lists fuzzy search matches, one title per row, in a vlayout LinearLayoutHelper spaced by the
 * app's primary divider size. setFuzzResults copies the given results into an owned list and
 * refreshes all rows. Binding attaches the base adapter's item click listener for the row's
 * position and shows that result's title. getFuzzResults returns the internal list itself, not a
 * copy.
 */
package com.galnebex.purchase.mall.commodity.search.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.SearchFuzzBeanList;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CommoditySearchFuzzAdapter extends BaseDelegateAdapter<CommoditySearchFuzzAdapter.CommoditySearchFuzzViewHolder> {
  /**
   * Cleared and refilled but never replaced, so a reference from getFuzzResults keeps tracking
   * later updates.
   */
  private final List<SearchFuzzBeanList.SearchFuzzBean> fuzzResults = new ArrayList<>();

  public CommoditySearchFuzzAdapter(Context context) {
    super(context);
  }

  @Override public LayoutHelper onCreateLayoutHelper() {
    return new LinearLayoutHelper(AppUtils.getPrimaryDivideSize());
  }

  @Override public void onBindViewHolder(CommoditySearchFuzzViewHolder holder, int position) {
    bindFuzzHolder((CommoditySearchFuzzViewHolder) holder, position);
  }

  @Override public CommoditySearchFuzzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createFuzzHolder(parent, viewType);
  }

  public void setFuzzResults(List<SearchFuzzBeanList.SearchFuzzBean> fuzzResults) {
    this.fuzzResults.clear();
    // Copying means later changes to the caller's list do not reach the adapter until it is set
    // again.
    this.fuzzResults.addAll(fuzzResults);
    notifyDataSetChanged();
  }

  public List<SearchFuzzBeanList.SearchFuzzBean> getFuzzResults() {
    return fuzzResults;
  }

  public CommoditySearchFuzzViewHolder createFuzzHolder(ViewGroup parent, int viewType) {
    final View view =
        mLayoutInflater.inflate(R.layout.item_commodity_search_fuzz, parent, false);
    return new CommoditySearchFuzzViewHolder(view);
  }

  public void bindFuzzHolder(CommoditySearchFuzzViewHolder holder, int position) {
    // Set on every bind because a recycled row may now stand for a different position.
    setItemClickListener(holder.itemView, position);

    // Position indexes the owned list directly, so it must stay below getItemCount.
    SearchFuzzBeanList.SearchFuzzBean searchFuzzBean = fuzzResults.get(position);
    holder.mSearchFuzzTextResult.setText(searchFuzzBean.getTitle());
  }

  @Override public int getItemCount() {
    return CollectionUtils.sizeOf(fuzzResults);
  }

  class CommoditySearchFuzzViewHolder extends BaseViewHolder {
    @BindView(R.id.search_fuzz_text_result) AppCompatTextView mSearchFuzzTextResult;

    public CommoditySearchFuzzViewHolder(View itemView) {
      super(itemView);
    }
  }
}
