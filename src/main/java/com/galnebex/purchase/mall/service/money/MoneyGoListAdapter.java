/*
 * Renders the refund timeline as a vertical list of rows, each with a title, content and formatted
 * time, plus divider segments above and below a point marker. Items come from setItems, and the
 * caller must notify the adapter afterwards, as updateContent does.
 */
package com.galnebex.purchase.mall.service.money;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.model.RefundProgress;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MoneyGoListAdapter extends BaseDelegateAdapter<MoneyGoListAdapter.LogisticsListViewHolder> {

    private List<RefundProgress> items = new ArrayList<>();
    /**
     * Formats each row's time as year-month-day hours:minutes:seconds in the device's default
     * locale.
     */
    private DateFormat dateFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private int mPadding = (int)ResourceUtils.dpToPx(18f);

    public MoneyGoListAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show up on
     * the next bind.
     */
    public void setItems(List<RefundProgress> items) {
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public LogisticsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsListViewHolder(mLayoutInflater.inflate(R.layout.item_money_go_list,parent,false));
    }

    @Override
    public void onBindViewHolder(final LogisticsListViewHolder holder, int position) {

        // The first row hides its upper divider but keeps its space at mPadding height instead of
        // collapsing it.
        if (position == 0){
            holder.mViewDividerFirst.setVisibility(View.INVISIBLE);
            holder.mViewDividerFirst.getLayoutParams().height = mPadding;
        }else {
            holder.mViewDividerFirst.setVisibility(View.VISIBLE);
        }


        // A new listener is added on every bind. It removes itself before acting, so it adjusts
        // the height once per bind, after the row has been measured.
        holder.mTvStatus.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.mTvStatus.getViewTreeObserver().removeOnPreDrawListener(this);

                // Centers the upper divider's end on the status text; for example, a status height
                // of 60 and a point height of 20 give the divider a height of mPadding plus 20.
                holder.mViewDividerFirst.getLayoutParams().height = mPadding + (holder.mTvStatus.getMeasuredHeight() - holder.mIvTimeLinePoint.getMeasuredHeight()) / 2;
                holder.mViewDividerFirst.requestLayout();
                // Returning true lets that draw pass go ahead.
                return true;
            }
        });

        // The last row hides its lower divider so the line ends at the final point.
        if (position == getItemCount() - 1){
            holder.mViewDividerSecond.setVisibility(View.INVISIBLE);
        }else {
            holder.mViewDividerSecond.setVisibility(View.VISIBLE);
        }

        RefundProgress logisticsData = items.get(position);
        holder.mTvStatus.setText(logisticsData.getTitle());
        holder.mTvDesc.setText(logisticsData.getContent());
        holder.mTvTime.setText(DateUtils.format(logisticsData.getRefundTime(),dateFormat));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when CollectionUtils finds the list empty, otherwise the list's size.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }


    class LogisticsListViewHolder extends BaseViewHolder {

        @BindView(R.id.view_divider_first)
        View mViewDividerFirst;
        @BindView(R.id.view_divider_second)
        View mViewDividerSecond;
        @BindView(R.id.iv_time_line_point)
        AppCompatImageView mIvTimeLinePoint;
        @BindView(R.id.tv_status)
        AppCompatTextView mTvStatus;
        @BindView(R.id.tv_desc)
        AppCompatTextView mTvDesc;
        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;

        public LogisticsListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
