/*
 * Feeds the zone rows to a vlayout DelegateAdapter. setItems fills the one backing list,
 * onCreateViewHolder inflates item_effective_list, and onBindViewHolder copies the picture, title
 * and profile into the holder. The fragment reads getItems to turn a clicked position into a zone,
 * so both sides index the same list.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.EffectiveListBean.ListEntity;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per authorized zone, with its picture, title and profile.
 */
public class EffectiveListAdapter extends BaseDelegateAdapter<EffectiveListAdapter.EffectiveListViewHolder> {

    /**
     * The only copy of the rows. It is final, so getItems and the binder always see this same
     * list, even after a refresh.
     */
    private final List<ListEntity> items = new ArrayList<>();

    public EffectiveListAdapter(Context context) {
        super(context);
    }

    /**
     * Page 1 replaces the rows and any other page appends to them. A null list adds nothing.
     */
    public void setItems(List<ListEntity> list, boolean firstPage) {
        // For example, 10 rows followed by page 2 with 10 gives 20 rows, and a later page 1 with 5
        // leaves 5.
        if (firstPage) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        // The whole list is redrawn, even when a null page added nothing.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must also notify the adapter.
     */
    public List<ListEntity> getItems() {
        return items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Lays the rows out in one column, with the primary divide size as the gap between them.
        return new LinearLayoutHelper(AppUtils.getPrimaryDivideSize());
    }

    @Override
    public EffectiveListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EffectiveListViewHolder(mLayoutInflater.inflate(R.layout.item_effective_list, parent, false));
    }

    @Override
    public void onBindViewHolder(EffectiveListViewHolder holder, int position) {
        setItemClickListener(holder.itemView, position);
        ListEntity zone = items.get(position);
        // Glide cancels any earlier load on this recycled view before starting this one, so a fast
        // scroll does not leave another row's picture in place.
        GlideApp.with(mContext).load(zone.getPicUrl()).into(holder.mImageView);
        holder.mTextTitle.setText(zone.getTitle());
        holder.mTextContent.setText(zone.getProfile());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class EffectiveListViewHolder extends BaseViewHolder {

        @BindView(R.id.imageview)
        AppCompatImageView mImageView;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_content)
        AppCompatTextView mTextContent;

        EffectiveListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
