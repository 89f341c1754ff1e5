/*
 * Renders the single header row of the logistics detail list: goods image, delivery status,
 * carrier name and tracking number, an optional carrier phone row and the receiving address. The
 * caller fills the data through chained setters, and the row is drawn from those fields whenever
 * the RecyclerView binds it. A SingleLayoutHelper and a fixed count of one keep it to exactly one
 * row. Nothing is drawn until a logistics message has been set.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.order.OrderDetailPackageBean;
import com.galnebex.purchase.mall.GlideApp;

/**
 * 物流详情列表页,首部，显示商品信息
 */
public class LogisticsDetailTopAdapter extends BaseDelegateAdapter<LogisticsDetailTopAdapter.TopViewHolder> {


    /**
     * Must be set before binding, or bindTopViewHolder returns without touching the views.
     */
    private OrderDetailPackageBean.LogisticsMsgEntity logisticsMsg;
    private String goodsImageUrl;
    private String receiveAddress;
    private String logisticsStatus;

    /**
     * These initialisers run after the BaseDelegateAdapter constructor returns, so mContext must
     * already be set by that constructor.
     */
    private String signedText = mContext.getResources().getString(R.string.have_sign_and_receive);
    private String transportingText = mContext.getResources().getString(R.string.transport_ing);
    private String companyFormat = mContext.getResources().getString(R.string.logistics_company_with_holder);
    private String numberFormat = mContext.getResources().getString(R.string.logistics_no_with_holder);
    private String addressFormat = mContext.getResources().getString(R.string.receive_address_with_holder);


    com.google.gson.Gson gson;

    @Override
    public void onBindViewHolder(TopViewHolder holder, int position) {
        bindTopViewHolder((TopViewHolder) holder, position);
    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTopViewHolder(parent, viewType);
    }

    public LogisticsDetailTopAdapter(Context context) {
        super(context);
    }

    /**
     * Setters return this so calls can be chained. None of them notifies the adapter, so the
     * caller has to refresh it after changing data.
     */
    public LogisticsDetailTopAdapter setLogisticsMsg(OrderDetailPackageBean.LogisticsMsgEntity logisticsMsg) {
        this.logisticsMsg = logisticsMsg;
        return this;
    }

    public LogisticsDetailTopAdapter setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
        return this;
    }

    public LogisticsDetailTopAdapter setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
        return this;
    }

    public LogisticsDetailTopAdapter setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out one item, which matches getItemCount returning 1.
        return new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
    }


    public TopViewHolder createTopViewHolder(final ViewGroup parent, int viewType) {
        return new TopViewHolder(mLayoutInflater.inflate(R.layout.item_logistics_detail_top, parent, false));
    }

    public void bindTopViewHolder(TopViewHolder holder, final int position) {
        // Without a logistics message nothing is bound, so a recycled holder keeps whatever it
        // showed before.
        if (logisticsMsg == null) return;

        GlideApp.with(mContext)
                .load(goodsImageUrl)
                .into(holder.mIvGoods);

        // Status "1" shows the signed-and-received text. Any other value, including null, shows
        // the in-transit text.
        holder.mTvLogisticsStatus.setText(TextUtils.equals(logisticsStatus, "1") ? signedText : transportingText);
        // String.format fills each resource format's placeholder with the matching value from the
        // logistics message.
        holder.mTvLogisticsCompany.setText(String.format(companyFormat, logisticsMsg.getLogisticsName()));
        holder.mTvLogisticsNumber.setText(String.format(numberFormat, logisticsMsg.getLogisticNo()));

        // Taps on the copy label are handed to the base adapter's child click handling together
        // with this position.
        setChildClickListener(holder.mTvCopy, position);

        // An empty or null phone hides the whole phone row. The else branch shows it again, which
        // matters when a reused holder had it hidden.
        if (TextUtils.isEmpty(logisticsMsg.getLogisticsPhone())) {
            holder.mRelativeOfficialPhone.setVisibility(View.GONE);
        } else {
            holder.mRelativeOfficialPhone.setVisibility(View.VISIBLE);
            holder.mTvOfficialPhoneValue.setText(logisticsMsg.getLogisticsPhone());
        }

        holder.mTvReceiveAddress.setText(receiveAddress);
    }

    @Override
    public int getItemCount() {
        // Always one header row, even before any data is set.
        return 1;
    }

    /**
     * Fields stay package-visible so the generated TopViewHolder_ViewBinding can assign them.
     */
    class TopViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods)
        AppCompatImageView mIvGoods;
        @BindView(R.id.tv_logistics_status)
        AppCompatTextView mTvLogisticsStatus;
        @BindView(R.id.tv_logistics_company)
        AppCompatTextView mTvLogisticsCompany;
        @BindView(R.id.tv_logistics_number)
        AppCompatTextView mTvLogisticsNumber;
        @BindView(R.id.tv_copy)
        AppCompatTextView mTvCopy;
        @BindView(R.id.tv_official_phone_value)
        AppCompatTextView mTvOfficialPhoneValue;
        @BindView(R.id.tv_receive_address)
        AppCompatTextView mTvReceiveAddress;
        @BindView(R.id.relative_official_phone)
        RelativeLayout mRelativeOfficialPhone;

        public TopViewHolder(View itemView) {
            super(itemView);
        }
    }

}
