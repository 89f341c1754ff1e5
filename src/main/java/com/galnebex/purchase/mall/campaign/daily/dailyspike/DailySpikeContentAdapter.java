/*
 * Renders the spike products as a vertical run of rows inside a vlayout DelegateAdapter. setItems
 * replaces the backing list and the activity type. bindContentViewHolder turns each ListBean into
 * an image, a name, the remaining stock, a progress bar, the current price, a struck-through old
 * price, and a button whose label depends on the activity type. Button clicks go through the base
 * class's child click listener with the row position, and getItems exposes the same list so that a
 * consumer can map that position back to an item.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.DailySpikeBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DailySpikeContentAdapter extends BaseDelegateAdapter<DailySpikeContentAdapter.DailySpikeContentViewHolder> {

  private List<DailySpikeBean.ListBean> items = new ArrayList<>();

  private int activityType;

  /**
   * These initializers run after super(context) returns, so they depend on the base constructor
   * having set mContext.
   */
  private final String snatchAtOnceText = mContext.getResources().getString(R.string.snatch_at_once);
  private final String mBuyNow = mContext.getResources().getString(R.string.buy_now);
  private final String pricePattern = mContext.getResources().getString(R.string.price);
  private final String onlyLeftPattern = mContext.getResources().getString(R.string.only_left);
  private final String percentagePattern = mContext.getResources().getString(R.string.percentage);

  public DailySpikeContentAdapter(Context context) {
    super(context);
  }

  @Override
  public void onBindViewHolder(DailySpikeContentViewHolder holder, int position) {
    bindContentViewHolder((DailySpikeContentViewHolder) holder, position);
  }

  @Override
  public DailySpikeContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createContentViewHolder(parent, viewType);
  }

  /**
   * A null or empty list returns at once and keeps both the old rows and the old activityType;
   * otherwise the list and the type are replaced together and the whole adapter is refreshed.
   */
  public void setItems(List<DailySpikeBean.ListBean> list, int activityType) {
    if (CollectionUtils.isEmpty(list)) {
      return;
    }
    items.clear();
    this.activityType = activityType;
    items.addAll(list);
    notifyDataSetChanged();
  }

  /**
   * Returns the backing list itself, so callers see the changes made by later setItems calls.
   */
  public List<DailySpikeBean.ListBean> getItems() {
    return items;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
    layoutHelper.setDividerHeight(AppUtils.getPrimaryDivideSize());
    return layoutHelper;
  }

  public DailySpikeContentViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
    return new DailySpikeContentViewHolder(mLayoutInflater.inflate(R.layout.item_daily_spike_content, parent, false));
  }

  public void bindContentViewHolder(DailySpikeContentViewHolder viewHolder, int position) {
    // The button is registered with its position so that a click handler can find the item in
    // getItems.
    setChildClickListener(viewHolder.mBtnSnakeAtOnce, position);

    DailySpikeBean.ListBean item = items.get(position);
    float chartPercent = (item.getActivityAllInventory() - item.getActivityInventory()) / item.getActivityAllInventory();
    // The int cast truncates toward zero the sold share scaled by 100.
    int soldPercent = (int) (chartPercent * 100);

    GlideApp.with(mContext).load(item.getItemPicUrl()).fitCenter().into(viewHolder.mImageView);

    // Total minus remaining equals total only when the remaining activity inventory is zero. A
    // sold-out item therefore gets a disabled button, and any other item gets an enabled one; both
    // branches are needed because holders are reused.
    if (item.getActivityAllInventory() - item.getActivityInventory() == item.getActivityAllInventory()) {
      viewHolder.mBtnSnakeAtOnce.setEnabled(false);
    } else {
      viewHolder.mBtnSnakeAtOnce.setEnabled(true);
    }

    viewHolder.mTextTile.setText(item.getItemName());
    viewHolder.mTextContent.setText(String.format(onlyLeftPattern, (int) item.getActivityInventory()));
    // The bar and the percentage text both show what remains, 100 minus soldPercent: a soldPercent
    // of 75 shows 25.
    viewHolder.mProgressBar.setProgress(100 - soldPercent);

    viewHolder.mTextPrice.setText(AppUtils.buildPriceSpan(null, item.getNewPrice(), 14, 18, 14).create());
    viewHolder.mTextOldPrice.getPaint().setStrikeThruText(true);
    viewHolder.mTextOldPrice.setText(String.format(pricePattern, item.getOldPrice()));

    // Type 1 shows the snatch-at-once label; type 2 and every other value show the buy-now label.
    if (activityType == 1) {
      viewHolder.mBtnSnakeAtOnce.setText(snatchAtOnceText);
    } else if (activityType == 2){
      viewHolder.mBtnSnakeAtOnce.setText(mBuyNow);
    } else {
      viewHolder.mBtnSnakeAtOnce.setText(mBuyNow);
    }

    viewHolder.mTextPercentage.setText(String.format(percentagePattern, 100 - soldPercent));
  }

  @Override
  public int getItemCount() {
    return CollectionUtils.isNotEmpty(items) ? items.size() : 0;
  }

  class DailySpikeContentViewHolder extends BaseViewHolder {

    @BindView(R.id.imageview)
    AppCompatImageView mImageView;
    @BindView(R.id.text_title)
    AppCompatTextView mTextTile;
    @BindView(R.id.text_content)
    AppCompatTextView mTextContent;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.text_price)
    AppCompatTextView mTextPrice;
    @BindView(R.id.text_old_price)
    AppCompatTextView mTextOldPrice;
    @BindView(R.id.btn_snake_at_once)
    AppCompatTextView mBtnSnakeAtOnce;
    @BindView(R.id.text_percentage)
    AppCompatTextView mTextPercentage;

    public DailySpikeContentViewHolder(View itemView) {
      super(itemView);
    }
  }
}
