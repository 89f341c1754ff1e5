/*
 * Lists menu entries as plain centred text rows and keeps one of them selected. A click moves the
 * selection through the consumer registered in the constructor, and the owning fragment reads
 * getSelectedIndex, getCategories and hasMore to decide what to load. hasMore is only stored here
 * and does not affect display.
 */
package com.galnebex.purchase.mall.main.category;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CategoryListBean;

import java.util.List;

public class CommodityMenuAdapter extends BaseDelegateAdapter<CommodityMenuAdapter.MenuViewHolder> {

    private int selectedIndex;

    private List<CategoryListBean.CategoryBean> categories;

    private boolean hasMore;

    CommodityMenuAdapter(Context context) {
        super(context);
        // Registered in the constructor, so it is added before any consumer an owner adds later.
        addItemClickConsumer(this::selectIndex);
    }

    /**
     * Rebinds the old and new rows so their selected state updates; moving from 1 to 3 rebinds
     * rows 1 and 3, and reselecting the same row rebinds it twice.
     */
    private void selectIndex(Integer index) {
        int lastSelectedIndex = selectedIndex;
        selectedIndex = index;
        notifyItemChanged(lastSelectedIndex);
        notifyItemChanged(selectedIndex);
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    boolean hasMore() {
        return hasMore;
    }

    public List<CategoryListBean.CategoryBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryListBean.CategoryBean> categories) {
        this.categories = categories;
        // A null list counts as size 0; any selection outside the new list falls back to 0, e.g.
        // index 5 with a four-entry list becomes 0.
        if (CollectionUtils.size(categories) <= selectedIndex) {
            selectedIndex = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated; the holder sets their size, padding and
        // colours.
        TextView textView = new TextView(mContext);
        return new MenuViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // The click listener is reattached on every bind so it carries the row's current position.
        setItemClickListener(holder.itemView, position);

        CategoryListBean.CategoryBean categoryBean = categories.get(position);
        // The selected flag drives the text colour through the colour state list set in the
        // holder.
        holder.mTextTitle.setSelected(position == selectedIndex);
        holder.mTextTitle.setText(categoryBean.getCategoryName());
    }

    @Override
    public int getItemCount() {
        // Zero when no categories have been set yet.
        return CollectionUtils.size(categories);
    }

    class MenuViewHolder extends BaseViewHolder {

        @BindColor(R.color.dark_gray_color_state_list) ColorStateList mPrimaryColorStateList;
        @BindDrawable(R.drawable.commodity_menu_backgroup) Drawable mCommodityMenuBackGroup;
        TextView mTextTitle;

        MenuViewHolder(View itemView) {
            super(itemView);
            mTextTitle = (TextView) itemView;

            // 16dp above and below and none at the sides; the row spans the full width with its
            // text centred.
            int padding = (int) ResourceUtils.dp2px(16);
            mTextTitle.setPadding(0, padding, 0, padding);
            ViewGroup.LayoutParams layoutParams
                    = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mTextTitle.setLayoutParams(layoutParams);
            mTextTitle.setGravity(Gravity.CENTER);
            mTextTitle.setBackground(mCommodityMenuBackGroup);
            mTextTitle.setTextColor(mPrimaryColorStateList);
        }
    }

}
