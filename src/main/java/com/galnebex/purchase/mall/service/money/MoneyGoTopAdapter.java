/*
 * Renders the single header row of the refund screen: the refund amount, the payment channel, and
 * a description that names the channel. The fragment sets price and pay type, then notifies the
 * adapter to rebind.
 */
package com.galnebex.purchase.mall.service.money;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

public class MoneyGoTopAdapter extends BaseDelegateAdapter<MoneyGoTopAdapter.CouponViewHolder> {

    private double refundPrice ;
    private String payType;

    /**
     * These initializers run after super(context) returns, so they rely on the base adapter
     * constructor having set mContext.
     */
    private String mAliPay = mContext.getResources().getString(R.string.alipay);
    private String mWechat = mContext.getResources().getString(R.string.wechat);
    private String mYuanWithHolder = mContext.getResources().getString(R.string.yuan_with_holder);
    private String haveRefundToAccountText = mContext.getResources().getString(R.string.have_refund_to_account_with_holder);

    public MoneyGoTopAdapter(Context context) {
        super(context);
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponViewHolder(mLayoutInflater.inflate(R.layout.item_money_go_top,parent,false));
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        // Only the exact value "wx" selects mWechat; null or any other pay type shows mAliPay in
        // both the channel label and the description.
        if (TextUtils.equals("wx",payType)){
            holder.mTvPaymentWayValue.setText(mWechat);
            holder.mTvRefundMoneyDesc.setText(String.format(haveRefundToAccountText,mWechat));
        }else {
            holder.mTvPaymentWayValue.setText(mAliPay);
            holder.mTvRefundMoneyDesc.setText(String.format(haveRefundToAccountText,mAliPay));
        }
        holder.mTvRefundMoneyValue.setText(String.format(mYuanWithHolder,refundPrice));
    }

    @Override
    public int getItemCount() {
        // Always one row, so the header binds even before any data is set; in that case it shows a
        // price of 0 and, with payType null, the mAliPay branch.
        return 1;
    }

    class CouponViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_refund_money_value)
        AppCompatTextView mTvRefundMoneyValue;
        @BindView(R.id.tv_payment_way_value)
        AppCompatTextView mTvPaymentWayValue;
        @BindView(R.id.tv_refund_money_desc)
        AppCompatTextView mTvRefundMoneyDesc;

        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }
}
