/*
 * Renders a vertical list of titled groups, each holding a grid of image-and-name cells, and
 * reports cell clicks as CategoryItem objects. setGroups copies the caller's group references, and
 * each bind creates a fresh GridAdapter over that group's item list, so items changed in place
 * appear after notifyDataSetChanged. A grid click is mapped back to the group's item at the same
 * position and passed to the listener set by setOnItemClickListener.
 */
package com.galnebex.purchase.mall.main.category;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.widget.gridlayout.SimpleGridLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.mall.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class CommodityTypeAdapter extends BaseDelegateAdapter<CommodityTypeAdapter.CommodityTypeViewHolder> {

    /**
     * The adapter's own copy of the group references; one list row per group.
     */
    private final List<CategoryGroup> groups = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    CommodityTypeAdapter(Context context) {
        super(context);
    }

    void setGroups(List<CategoryGroup> groups) {
        // Copying rather than keeping the caller's list means later changes to that list show only
        // after another setGroups call.
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    @Override
    public CommodityTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommodityTypeViewHolder(
                mLayoutInflater.inflate(R.layout.item_commodity_type, parent, false));
    }

    @Override
    public void onBindViewHolder(CommodityTypeViewHolder holder, int position) {
        CategoryGroup group = groups.get(position);
        // The grid adapter wraps the group's live item list, not a copy.
        GridAdapter gridAdapter = new GridAdapter(mContext, group.items);
        holder.mGridLayout.setGridAdapter(gridAdapter);
        // The lambda captures this row's group, so the clicked grid position is looked up in the
        // group bound to this row.
        holder.mGridLayout.setGridItemClickListener(
                (i, view) -> onGridItemClick(group, i, view));
        holder.mTextTitle.setText(group.title);
    }

    private void onGridItemClick(CategoryGroup group, int position, View view) {
        // Clicks made before a listener is set are dropped.
        if (itemClickListener != null) {
            itemClickListener.onClickItem(group.items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(groups);
    }

    /**
     * A callback to be invoked when clicking an item.
     */
    interface OnItemClickListener {
        void onClickItem(CategoryItem item);
    }

    /**
     * A class that presents a category item.
     */
    static class CategoryItem {
        String name;

        /**
         * Either an Integer drawable resource id or any other value handed to Glide as an image
         * source; see GridAdapter.getView.
         */
        Object image;
        String imageUrl;

        /**
         * CategoryFragment fills these from a category's parent id and own id, or from the brand
         * bean for brand items.
         */
        String firstCategoryId;
        String secondCategoryId;

        /**
         * Set only for brand items in CategoryFragment; category items leave it null.
         */
        String brandId;
    }

    static class CategoryGroup {

        String title;

        /**
         * Final so the same list object can be cleared and refilled while adapters hold references
         * to it.
         */
        final List<CategoryItem> items = new ArrayList<>();

    }

    /**
     * A ViewHolder describes a recycler item view and metadata about its place within the
     * RecyclerView.
     */
    class CommodityTypeViewHolder extends BaseViewHolder {

        @BindView(R.id.text_title) TextView mTextTitle;
        @BindView(R.id.gridlayout) SimpleGridLayout mGridLayout;

        CommodityTypeViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Holds one grid cell inflated from item_commodity_type_content.
     */
    static class CommodityTypeItemViewHolder extends BaseViewHolder {

        @BindView(R.id.imageview) AppCompatImageView mImageview;
        @BindView(R.id.text_name) AppCompatTextView mTextName;

        CommodityTypeItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class GridAdapter extends com.galnebex.common.widget.gridlayout.GridAdapter {

        private final Context mContext;
        private final LayoutInflater mLayoutInflater;
        private final List<CategoryItem> items;

        GridAdapter(Context context, List<CategoryItem> items) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public View getView(int position, ViewGroup parent) {
            // A new cell view and holder are inflated on every call; nothing is recycled here.
            CommodityTypeItemViewHolder holder = new CommodityTypeItemViewHolder(
                    mLayoutInflater.inflate(R.layout.item_commodity_type_content, parent, false));

            CategoryItem item = items.get(position);
            // A resource id is shown at its own size, anything else is loaded as an image source
            if (item.image instanceof Integer) {
                holder.mImageview.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.mImageview.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.mImageview.setImageResource((Integer) item.image);
            } else {
                GlideApp.with(mContext)
                        .load(item.image)
                        .into(holder.mImageview);
            }
            holder.mTextName.setText(item.name);

            return holder.itemView;
        }

        @Override
        public int getCount() {
            // Zero for a null item list.
            return CollectionUtils.size(items);
        }

    }

}
