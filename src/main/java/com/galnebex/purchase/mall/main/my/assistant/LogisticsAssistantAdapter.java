/*
 * Shows shipment rows in a RecyclerView. Each row combines the carrier name and tracking number,
 * the shipping date, a goods image, the latest tracking entry, and the order and receiver fields
 * of one list entry. setItems replaces the whole list and returns the adapter, so a caller can
 * chain notifyDataSetChanged. The gson field must be set before a row with a logistics record is
 * bound, since binding parses that record with it, and the constructor does not set it.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;
import com.galnebex.purchase.data.bean.LogisticsInfoBean;
import com.galnebex.purchase.mall.GlideApp;

import java.util.ArrayList;
import java.util.List;

public final class LogisticsAssistantAdapter extends BaseDelegateAdapter<LogisticsAssistantAdapter.LogisticsAssistantViewHolder> {

    /**
     * This is package-visible so the members injector can assign it after construction. It stays
     * null when the adapter is built with the factory's newInstance.
     */
    Gson gson;

    private List<LogisticsAssistantBean.ListEntity> items = new ArrayList<>();

    LogisticsAssistantAdapter(Context context) {
        super(context);
    }

    public List<LogisticsAssistantBean.ListEntity> getItems() {
        return items;
    }

    /**
     * This stores the caller's list itself rather than a copy, so later changes to that list
     * appear after the next notify. A null list gives a count of 0.
     */
    LogisticsAssistantAdapter setItems(List<LogisticsAssistantBean.ListEntity> items) {
        this.items = items;
        return this;
    }

    @Override public void onBindViewHolder(LogisticsAssistantViewHolder holder, int position) {
        bindItemViewHolder((LogisticsAssistantViewHolder) holder, position);
    }

    @Override public LogisticsAssistantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public LogisticsAssistantViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsAssistantViewHolder(
            mLayoutInflater.inflate(R.layout.item_logistics_assistant, parent, false));
    }

    /**
     * The click listener receives the position this row had at bind time, and click consumers get
     * that value. The same position indexes items here.
     */
    public void bindItemViewHolder(LogisticsAssistantViewHolder holder, int position) {
        setItemClickListener(holder.itemView, position);
        LogisticsAssistantBean.ListEntity item = items.get(position);
        // For example, name SF and number 123 give SF（123）, with full-width parentheses. A null
        // part prints as the text null.
        String expressCompanyWithNumber =
            item.getLogisticsName() + "（" + item.getLogisticNo() + "）";
        holder.mTvExpressCompanyWithNumber.setText(expressCompanyWithNumber);
        holder.mTvDeliverTime.setText(DateUtils.formatDate(item.getCreated()));
        GlideApp.with(mContext).load(item.getItemImg()).applyDefaultOptions().into(holder.mIvGoods);
        LogisticsInfoBean infoBean = null;
        if (item.getLogisticsRecord() != null) {
            final String logisticsRecordsList = item.getLogisticsRecord();
            // The record holds its tracking list as a JSON string, parsed again on each bind.
            // Without a record, the info and time views are cleared.
            infoBean = gson.fromJson(logisticsRecordsList, new TypeToken<LogisticsInfoBean>() {
            }.getType());
        }
        // Show the last tracking entry
        if (infoBean != null && !CollectionUtils.isEmpty(infoBean.getList())) {
            // size() - 1 cannot go below zero here because the emptiness check excludes an empty
            // list. With three entries, index 2 supplies both the remark and the time.
            holder.mTvLogisticsInfo.setText(
                infoBean.getList().get(infoBean.getList().size() - 1).getRemark());
            holder.mTvLogisticsTime.setText(
                infoBean.getList().get(infoBean.getList().size() - 1).getDatetime());
        } else {
            holder.mTvLogisticsInfo.setText("");
            holder.mTvLogisticsTime.setText("");
        }
        holder.mTvOrderNumberValue.setText(item.getSecondaryOrderNo());
        holder.mTvReceiverValue.setText(item.getReceiveUserName());
    }

    @Override public int getItemCount() {
        // A null list and an empty list both give 0, so a null list from setItems does not throw
        // here.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    class LogisticsAssistantViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_express_company_with_number)
        AppCompatTextView mTvExpressCompanyWithNumber;
        @BindView(R.id.tv_deliver_time) AppCompatTextView mTvDeliverTime;
        @BindView(R.id.iv_goods) AppCompatImageView mIvGoods;
        @BindView(R.id.tv_logistics_info) AppCompatTextView mTvLogisticsInfo;
        @BindView(R.id.tv_logistics_time) AppCompatTextView mTvLogisticsTime;
        @BindView(R.id.tv_order_number_value) AppCompatTextView mTvOrderNumberValue;
        @BindView(R.id.tv_receiver_value) AppCompatTextView mTvReceiverValue;

        LogisticsAssistantViewHolder(View itemView) {
            super(itemView);
        }
    }
}
