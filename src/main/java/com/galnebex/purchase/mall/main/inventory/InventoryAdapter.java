/*
 * Adapter for cart rows, each wrapping a commodity with a selection flag and a stock count. One
 * editMode flag switches every row at once between a read-only layout and an edit layout with
 * quantity and spec controls. Rows are bound by position from items. displayItems is a separate
 * list, filled by callers and read here only by selectAll. toggleItem and selectAll change
 * selection flags, refresh the rows and then call SelectionListener. getCheckedItems rebuilds the
 * selected subset from items on each call.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CartCommodityListBean;
import com.galnebex.purchase.mall.GlideApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class InventoryAdapter extends BaseDelegateAdapter {
    //view type
    static final int TYPE_NORMAL = 0;
    /**
     * getItemViewType ignores position, so all rows share one of these two types at any time.
     */
    static final int TYPE_EDIT = 1;

    private boolean editMode;
    /**
     * Backing list for the rows; getItems returns this same list, so a caller that changes it must
     * notify the adapter itself.
     */
    private List<SelectableItem> items = new ArrayList<>();
    /**
     * Read only by selectAll within this class; callers fill it through getDisplayItems.
     */
    private List<SelectableItem> displayItems = new ArrayList<>();
    private SelectionListener selectionListener;

    protected InventoryAdapter() {
        super(null);
    }

    List<SelectableItem> getItems() {
        return items;
    }

    List<SelectableItem> getDisplayItems() {
        return displayItems;
    }

    void setSelectionListener(SelectionListener listener) {
        selectionListener = listener;
    }

    /**
     * Returns a new list in items order, empty when nothing is selected; displayItems is not
     * consulted.
     */
    List<SelectableItem> getCheckedItems() {
        List<SelectableItem> checked = new ArrayList<>();
        for (SelectableItem item : items) {
            if (item.selected) {
                checked.add(item);
            }
        }
        return checked;
    }

    void setEditMode(boolean editMode) {
        // Returning early skips a full rebind when the mode does not change.
        if (this.editMode == editMode) {
            return;
        }
        this.editMode = editMode;
        // Every row's view type changes with the mode, so all rows must be rebound.
        notifyDataSetChanged();
    }

    void toggleItem(int index) {
        // An index at or past the list size is ignored silently, with no refresh and no listener
        // call.
        if (CollectionUtils.size(items) > index) {
            items.get(index).selected = !items.get(index).selected;
            // Only the toggled row is rebound, before the listener runs, so the listener sees the
            // new flag.
            notifyItemChanged(index);
            if (selectionListener != null) {
                selectionListener.onSelectionChanged();
            }
        }
    }

    void selectAll(boolean selectAll) {
        // An empty or null displayItems does nothing, and the listener is not called.
        if (CollectionUtils.isNotEmpty(displayItems)) {
            for (SelectableItem item : displayItems) {
                // outside edit mode, items without stock can't be selected
                if (editMode || item.inventory != 0) {
                    item.selected = selectAll;
                } else {
                    item.selected = false;
                }
            }
            // Any row's flag may have changed, so the whole list is refreshed.
            notifyDataSetChanged();
            if (selectionListener != null) {
                selectionListener.onSelectionChanged();
            }
        }
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // vlayout's linear helper stacks the rows in a single column.
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_NORMAL falls through to the edit layout.
        if (viewType == TYPE_NORMAL) {
            View view = mLayoutInflater.inflate(R.layout.item_normal_inventory, parent, false);
            return new NormalInventoryViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_edit_inventory, parent, false);
            return new EditInventoryViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);
    }

    @Override
    public int getItemViewType(int position) {
        return editMode ? TYPE_EDIT : TYPE_NORMAL;
    }

    public void bindItemView(BaseViewHolder holder, int position) {
        // The position indexes items, not displayItems.
        SelectableItem item = items.get(position);
        CartCommodityListBean.CartCommodityBean data = item.commodity;
        // The click listener is set again on each bind, because a recycled holder arrives at a new
        // position.
        setItemClickListener(holder.itemView, position);

        if (getItemViewType(position) == TYPE_NORMAL) {
            NormalInventoryViewHolder viewHolder = (NormalInventoryViewHolder) holder;
            setChildClickListener(viewHolder.mBtnStatus, position);
            viewHolder.mBtnStatus.setChecked(item.selected);
            viewHolder.mTextTitle.setText(data.getItemName());
            // For example, a quantity of 3 shows as "x 3".
            viewHolder.mTextCount.setText(String.format(Locale.getDefault(), "x %d", data.getQuantity()));
            viewHolder.mTextInfo.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.spec_with_colon_holder), data.getSpecsMsg()));
            // The price is shown with two decimals, so 12.5 becomes "￥ 12.50".
            viewHolder.mTextPrice.setText(String.format(Locale.getDefault(), "￥ %.2f", data.getPrice()));
            GlideApp.with(mContext)
                    .load(data.getItemImg())
                    .into(viewHolder.mImageView);
            // The row is enabled only for status 0.
            viewHolder.itemView.setEnabled(data.getStatus() == 0);

            // Status 1 shows a disabled checkbox with the failure label and hides the stock text.
            // Any other non-zero status, or a stock of 0 or less, makes the checkbox invisible and
            // shows the stock text only when stock is 0 or less. For example, status 0 with
            // inventory 0 leads to an invisible checkbox and visible stock text.
            if (data.getStatus() != 0 || item.inventory <= 0) {
                if (data.getStatus() == 1) {
                    viewHolder.mBtnStatus.setVisibility(View.VISIBLE);
                    viewHolder.mBtnStatus.setText(ResourceUtils.getString(R.string.failure));
                    viewHolder.mBtnStatus.setEnabled(false);
                    viewHolder.mTextInventory.setVisibility(View.GONE);
                } else {
                    viewHolder.mTextInventory.setVisibility(item.inventory <= 0 ? View.VISIBLE : View.GONE);
                    viewHolder.mBtnStatus.setVisibility(View.INVISIBLE);
                }
            } else {
                // Text, enabled state and visibility are reset because a recycled holder may still
                // carry a failed row's label and disabled state.
                viewHolder.mBtnStatus.setText("");
                viewHolder.mBtnStatus.setEnabled(true);
                viewHolder.mBtnStatus.setVisibility(View.VISIBLE);
                viewHolder.mTextInventory.setVisibility(View.GONE);
            }
        } else {
            EditInventoryViewHolder viewHolder = (EditInventoryViewHolder) holder;
            // The owner's child-click handling receives the position for each editable control.
            setChildClickListener(viewHolder.mBtnSize, position);
            setChildClickListener(viewHolder.mBtnAdd, position);
            setChildClickListener(viewHolder.mBtnSub, position);
            setChildClickListener(viewHolder.mTextCount, position);
            setChildClickListener(viewHolder.mBtnStatus, position);
            viewHolder.mBtnStatus.setChecked(item.selected);
            viewHolder.mBtnSize.setText(data.getSpecsMsg());
            GlideApp.with(mContext)
                    .load(data.getItemImg())
                    .into(viewHolder.mImageView);
            viewHolder.mTextCount.setText(String.valueOf(data.getQuantity()));
            viewHolder.itemView.setEnabled(data.getStatus() == 0);

            // Controls stay editable only when status is 0 and stock is above 0; every other case
            // disables the quantity and spec controls.
            if (data.getStatus() == 0 && item.inventory > 0) {
                viewHolder.mBtnStatus.setText("");
                viewHolder.mBtnStatus.setEnabled(true);
                viewHolder.mBtnAdd.setEnabled(true);
                viewHolder.mBtnSize.setEnabled(true);
                viewHolder.mBtnSub.setEnabled(true);
                viewHolder.mTextCount.setEnabled(true);
                viewHolder.mBtnStatus.setVisibility(View.VISIBLE);
            } else {
                if (data.getStatus() == 1) {
                    viewHolder.mBtnStatus.setVisibility(View.VISIBLE);
                    viewHolder.mBtnStatus.setText(ResourceUtils.getString(R.string.failure));
                    viewHolder.mBtnStatus.setEnabled(false);
                } else {
                    viewHolder.mBtnStatus.setVisibility(View.INVISIBLE);
                }
                viewHolder.mBtnAdd.setEnabled(false);
                viewHolder.mBtnSize.setEnabled(false);
                viewHolder.mBtnSub.setEnabled(false);
                viewHolder.mTextCount.setEnabled(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView's callbacks delegate to the base-style build and bind methods.
        bindItemView((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    class NormalInventoryViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_status)
        AppCompatCheckBox mBtnStatus;
        @BindView(R.id.imageview)
        AppCompatImageView mImageView;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_info)
        AppCompatTextView mTextInfo;
        @BindView(R.id.text_count)
        AppCompatTextView mTextCount;
        @BindView(R.id.text_inventory)
        AppCompatTextView mTextInventory;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;

        NormalInventoryViewHolder(View itemView) {
            super(itemView);
            EditTextUtils.setupCheckBox(mBtnStatus);
        }
    }

    class EditInventoryViewHolder extends BaseViewHolder {
        @BindView(R.id.btn_status)
        AppCompatCheckBox mBtnStatus;
        @BindView(R.id.imageview)
        AppCompatImageView mImageView;
        @BindView(R.id.btn_sub)
        AppCompatTextView mBtnSub;
        @BindView(R.id.text_count)
        AppCompatTextView mTextCount;
        @BindView(R.id.btn_add)
        AppCompatTextView mBtnAdd;
        @BindView(R.id.layout_count)
        LinearLayout mLayoutCount;
        @BindView(R.id.btn_size)
        AppCompatTextView mBtnSize;

        EditInventoryViewHolder(View itemView) {
            super(itemView);
            EditTextUtils.setupCheckBox(mBtnStatus);
        }
    }

    /**
     * Called after toggleItem or selectAll has changed selection flags and refreshed the rows.
     */
    interface SelectionListener {
        void onSelectionChanged();
    }

    /**
     * commodity is the cart entry, selected is the checkbox state and inventory is the stock count
     * that decides whether the row is selectable and editable.
     */
    static class SelectableItem {
        CartCommodityListBean.CartCommodityBean commodity;
        boolean selected;
        int inventory;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof SelectableItem) {
                // Two items are equal when their commodity ids match, whatever their selection or
                // stock; TextUtils.equals treats two null ids as equal.
                return TextUtils.equals(((SelectableItem) o).commodity.getId(), commodity.getId());
            }
            // Reached only for objects that are not SelectableItem; since o is not this, the
            // result is false.
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return commodity.hashCode() * 31 + (selected ? 1 : 0);
        }
    }
}
