/*
 * Lists navigation titles in which the row at selectedPosition is drawn with the primary color on
 * both its text and its tab indicator, while every other row uses body text color on a white tab.
 * Each bind also registers the row with the base adapter's click handling, using the position it
 * was bound at.
 */
package com.galnebex.purchase.mall.campaign.material.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.MaterialNavigationBean;

import java.util.List;

public class PopupWidowListAdapter extends BaseDelegateAdapter {


    private Context mContext;
    /**
     * Defaults to 0, so the first row is drawn highlighted.
     */
    private int selectedPosition;
    private List<MaterialNavigationBean.ListBean> items;

    protected PopupWidowListAdapter() {
        super(null);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((PopupWindowViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public PopupWindowViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's own context rather than one held by the adapter.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_popup_widow, viewGroup, false);
        return new PopupWindowViewHolder(view);
    }

    public void bindItemViewHolder(PopupWindowViewHolder viewHolder, final int i) {
        // setItemClickListener comes from BaseDelegateAdapter and receives the position as of this
        // bind.
        setItemClickListener(viewHolder.itemView, i);
        MaterialNavigationBean.ListBean bean = items.get(i);
        viewHolder.mAppCompatTextView.setText(bean.getTitle());
        // Both branches set both colors, so a recycled row never keeps highlight colors from its
        // previous position.
        if (i == selectedPosition) {
            viewHolder.mAppCompatTextView.setTextColor(ResourceUtils.getColor(R.color.primary));
            viewHolder.mViewItemTab.setBackgroundColor(ResourceUtils.getColor(R.color.primary));
        } else {
            viewHolder.mAppCompatTextView.setTextColor(ResourceUtils.getColor(R.color.body_text));
            viewHolder.mViewItemTab.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        }

    }

    class PopupWindowViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_popup_window_item)
        AppCompatTextView mAppCompatTextView;
        @BindView(R.id.view_item_tab)
        View              mViewItemTab;

        public PopupWindowViewHolder(
                View itemView) {
            super(itemView);
        }
    }
}
