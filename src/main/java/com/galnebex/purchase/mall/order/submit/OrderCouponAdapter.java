/*
 * Shows one coupon row on the order screen with the chosen coupon name, and clicks on the row go
 * to the base class item listener along with the row's position. Each setter stores its value and
 * calls notifyDataSetChanged so the row redraws. couponEnabled also chooses the bottom margin of
 * the layout helper.
 */
package com.galnebex.purchase.mall.order.submit;

import android.content.Context;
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

public final class OrderCouponAdapter extends BaseDelegateAdapter {

  private boolean couponEnabled;
  private String couponName;

  OrderCouponAdapter(Context context) {
    super(context);
  }

  public void setCouponName(String couponName) {
    this.couponName = couponName;
    notifyDataSetChanged();
  }

  public void setCouponEnabled(boolean couponEnabled) {
    this.couponEnabled = couponEnabled;
    notifyDataSetChanged();
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
    layoutHelper.setMarginTop(AppUtils.getProDivideOffset());
    // The margin is read when the helper is built: enabled uses getPrimaryDivideSize, and disabled
    // uses the same pro offset as the top margin.
    if (couponEnabled) {
      layoutHelper.setMarginBottom(AppUtils.getPrimaryDivideSize());
    } else {
      layoutHelper.setMarginBottom(AppUtils.getProDivideOffset());
    }

    return layoutHelper;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createCouponViewHolder(parent, viewType);
  }

  /**
   * Every view type gets the same coupon layout, since viewType is not consulted.
   */
  public OrderCouponViewHolder createCouponViewHolder(ViewGroup parent, int viewType) {
    return new OrderCouponViewHolder(mLayoutInflater.inflate(R.layout.item_order_coupon, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    bindCouponViewHolder((OrderCouponViewHolder) viewHolder, i);
  }

  public void bindCouponViewHolder(OrderCouponViewHolder viewHolder, int i) {
    setItemClickListener(viewHolder.itemView, i);
    // A null couponName sets null text, which a TextView shows as empty.
    viewHolder.mTextDiscount.setText(couponName);
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  class OrderCouponViewHolder extends BaseViewHolder {
    @BindView(R.id.text_discount)
    AppCompatTextView mTextDiscount;

    OrderCouponViewHolder(View view) {
      super(view);
    }
  }

}
