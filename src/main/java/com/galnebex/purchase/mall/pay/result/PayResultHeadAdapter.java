/*
 * Supplies the single header cell of the payment-result list, placed by a SingleLayoutHelper. Its
 * two buttons are wired at bind time to the base adapter's child click listener, which reports the
 * clicked view together with its position.
 */
package com.galnebex.purchase.mall.pay.result;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

public final class PayResultHeadAdapter extends BaseDelegateAdapter<PayResultHeadAdapter.PayResultHeadViewHolder> {

    PayResultHeadAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public PayResultHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayResultHeadViewHolder(mLayoutInflater.inflate(R.layout.item_pay_result_head, parent, false));
    }

    @Override
    public void onBindViewHolder(PayResultHeadViewHolder holder, int position) {
        // Both buttons share one position, so the receiver tells them apart by view id.
        setChildClickListener(holder.mBtnOrderList, position);
        setChildClickListener(holder.mBtnStroll, position);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not any commodities have loaded.
        return 1;
    }

    class PayResultHeadViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_orderlist)
        AppCompatTextView mBtnOrderList;
        @BindView(R.id.btn_stroll)
        AppCompatTextView mBtnStroll;

        PayResultHeadViewHolder(View itemView) {
            super(itemView);
        }
    }
}
