/*
 * Draws the tracking timeline of a shipment, one row per tracking entry, in a vlayout linear
 * section. Entries and the overall delivery status are set through chained setters. At bind time
 * each row picks its colours, dot icon and divider visibility from its position, so row 0 is
 * styled as the highlighted head and the last row has no trailing line. Each entry's time string
 * is parsed with one format and shown as a day label (today, yesterday or month-day) plus an
 * hour-minute time.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.LogisticsInfoBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 物流详情页，物流跟踪列表
 */

public class LogisticsListAdapter extends BaseDelegateAdapter {

    /**
     * Starts as an empty list, so no rows are drawn before setEntities is called.
     */
    private List<LogisticsInfoBean.ListEntity> entities = new ArrayList<>();
    /**
     * Parse pattern for each entry's datetime text; timeFormat and dateFormat render the parsed
     * instant. SimpleDateFormat instances are not thread-safe, so these belong to the binding
     * thread only.
     */
    private DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private DateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());

    /**
     * Pixel offset read in the constructor. It is row 0's top divider height and the base of the
     * computed height for every other row.
     */
    private int mPrimaryMargin = 0;
    private String signedText = mContext.getResources().getString(R.string.have_sign_and_receive);
    private String transportingText = mContext.getResources().getString(R.string.transport_ing);
    private String todayText = mContext.getResources().getString(R.string.today);
    private String yesterdayText = mContext.getResources().getString(R.string.yesterday);
    /**
     * Highlight colour for row 0 and gray for all other rows, both read once in the constructor.
     */
    private int mPrimaryColor;
    private int grayColor;

    /**
     * Only the value "1" counts as signed for, and then only row 0 shows the signed text.
     */
    private String logisticsStatus;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindListViewHolder((LogisticsListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createListViewHolder(parent, viewType);
    }

    public LogisticsListAdapter(Context context) {
        super(context);
        mPrimaryMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.primary_margin);

        mPrimaryColor = mContext.getResources().getColor(R.color.primary);
        grayColor = mContext.getResources().getColor(R.color.primary_gray);
    }

    /**
     * Replaces the list without notifying the adapter, so the caller must refresh afterwards.
     */
    public LogisticsListAdapter setEntities(List<LogisticsInfoBean.ListEntity> entities) {
        this.entities = entities;
        return this;
    }

    public LogisticsListAdapter setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper lays the rows out one after another, one per entity.
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public LogisticsListViewHolder createListViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsListViewHolder(mLayoutInflater.inflate(R.layout.item_logistics_detail_list, parent, false));
    }

    public void bindListViewHolder(final LogisticsListViewHolder holder, int position) {
        // Position stays within entities because getItemCount reports the list size.
        LogisticsInfoBean.ListEntity entity = entities.get(position);
        // Row 0 is the head of the timeline: its upper line is hidden but kept at mPrimaryMargin
        // height, and it gets the red checked dot and primary colours.
        if (position == 0) {
            holder.mViewDividerFirst.setVisibility(View.INVISIBLE);
            holder.mViewDividerFirst.getLayoutParams().height = mPrimaryMargin;

            holder.mIvTimeLinePoint.setImageResource(R.drawable.icon_checked_red);

            holder.mTvTimeTitleFirst.setTextColor(mPrimaryColor);
            holder.mTvTimeTitleSecond.setTextColor(mPrimaryColor);
            holder.mTvLogisticsStatus.setTextColor(mPrimaryColor);
            holder.mTvLogisticsLocation.setTextColor(mPrimaryColor);
        } else {
            // Both branches set all four colours, because holders are reused and would otherwise
            // keep the previous row's colours.
            holder.mTvTimeTitleFirst.setTextColor(grayColor);
            holder.mTvTimeTitleSecond.setTextColor(grayColor);
            holder.mTvLogisticsStatus.setTextColor(grayColor);
            holder.mTvLogisticsLocation.setTextColor(grayColor);

            holder.mViewDividerFirst.setVisibility(View.VISIBLE);

            // 这两只在bind的时候拿不到高度，在视图树结束后重对齐高度
            holder.mTvLogisticsStatus.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself on its first call, so the height is set once per
                    // bind rather than before every frame. Returning true lets that draw go ahead.
                    holder.mTvLogisticsStatus.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Example: a 16 px margin, a 40 px status text and a 12 px dot give 16 + (40 -
                    // 12) / 2 = 30 px. Integer division drops any odd pixel.
                    holder.mViewDividerFirst.getLayoutParams().height =
                            mPrimaryMargin + (holder.mTvLogisticsStatus.getMeasuredHeight() - holder.mIvTimeLinePoint.getMeasuredHeight()) / 2;
                    holder.mViewDividerFirst.requestLayout();
                    return true;
                }
            });

            holder.mIvTimeLinePoint.setImageResource(R.drawable.icon_logistics_point);

        }

        // The last row hides its lower line so the timeline ends at its dot. The else branch
        // restores the line on reused holders.
        if (position == getItemCount() - 1) {
            holder.mViewDividerSecond.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewDividerSecond.setVisibility(View.VISIBLE);
        }

        // Only the first row can read as signed, and only when the status is "1". Every later row,
        // and every row when not signed, shows the in-transit text.
        if (TextUtils.equals(logisticsStatus, "1") && position == 0) {
            holder.mTvLogisticsStatus.setText(signedText);
        } else {
            holder.mTvLogisticsStatus.setText(transportingText);
        }

        holder.mTvLogisticsLocation.setText(entity.getRemark());

        // The same millisecond value drives both the time label and the day label.
        long timestamp = DateUtils.parseMillis(entity.getDatetime(), dateTimeFormat);
        String timeText = DateUtils.formatMillis(timestamp, timeFormat);
        holder.mTvTimeTitleSecond.setText(timeText);
        int dayDiff = DateUtils.daysBeforeToday(timestamp);
        // Example: 0 days before today gives the today text, 1 gives the yesterday text, and 5
        // falls through to the MM-dd form.
        if (dayDiff == 0) {
            holder.mTvTimeTitleFirst.setText(todayText);
        } else if (dayDiff == 1) {
            holder.mTvTimeTitleFirst.setText(yesterdayText);
        } else {
            holder.mTvTimeTitleFirst.setText(DateUtils.formatMillis(timestamp, dateFormat));
        }


    }

    @Override
    public int getItemCount() {
        // Row count follows the entity list, so an empty list gives zero rows.
        return CollectionUtils.isEmpty(entities) ? 0 : entities.size();
    }

    /**
     * Fields are package-visible so the generated LogisticsListViewHolder_ViewBinding can assign
     * them.
     */
    class LogisticsListViewHolder extends BaseViewHolder {
        @BindView(R.id.view_divider_first)
        View mViewDividerFirst;
        @BindView(R.id.view_divider_second)
        View mViewDividerSecond;
        @BindView(R.id.iv_time_line_point)
        AppCompatImageView mIvTimeLinePoint;
        @BindView(R.id.tv_logistics_status)
        AppCompatTextView mTvLogisticsStatus;
        @BindView(R.id.tv_logistics_location)
        AppCompatTextView mTvLogisticsLocation;
        @BindView(R.id.tv_time_title_second)
        AppCompatTextView mTvTimeTitleSecond;
        @BindView(R.id.tv_time_title_first)
        AppCompatTextView mTvTimeTitleFirst;

        public LogisticsListViewHolder(View itemView) {
            super(itemView);
        }
    }

}
