/*
 * Renders star-task order rows in a vlayout list. One flag switches every row between a
 * completed-order view and a refund view. The fragment sets the flag with setComplete in the same
 * chain as setData. Each bind then shows either the price, order number and pay time, or the
 * refund price, refund number and refund time. Each row's copy label is registered with the base
 * adapter's child click listener along with its position, so the fragment can copy the number that
 * row shows.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseListAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.star.StarTaskDetailOrderListBean;
import com.galnebex.purchase.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class StarTaskFinishAdapter extends BaseListAdapter<StarTaskDetailOrderListBean.ListBean, StarTaskFinishAdapter.ViewHolder> {

    public StarTaskFinishAdapter(Context context, @NonNull List<StarTaskDetailOrderListBean.ListBean> list) {
        super(context, list);
    }

    /**
     * One mode for all rows, not per item; rows read it at bind time.
     */
    private boolean complete;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // The bottom margin uses the same offset as the fragment's divider decoration.
        layoutHelper.setMarginBottom(AppUtils.getProDivideOffset());
        return layoutHelper;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(((ViewHolder) holder), position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_star_task_finish
                , parent, false));
    }


    public void bindItem(ViewHolder holder, int position) {
        // The position is what the fragment's onCopyClicked uses to index getData().
        setChildClickListener(holder.mTvCopy, position);
        StarTaskDetailOrderListBean.ListBean bean = getData().get(position);
        // The label reads "order amount" in completed mode and "refund amount" otherwise.
        holder.mPrice.setText(complete ? "订单金额" : "退款金额");
        // Example: in completed mode a price of "12.50" shows as "+12.50" in the primary color. In
        // refund mode a refund price of "3.00" shows as "-3.00" in dark gray.
        holder.mTvPrice.setText(TextUtils.concat(complete ? "+" : "-", complete ? bean.getPrice() : bean.getRefundPrice()));
        holder.mTvPrice.setTextColor(complete ? AppUtils.getPrimaryColor() : AppUtils.getDarkGrayColor());
        // The prefix stays the same in both modes; only the number behind it switches between the
        // secondary order number and the refund number.
        holder.mTvOrderNo.setText(TextUtils.concat("订单编号：", complete ? bean.getSecondaryOrderNo() : bean.getRefundNo()));
        // A new formatter is made for each bind, using the device's default locale.
        holder.mTvTime.setText(DateUtils.formatDate(complete ? bean.getPayTime() : bean.getRefundTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())));
    }

    /**
     * Returns this so the fragment can chain setData onto it.
     */
    public StarTaskFinishAdapter setComplete(boolean complete) {
        this.complete = complete;
        return this;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * The fields are package-private so the generated ViewBinding class can assign and null them.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_order_no)
        AppCompatTextView mTvOrderNo;
        @BindView(R.id.tv_copy)
        AppCompatTextView mTvCopy;
        @BindView(R.id.price)
        AppCompatTextView mPrice;
        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;
        @BindView(R.id.tv_price)
        AppCompatTextView mTvPrice;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
