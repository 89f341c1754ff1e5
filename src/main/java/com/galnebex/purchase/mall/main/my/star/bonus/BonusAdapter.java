/*
 * Turns a list of bonus detail beans into rows showing the cause, the audit time and a signed,
 * coloured amount. The base list adapter holds the data, context and inflater. The RecyclerView
 * overrides only cast and forward to the typed item methods.
 */
package com.galnebex.purchase.mall.main.my.star.bonus;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseListAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.star.BonusListBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BonusAdapter extends BaseListAdapter {

    /**
     * Both colours are read once per adapter rather than once for every bound row.
     */
    private final int primaryColor = mContext.getResources().getColor(R.color.primary);
    private final int mTitleTextColor = mContext.getResources().getColor(R.color.title_text);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder only creates this adapter's ViewHolder.
        onBindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public BonusAdapter(Context context, @NonNull List<BonusListBean.DetailListBean> dataList) {
        super(context, dataList);
    }

    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_bonus, parent, false));
    }

    public void onBindItemViewHolder(ViewHolder holder, int position) {
        // Items are stored untyped in the base adapter, so each one is cast back to the detail
        // bean.
        BonusListBean.DetailListBean bean = (BonusListBean.DetailListBean) getData().get(position);
        holder.mTvName.setText(bean.getChangeCause());
        // The audit time is in seconds and is scaled to milliseconds. The L suffix makes the
        // product a long, so 1,600,000,000 becomes 1,600,000,000,000 without int overflow.
        holder.mTvTime.setText(DateUtils.format(bean.getAuditTime() * 1000L,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())));
        // Change type 0 is a gain. Type 0 with money 5 shows "+5", and any other type with 5 shows
        // "-5".
        holder.mTvAmount.setText((bean.getChangeType() == 0 ? "+" : "-") + bean.getChangeMoney());
        // Gains use the primary colour. Every other change type uses the title text colour.
        holder.mTvAmount.setTextColor(bean.getChangeType() == 0 ? primaryColor : mTitleTextColor);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        AppCompatTextView mTvName;

        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;

        @BindView(R.id.tv_amount)
        AppCompatTextView mTvAmount;

        ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
