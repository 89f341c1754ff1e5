/*
 * Shows one fixed row reporting that the search found nothing. A SingleLayoutHelper lays out the
 * single item, the count is always 1 and every position has view type 1. The holder inflates
 * item_empty_view, and binding fills in the search-empty text and icon.
 */
package com.galnebex.purchase.mall.commodity.search.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

public final class CommoditySearchEmptyAdapter extends BaseDelegateAdapter {
  public CommoditySearchEmptyAdapter(Context context) {
    super(context);
  }

  /**
   * The vlayout helper for exactly one item matches the fixed count of 1.
   */
  @Override public LayoutHelper onCreateLayoutHelper() {
    return new SingleLayoutHelper();
  }

  @Override public int getItemViewType(int position) {
    return 1;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createEmptyHolder(parent, viewType);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns a StatusViewHolder.
    bindEmptyHolder((StatusViewHolder) holder, position);
  }

  public StatusViewHolder createEmptyHolder(ViewGroup parent, int viewType) {
    final View view = mLayoutInflater.inflate(R.layout.item_empty_view, parent, false);
    return new StatusViewHolder(view);
  }

  public void bindEmptyHolder(StatusViewHolder holder, int position) {
    // The content is the same on every bind, so position is unused.
    holder.mTextEmptyData.setText(R.string.search_empty);
    holder.mIvEmptyIcon.setImageResource(R.drawable.icon_empty_commodity_search);
  }

  @Override public int getItemCount() {
    return 1;
  }

  /**
   * Its fields are assigned by the generated ViewBinding when BaseViewHolder binds the item view.
   */
  class StatusViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_empty_icon) AppCompatImageView mIvEmptyIcon;
    @BindView(R.id.text_empty_data) AppCompatTextView mTextEmptyData;

    public StatusViewHolder(View itemView) {
      super(itemView);
    }
  }
}
