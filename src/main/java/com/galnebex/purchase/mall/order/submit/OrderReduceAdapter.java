/*
 * Renders a single row showing a reduction amount as a two-decimal number, with a top margin from
 * the shared divide offset. The holder is inflated from item_order_reduce, and
 * bindReduceViewHolder fills it from reduceAmount.
 */
package com.galnebex.purchase.mall.order.submit;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.util.AppUtils;

import java.util.Locale;

public class OrderReduceAdapter extends BaseDelegateAdapter {

  private String reduceFormat = "%.2f";
  private double reduceAmount;

  protected OrderReduceAdapter() {
    super(null);
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
    layoutHelper.setMarginTop(AppUtils.getProDivideOffset());
    return layoutHelper;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createReduceViewHolder(parent, viewType);
  }

  public OrderReduceViewHolder createReduceViewHolder(ViewGroup parent, int viewType) {
    return new OrderReduceViewHolder(mLayoutInflater.inflate(R.layout.item_order_reduce, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    bindReduceViewHolder((OrderReduceViewHolder) viewHolder, i);
  }

  public void bindReduceViewHolder(OrderReduceViewHolder viewHolder, int i) {
    // Formatting uses the device default locale, so the decimal separator follows it; in a locale
    // with decimal commas, 12.5 shows as 12,50.
    viewHolder.mTextReduce.setText(String.format(Locale.getDefault(), reduceFormat, reduceAmount));
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  class OrderReduceViewHolder extends BaseViewHolder {
    @BindView(R.id.text_reduce)
    AppCompatTextView mTextReduce;

    OrderReduceViewHolder(View view) {
      super(view);
    }
  }

}
