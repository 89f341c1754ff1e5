/*
 * Turns trade records into list rows that show type, time, serial number and a signed amount, with
 * a copy button. The constructor reads colours and strings from resources once. RecyclerView
 * creates rows through newViewHolder and fills them through bindItem, which also connects the copy
 * button to the base adapter's child click listener together with the row position.
 */
package com.galnebex.purchase.mall.main.my.trade;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseListAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.star.TradeDetailListBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TradeDetailAdapter extends BaseListAdapter<TradeDetailListBean.ListBean, TradeDetailAdapter.ViewHolder> {

  /**
   * Colour used for incoming amounts (changeType 0).
   */
  int mPrimaryColor;
  /**
   * Colour used for every other change type.
   */
  int mTitleTextColor;
  String orderNumberHint;
  String refundNumberHint;
  String rechargeNumberHint;

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Passes the work to bindItem so that all row filling happens in one place.
    bindItem((ViewHolder) holder, position);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    return newViewHolder(parent, type);
  }

  public TradeDetailAdapter(Context context, @NonNull List<TradeDetailListBean.ListBean> list) {
    super(context, list);
    orderNumberHint = context.getString(R.string.order_number_with_colon);
    refundNumberHint = context.getString(R.string.refund_number_with_colon);
    rechargeNumberHint = context.getString(R.string.recharge_number_with_colon);

    // Colours are read once here rather than on every bind.
    mPrimaryColor = context.getResources().getColor(R.color.primary);
    mTitleTextColor = context.getResources().getColor(R.color.title_text);
  }

  public ViewHolder newViewHolder(ViewGroup parent, int type) {
    return new ViewHolder(mLayoutInflater.inflate(R.layout.item_trade_detail, parent, false));
  }

  /**
   * Uses the record at this position in the base adapter's data, so position has to be inside that
   * list.
   */
  public void bindItem(ViewHolder holder, final int position) {
    // Registers the copy view for child clicks using its position. A click consumer then reads the
    // tag set below.
    setChildClickListener(holder.mTvCopy, position);
    TradeDetailListBean.ListBean listBean = getData().get(position);
    holder.mTvAmountType.setText(listBean.getTypeName());
    // created is in seconds. Multiplying by 1000L gives milliseconds as a long, so large values
    // cannot overflow int arithmetic.
    holder.mTvAmountTime.setText(DateUtils.formatTime(listBean.getCreated() * 1000L,
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())));
    holder.mTvAmountNo.setText(listBean.getUnifiedNo());

    // The tag holds the piece of the serial number after its first colon, so "No:123" gives "123".
    // The serial number needs a colon, or the index 1 access throws.
    holder.mTvCopy.setTag(listBean.getUnifiedNo().split(":")[1]);
    // For example, changeType 0 and money 10.00 give "+10.00", and any other change type gives
    // "-10.00".
    holder.mTvAmount.setText((listBean.getChangeType() == 0 ? "+" : "-") + listBean.getMoney());
    holder.mTvAmount.setTextColor(
        listBean.getChangeType() == 0 ? mPrimaryColor : mTitleTextColor);
  }

  @Override public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
    return null;
  }

  /**
   * Holds one row's views. The ViewBinding class fills them after BaseViewHolder receives the item
   * view.
   */
  static class ViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_amount_type) AppCompatTextView mTvAmountType;
    @BindView(R.id.tv_amount_time) AppCompatTextView mTvAmountTime;
    @BindView(R.id.tv_amount_no) AppCompatTextView mTvAmountNo;
    @BindView(R.id.layout_left) LinearLayout mLayoutLeft;
    @BindView(R.id.tv_amount) AppCompatTextView mTvAmount;
    @BindView(R.id.tv_copy) AppCompatTextView mTvCopy;

    ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
