/*
 * Shows a single empty-state row in the logistics detail list, with a fixed icon and message for
 * missing tracking information. It holds no data of its own: the count is always one and every
 * bind writes the same resources. As a result, it shows whenever it is attached to the list.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

/**
 * 物流详情页，物流跟踪列表,空状态
 */

public class LogisticsListEmptyAdapter extends BaseDelegateAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStatusViewHolder((StatusViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStatusViewHolder(parent, viewType);
    }

    public LogisticsListEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single-item layout, matching the fixed count of one.
        return new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
    }

    public StatusViewHolder createStatusViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder(mLayoutInflater.inflate(R.layout.item_empty_view, parent, false));
    }

    public void bindStatusViewHolder(StatusViewHolder holder, int position) {
        // Every bind sets the same text and icon, so reused holders need no reset.
        holder.mTextEmptyData.setText(R.string.empty_logistics_info);
        holder.mIvEmptyIcon.setImageResource(R.drawable.icon_empty_logistics);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Fields are package-visible so StatusViewHolder_ViewBinding can set them.
     */
    class StatusViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_empty_icon)
        AppCompatImageView mIvEmptyIcon;
        @BindView(R.id.text_empty_data)
        AppCompatTextView mTextEmptyData;

        public StatusViewHolder(View itemView) {
            super(itemView);
        }
    }

}
