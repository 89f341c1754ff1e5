/*
 * Adapts a list of NormalListItem to rows that each show one checkbox, whose checked state and
 * text come from the item. The list is held by reference, so a caller that changes the items, or
 * replaces them through setItems, must call notifyDataSetChanged to redraw; the dialog fragment
 * does both. Row creation inflates the row layout, and binding reads the item at the row's
 * position.
 */
package com.galnebex.purchase.dialog.list;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class NormalListAdapter extends BaseDelegateAdapter<NormalListAdapter.NormalListViewHolder> {

    private List<NormalListItem> items = new ArrayList<>();


    NormalListAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the given list itself, not a copy, and does not notify; the caller triggers the
     * redraw.
     */
    public void setItems(List<NormalListItem> items) {
        this.items = items;
    }

    @Override
    public NormalListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(NormalListViewHolder holder, int position) {
        bindItemViewHolder((NormalListViewHolder) holder, position);
    }

    public NormalListViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new NormalListViewHolder(mLayoutInflater.inflate(R.layout
                .item_dialog_normal_list, parent, false));
    }

    public void bindItemViewHolder(NormalListViewHolder holder, int position) {
        // Position must be below items.size(), the count getItemCount reports, or get throws.
        NormalListItem normalListItem = items.get(position);

        // Registers the row view and this position with the base class for click handling, on
        // every bind.
        setItemClickListener(holder.itemView, position);

        holder.mCheckBox.setChecked(normalListItem.isSelect());
        holder.mCheckBox.setText(normalListItem.getContent());
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    class NormalListViewHolder extends BaseViewHolder {
        @BindView(R.id.checkbox)
        AppCompatCheckBox mCheckBox;

        NormalListViewHolder(View v) {
            super(v);
        }
    }
}
