/*
 * Connects the adapter's row holder to the views of one inflated row. The constructor looks up
 * each field in the row view by its id and casts it to the declared widget type. unbind sets every
 * one of those fields back to null. The holder is kept in a field so that unbind can find it, and
 * unbind clears that field first, so a second call throws IllegalStateException.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class LogisticsAssistantAdapter$LogisticsAssistantViewHolder_ViewBinding
    implements Unbinder {

    private LogisticsAssistantAdapter.LogisticsAssistantViewHolder viewHolder;

    @UiThread public LogisticsAssistantAdapter$LogisticsAssistantViewHolder_ViewBinding(
        LogisticsAssistantAdapter.LogisticsAssistantViewHolder target, View source) {
        this.viewHolder = target;
        // findRequiredViewAsType throws if the id is absent from the row layout or the view has
        // another type. The quoted field name is used in that error message.
        target.mTvExpressCompanyWithNumber =
            Utils.findRequiredViewAsType(source, R.id.tv_express_company_with_number,
                "field 'mTvExpressCompanyWithNumber'", AppCompatTextView.class);
        target.mTvDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_deliver_time,
            "field 'mTvDeliverTime'", AppCompatTextView.class);
        target.mIvGoods =
            Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'",
                AppCompatImageView.class);
        target.mTvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_info,
            "field 'mTvLogisticsInfo'", AppCompatTextView.class);
        target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time,
            "field 'mTvLogisticsTime'", AppCompatTextView.class);
        target.mTvOrderNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_order_number_value,
            "field 'mTvOrderNumberValue'", AppCompatTextView.class);
        target.mTvReceiverValue = Utils.findRequiredViewAsType(source, R.id.tv_receiver_value,
            "field 'mTvReceiverValue'", AppCompatTextView.class);
    }

    @Override @CallSuper public void unbind() {
        final LogisticsAssistantAdapter.LogisticsAssistantViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before the view fields, so any later unbind call fails the null check
        // above.
        this.viewHolder = null;

        target.mTvExpressCompanyWithNumber = null;
        target.mTvDeliverTime = null;
        target.mIvGoods = null;
        target.mTvLogisticsInfo = null;
        target.mTvLogisticsTime = null;
        target.mTvOrderNumberValue = null;
        target.mTvReceiverValue = null;
    }
}
