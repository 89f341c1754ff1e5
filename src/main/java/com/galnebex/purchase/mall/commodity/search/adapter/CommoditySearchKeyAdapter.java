/*
 * Supplies a single-item section of a delegate-adapter list that shows a title, an optional clear
 * button and a row of keyword chips built from a list of KeyItem. The setters for keys, title and
 * clear visibility store the value and request a full rebind. bindItem then rebuilds the chip row
 * from keys, reusing cached text views and marking the chips whose item is selected. Chip clicks
 * are forwarded as positions through clickSubject, which is created on the first click.
 */
package com.galnebex.purchase.mall.commodity.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.widget.PredicateLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CommoditySearchKeyAdapter extends BaseDelegateAdapter<CommoditySearchKeyAdapter.CommoditySearchKeyViewHolder> {

    /**
     * Cache of keyword views indexed by key position. It only grows, so the view at index i is
     * reused by every later bind that has at least i+1 keys.
     */
    private final List<AppCompatTextView> mTextViews = new ArrayList<>();
    /**
     * Positions of selected keys, rebuilt on each bind and handed to the filter layout; it belongs
     * to the adapter, not to a holder.
     */
    private final Set<Integer> selectedPositions = new ArraySet<>();
    private String mTitle;
    private List<KeyItem> keys;
    private boolean clearVisible;

    @Override
    public void onBindViewHolder(CommoditySearchKeyViewHolder holder, int position) {
        bindItem((CommoditySearchKeyViewHolder) holder, position);
    }

    @Override
    public CommoditySearchKeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public CommoditySearchKeyAdapter(Context context) {
        super(context);
    }

    public List<KeyItem> getKeys() {
        return keys;
    }

    public void setKeys(List<KeyItem> keys) {
        this.keys = keys;
        notifyDataSetChanged();
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyDataSetChanged();
    }

    public void setClearVisible(boolean visible) {
        this.clearVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public CommoditySearchKeyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CommoditySearchKeyViewHolder(
                mLayoutInflater.inflate(R.layout.item_commodity_search_key, parent, false));
    }

    public void bindItem(CommoditySearchKeyViewHolder viewHolder, int position) {
        // The title is reset first so that an empty or null mTitle shows no text instead of the
        // text left from an earlier bind.
        viewHolder.mTextTitle.setText("");
        if (!TextUtils.isEmpty(this.mTitle)) {
            viewHolder.mTextTitle.setText(mTitle);
        }


        setChildClickListener(viewHolder.mBtnClear, position);
        viewHolder.mBtnClear.setVisibility(clearVisible ? View.VISIBLE : View.GONE);

        viewHolder.mLayoutFilter.setOnItemClickListener((parent1, position1, isChecked) ->
                CommoditySearchKeyAdapter.this.onItemClick(parent1, position1, isChecked));
        // The layout is emptied before the cached views are added again, so the same views are not
        // added twice.
        viewHolder.mLayoutFilter.removeAllViews();
        selectedPositions.clear();

        // With null or empty keys the row stays empty and no position is selected. For keys [a, b,
        // c] with only b selected, three views are added and selectedPositions becomes {1}.
        if (CollectionUtils.isNotEmpty(keys)) {
            AppCompatTextView tv;
            for (int i = 0; i < keys.size(); i++) {
                KeyItem item = keys.get(i);
                tv = getFilterTextView(i, viewHolder.mLayoutFilter);
                if (item.selected) {
                    selectedPositions.add(i);
                }
                tv.setText(item.keyword);
                viewHolder.mLayoutFilter.addView(tv);
            }
        }

        viewHolder.mLayoutFilter.setSelectedViews(selectedPositions);
    }

    @Override
    public int getItemCount() {
        // Always one item: the whole header, with all of its chips, is a single row.
        return 1;
    }

    /**
     * Only the clicked position is emitted; parent and isChecked are ignored.
     */
    private void onItemClick(View parent, int position, boolean isChecked) {
        if (clickSubject == null) {
            clickSubject = io.reactivex.subjects.PublishSubject.create();
        }
        clickSubject.onNext(position);
    }

    /**
     * Reuses a cached keyword view for the given index, inflating a new one if needed.
     */
    @NonNull
    private AppCompatTextView getFilterTextView(int i, ViewGroup parent) {
        AppCompatTextView tv;
        // With two cached views, i = 0 and i = 1 reuse them, and i = 2 inflates and caches a
        // third.
        if (mTextViews.size() > i) {
            tv = mTextViews.get(i);
        } else {
            tv = (AppCompatTextView) mLayoutInflater.inflate(R.layout.item_commodity_search_recent_textview, parent, false);
            mTextViews.add(tv);
        }
        return tv;
    }

    public static class KeyItem {

        /**
         * keyword is fixed at construction; selected is package-visible and is read by bindItem to
         * preselect the chip.
         */
        final String keyword;
        boolean selected;

        public KeyItem(String keyword) {
            this.keyword = keyword;
        }

        public String getKey() {
            return keyword;
        }
    }

    class CommoditySearchKeyViewHolder extends BaseViewHolder {

        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.btn_clear)
        AppCompatImageView mBtnClear;
        @BindView(R.id.layout_filter)
        PredicateLayout mLayoutFilter;

        CommoditySearchKeyViewHolder(View itemView) {
            super(itemView);
            // Runs once per holder, when it is created, not on every bind.
            mLayoutFilter.setEnableSelect(false);
        }

    }
}
