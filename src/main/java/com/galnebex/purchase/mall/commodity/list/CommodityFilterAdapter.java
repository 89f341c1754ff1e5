/*
 * Adapter for a single row that shows a titled group of selectable filter items; tapping the title
 * expands or collapses the group. Two index sets track the choices. selectedIndexes is the working
 * set, which is drawn by the PredicateLayout and reported on each item click. committedSelection
 * is the confirmed set: commitSelection copies the working set into it, and revertSelection copies
 * it back. Indexes are positions in items, so items must be loaded before selectByIds, and
 * replaceItems clears both sets.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.widget.PredicateLayout;
import com.galnebex.common.widget.expandablelayout.ExpandableLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CommodityFilterAdapter extends BaseDelegateAdapter {

    /**
     * Chip views cached by position and reused across rebinds; entry i is the chip for item i.
     */
    private final List<AppCompatTextView> mTextViews;
    /**
     * Indexes confirmed by commitSelection or selectByIds; revertSelection restores the working
     * set from here.
     */
    private final Set<Integer>            committedSelection;
    private       Set<Integer>            selectedIndexes;
    private final StringBuilder           idBuilder;
    private final List<FilterItem>        items;
    /**
     * Selection limit handed to the PredicateLayout; it starts at 1, so by default one item can be
     * chosen.
     */
    private       int                     maxSelect;
    private       String                  mTitle;
    private       boolean                 arrowVisible;

    /**
     * selected Item change listener
     */
    interface SelectChangeListener {
        /**
         * Receives the adapter's working index set itself on every item click.
         */
        void onSelectChange(Set<Integer> selectList);
    }

    private SelectChangeListener selectListener;

    CommodityFilterAdapter(Context context) {
        super(context);
        selectedIndexes = new ArraySet<>();
        committedSelection = new ArraySet<>();
        mTextViews = new ArrayList<>();
        idBuilder = new StringBuilder();
        items = new ArrayList<>();
        maxSelect = 1;
        arrowVisible = true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CommodityFilterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFilterViewHolder(parent, viewType);
    }

    List<FilterItem> getItems() {
        return items;
    }

    void clearItems() {
        if (CollectionUtils.isNotEmpty(items)) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
        notifyDataSetChanged();
    }

    /**
     * Both selection sets are emptied because old indexes would now point at different items.
     */
    void replaceItems(List<FilterItem> filterItems) {
        items.clear();
        items.addAll(filterItems);
        selectedIndexes.clear();
        committedSelection.clear();
        notifyDataSetChanged();
    }

    void setTitle(String title) {
        this.mTitle = title;
        notifyDataSetChanged();
    }

    /**
     * Takes comma-separated ids; null or empty clears both sets. With no items it returns
     * unchanged, and matches are added to the existing sets without clearing them. Example: items
     * with ids a, b, c and ids "c,x" add index 2 to both sets and skip x.
     */
    void selectByIds(String ids) {
        if (TextUtils.isEmpty(ids)) {
            committedSelection.clear();
            selectedIndexes.clear();
            notifyDataSetChanged();
            return;
        }

        if (!CollectionUtils.isNotEmpty(items)) {
            return;
        }

        final String[] idArray = ids.split(",");
        FilterItem filterItem;
        for (String id : idArray) {
            // A probe item carrying only the id is enough, because FilterItem equality compares
            // ids alone.
            filterItem = new FilterItem();
            filterItem.id = id;
            final int index = items.indexOf(filterItem);
            if (index > -1) {
                committedSelection.add(index);
                selectedIndexes.add(index);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Drops clicks made since the last commit.
     */
    void revertSelection() {
        selectedIndexes.clear();
        selectedIndexes.addAll(committedSelection);
        notifyDataSetChanged();
    }

    void clearSelection() {
        selectedIndexes.clear();
        committedSelection.clear();
        notifyDataSetChanged();
    }

    void setArrowVisible(boolean visible) {
        this.arrowVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * Returns the committed ids joined by commas, in the set's iteration order.
     */
    String commitSelection() {
        committedSelection.clear();
        committedSelection.addAll(selectedIndexes);
        return buildSelectedIds();
    }

    public void setOnSelectChangeListener(SelectChangeListener listener) {
        selectListener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // The whole filter group is one row, matching the SingleLayoutHelper.
        return 1;
    }

    public CommodityFilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
        return new CommodityFilterViewHolder(mLayoutInflater.inflate(R.layout.item_commodity_filter, parent, false));
    }

    /**
     * Rebuilds all chips on each bind, reusing cached views. The title text is only replaced when
     * mTitle is non-empty.
     */
    public void bindItem(CommodityFilterViewHolder viewHolder, int position) {

        if (!TextUtils.isEmpty(mTitle)) {
            viewHolder.mTextTitle.setText(mTitle);
        }

        viewHolder.mLayoutFilter.setOnItemClickListener(this::notifySelectChange);

        if (arrowVisible) {
            viewHolder.mTextTitle.setCompoundDrawables(null, null, viewHolder.mIconUpDownArraw, null);
        } else {
            viewHolder.mTextTitle.setCompoundDrawables(null, null, null, null);
        }

        // The title's selected flag records whether the group is open. Applying it without
        // animation keeps a rebound row in the same state.
        if (viewHolder.mTextTitle.isSelected()) {
            viewHolder.mExpandableLayout.expand(false);
        } else {
            viewHolder.mExpandableLayout.collapse(false);
        }

        // Intermediate expansion states leave the title's flag unchanged, so it flips only on
        // finished expand or collapse.
        viewHolder.mExpandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            // state 0: fully collapsed, state 3: fully expanded
            if (state == 0) {
                viewHolder.mTextTitle.setSelected(false);
            } else if (state == 3) {
                viewHolder.mTextTitle.setSelected(true);
            }
        });

        viewHolder.mTextTitle.setOnClickListener((v) -> {
            viewHolder.mExpandableLayout.toggle();
        });

        // Cached chips may still be children from the last bind, and Android refuses to add a view
        // that already has a parent, so they are detached first.
        viewHolder.mLayoutFilter.removeAllViews();
        if (CollectionUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                FilterItem filterItem = items.get(i);
                final AppCompatTextView textView = obtainTextView(i, viewHolder.mLayoutFilter);
                textView.setText(filterItem.title);
                viewHolder.mLayoutFilter.addView(textView);
            }
        }

        // The limit and the selection are set once the chips exist, since the selection is given
        // as child indexes.
        viewHolder.mLayoutFilter.setMaxSelect(maxSelect);
        viewHolder.mLayoutFilter.setSelectedViews(selectedIndexes);
    }

    /**
     * Equality and hash use only id: the title is ignored, and two items with null ids are equal.
     */
    static class FilterItem {
        String title;
        String id;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FilterItem)) {
                return false;
            }
            FilterItem that = (FilterItem) o;
            return id != null ? id.equals(that.id) : that.id == null;
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }

    /**
     * The listener gets the whole working set rather than the single clicked index.
     */
    private void notifySelectChange(View view, int index, boolean selected) {
        if (selectListener != null) {
            selectListener.onSelectChange(selectedIndexes);
        }
    }

    @NonNull
    private AppCompatTextView obtainTextView(int i, ViewGroup root) {
        if (mTextViews.size() > i) {
            return mTextViews.get(i);
        }
        AppCompatTextView textView = (AppCompatTextView) mLayoutInflater.inflate(R.layout.item_commodity_filter_textview, root, false);
        mTextViews.add(textView);
        return textView;
    }

    /**
     * Indexes past the end of items are skipped. Example: committed {0, 2} with ids a, b, c builds
     * "a,c," and then trims it to "a,c"; an empty set gives "".
     */
    private String buildSelectedIds() {
        idBuilder.delete(0, idBuilder.length());
        for (Integer index : committedSelection) {
            if (items.size() > index) {
                FilterItem item = items.get(index);
                idBuilder.append(item.id).append(",");
            }
        }
        if (idBuilder.length() > 0 && idBuilder.lastIndexOf(",") == idBuilder.length() - 1) {
            idBuilder.delete(idBuilder.lastIndexOf(","), idBuilder.length());
        }
        return idBuilder.toString();
    }

    /**
     * An inner class, so its constructor can read the adapter's current maxSelect and working set.
     */
    class CommodityFilterViewHolder extends BaseViewHolder {
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.layout_filter)
        PredicateLayout   mLayoutFilter;
        @BindView(R.id.expandable_layout)
        ExpandableLayout  mExpandableLayout;
        @BindDrawable(R.drawable.icon_commodity_arrow)
        Drawable          mIconUpDownArraw;

        CommodityFilterViewHolder(View itemView) {
            super(itemView);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set here to
            // its intrinsic size.
            mIconUpDownArraw.setBounds(0, 0, mIconUpDownArraw.getIntrinsicWidth(), mIconUpDownArraw.getIntrinsicHeight());
            // Starting selected makes the first bind open the group.
            mTextTitle.setSelected(true);

            mLayoutFilter.setMaxSelect(maxSelect);
            mLayoutFilter.setSelectedViews(selectedIndexes);
        }
    }

}
