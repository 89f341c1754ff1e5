/*
 * Shows the campaign banner picture as a single row: the list has one item when the current bean
 * has a non-empty picture URL and none otherwise. setData swaps in the bean and refreshes the
 * list, and each bind reloads the picture into a ProportionImageView.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.DailySpikeBean;
import com.galnebex.purchase.mall.GlideApp;

public class DailySpikeHeadAdapter extends BaseDelegateAdapter {

  /**
   * Starts as an empty bean so that getItemCount can run before the first setData.
   */
  private DailySpikeBean data = new DailySpikeBean();

  public DailySpikeHeadAdapter(Context context) {
    super(context);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindHeadViewHolder((DailySpikeViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHeadViewHolder(parent, viewType);
  }

  public void setData(DailySpikeBean data) {
    this.data = data;
    notifyDataSetChanged();
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return new SingleLayoutHelper();
  }

  public DailySpikeViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
    return new DailySpikeViewHolder(mLayoutInflater.inflate(R.layout.item_proportion_imageview, parent, false));
  }

  public void bindHeadViewHolder(DailySpikeViewHolder viewHolder, int position) {
    // The proportion is set again on every bind because holders may be reused.
    viewHolder.mImageView.setProportion(0.27f);
    GlideApp.with(mContext).load(data.getPicUrl()).fitCenter().into(viewHolder.mImageView);
  }

  @Override
  public int getItemCount() {
    // A null bean passed to setData also gives zero items, so bindHeadViewHolder never has to load
    // from a null bean.
    return data != null && !TextUtils.isEmpty(data.getPicUrl()) ? 1 : 0;
  }

  class DailySpikeViewHolder extends BaseViewHolder {

    @BindView(R.id.imageview)
    ProportionImageView mImageView;

    public DailySpikeViewHolder(View itemView) {
      super(itemView);
    }
  }
}
