/*
 * Renders each star equity detail row of a RecyclerView list. BaseListAdapter holds the data,
 * onCreateViewHolder inflates the item layout, and onBindViewHolder fills in the name, the audit
 * time and a signed, colored amount. The holder's views are assigned by
 * StarAdapter$ViewHolder_ViewBinding.
 */
package com.galnebex.purchase.mall.main.my.star;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseListAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.star.StarEquityListBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class StarAdapter extends BaseListAdapter<StarEquityListBean.DetailListBean, StarAdapter.ViewHolder> {

    /**
     * Field initializers run after the BaseListAdapter constructor returns, so mContext is read
     * here only once that constructor has run. Both colors are resolved once per adapter, not on
     * every bind.
     */
    private final int primaryColor = mContext.getResources().getColor(R.color.primary);
    private final int mTitleTextColor = mContext.getResources().getColor(R.color.title_text);

    public StarAdapter(Context context, @NonNull List<StarEquityListBean.DetailListBean> data) {
        super(context, data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_star_equity, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StarEquityListBean.DetailListBean bean = getData().get(position);

        holder.mTvName.setText(bean.getChangeCause());

        SimpleDateFormat mDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The audit time is multiplied by 1000L to get milliseconds, so 1500000000 becomes
        // 1500000000000. The long literal keeps the product in long arithmetic, so it cannot
        // overflow as an int product.
        holder.mTvTime.setText(DateUtils.formatTime(bean.getAuditTime() * 1000L, mDateFormat1));

        // changeType 0 gets a "+" prefix and the primary color, and any other value gets "-" and
        // the title color. For example, type 0 with changeCoin 20 shows +20.
        holder.mTvAmount.setText(new StringBuilder(bean.getChangeType() == 0 ? "+" : "-")
                .append(bean.getChangeCoin()).toString());
        holder.mTvAmount.setTextColor(bean.getChangeType() == 0 ? primaryColor : mTitleTextColor);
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
