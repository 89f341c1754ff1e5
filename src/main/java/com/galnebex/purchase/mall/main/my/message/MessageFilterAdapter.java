/*
 * Feeds the filter popup's list with five fixed titles, read from resources in the constructor,
 * one row per title. The owner calls setSelectedPosition after a choice, which redraws every row
 * so that only that row is highlighted. getTitle gives the text the owner puts on its filter
 * button.
 */
package com.galnebex.purchase.mall.main.my.message;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the message filters. The position is the category id: 0 is all messages, 1 orders, 2
 * refunds, 3 coupons and 4 system notices. The selected row is drawn in the primary color.
 */
public final class MessageFilterAdapter extends BaseDelegateAdapter<MessageFilterAdapter.FilterViewHolder> {

    /**
     * The order fixes each row's category id, so adding or moving a title shifts the ids of the
     * rows after it.
     */
    private final List<String> titles = new ArrayList<>();

    /**
     * Starts at 0, the all-messages row, which matches the title the fragment shows first.
     */
    private int selectedPosition;

    public MessageFilterAdapter(Context context) {
        super(context);
        titles.add(mContext.getResources().getString(R.string.all_message));
        titles.add(mContext.getResources().getString(R.string.order_message));
        titles.add(mContext.getResources().getString(R.string.refund_notification));
        titles.add(mContext.getResources().getString(R.string.coupon_message));
        titles.add(mContext.getResources().getString(R.string.system_announcement));
    }

    public String getTitle(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..4.
        return titles.get(position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row because both the old and the new highlight must change.
        notifyDataSetChanged();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(mLayoutInflater.inflate(R.layout.item_popup_widow, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // Set again on every bind, so a recycled row reports its current position.
        setItemClickListener(holder.itemView, position);
        holder.mTvTitle.setText(titles.get(position));
        // Both branches set both colors, so a recycled holder never keeps an old highlight.
        if (position == selectedPosition) {
            holder.mTvTitle.setTextColor(ResourceUtils.getColor(R.color.primary));
            holder.mViewItemTab.setBackgroundColor(ResourceUtils.getColor(R.color.primary));
        } else {
            holder.mTvTitle.setTextColor(ResourceUtils.getColor(R.color.body_text));
            holder.mViewItemTab.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // No vlayout helper: the fragment shows this adapter in a plain RecyclerView with a
        // LinearLayoutManager.
        return null;
    }

    class FilterViewHolder extends BaseViewHolder {
        /**
         * The fields are package-private so the binding class can assign them.
         */
        @BindView(R.id.tv_popup_window_item)
        AppCompatTextView mTvTitle;
        @BindView(R.id.view_item_tab)
        View mViewItemTab;

        FilterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
