/*
 * Lists the goods of an order being submitted, one row per PurchaseOrderBean, and lets the user
 * type a remark for each in-stock item. bindCommodityViewHolder fills in the title, count, spec,
 * price and image. It then either shows an out-of-stock warning and hides freight and remark, or
 * shows freight and a remark box capped at 50 characters whose typed text is written back into the
 * bean. Each holder keeps the watcher it was last given, so a recycled row drops the previous
 * item's watcher before it is bound to the next one.
 */
package com.galnebex.purchase.mall.order.submit;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseRecyclerAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.PurchaseOrderBean;
import com.galnebex.purchase.mall.ImageLoader;

import java.util.List;

/**
 * 提交订单商品清单
 */
final class OrderCommodityAdapter extends BaseRecyclerAdapter {
    /**
     * Rows in display order; a bean is changed in place when its remark is typed.
     */
    private List<PurchaseOrderBean> items;
    /**
     * Format strings for String.format: remarkCountFormat takes the current length and the limit
     * of 50, and the others take one value each.
     */
    private String remarkCountFormat;
    private String freightFormat;
    private String mCountWithHolder;
    private String mSpecWithColonHolder;
    private String mYuanWithHolder;

    protected OrderCommodityAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCommodityViewHolder((OrderCommodityViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCommodityViewHolder(parent, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public OrderCommodityViewHolder createCommodityViewHolder(ViewGroup parent, int viewType) {
        return new OrderCommodityViewHolder(mLayoutInflater.inflate(R.layout.item_confirm_normal_inventory, parent, false));
    }

    public void bindCommodityViewHolder(OrderCommodityViewHolder holder, int position) {
        final PurchaseOrderBean item = items.get(position);

        holder.mTextTitle.setText(item.getItemName());
        holder.mTextCount.setText(String.format(mCountWithHolder, item.getQuantity()));
        holder.mTextInfo.setText(String.format(mSpecWithColonHolder, item.getSpecsMsg()));
        holder.mTextPrice.setText(String.format(mYuanWithHolder, item.getPrice()));

        // An inventory of exactly 0 is the out-of-stock case; any other value, including a
        // negative one, takes the in-stock branch.
        if (item.getInventory() == 0) {
            // 库存为0
            holder.mTextInventoryWarning.setText(R.string.out_of_stock);
            holder.mTextInventoryWarning.setVisibility(View.VISIBLE);
            holder.mTextFreight.setVisibility(View.GONE);
            holder.mRelativeGoodsWithMessage.setVisibility(View.GONE);
            holder.mViewDividerMessage.setVisibility(View.GONE);
        } else {
            // 有库存
            holder.mTextInventoryWarning.setText("");
            holder.mTextInventoryWarning.setVisibility(View.GONE);
            holder.mTextFreight.setVisibility(View.VISIBLE);
            holder.mTextFreight.setText(String.format(freightFormat, item.getFreight()));
            holder.mRelativeGoodsWithMessage.setVisibility(View.VISIBLE);
            holder.mViewDividerMessage.setVisibility(View.VISIBLE);

            // LengthFilter(50) stops input past 50 characters, which matches the 50 in the
            // counter; for example, a saved 12-character remark shows 12 against a limit of 50.
            holder.mEditGoodsWithMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            if (TextUtils.isEmpty(item.getRemark())) {
                holder.mTvGoodsWithMessageCount.setText(String.format(remarkCountFormat, 0, 50));
            } else {
                holder.mTvGoodsWithMessageCount.setText(String.format(remarkCountFormat, item.getRemark().length(), 50));
            }

            // Remove the old watcher and blank the field before attaching the new one. Otherwise
            // this setText, or a watcher left from another item on this recycled row, would write
            // into the wrong bean.
            if (holder.mRemarkWatcher != null) {
                holder.mEditGoodsWithMessage.removeTextChangedListener(holder.mRemarkWatcher);
            }
            holder.mEditGoodsWithMessage.setText("");
            holder.mRemarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    holder.mTvGoodsWithMessageCount.setText(String.format(remarkCountFormat, charSequence.length(), 50));
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the whole text after each change, so the bean holds what the box
                    // shows, including an empty string once the box is cleared.
                    item.setRemark(editable.toString());
                }
            };
            holder.mEditGoodsWithMessage.addTextChangedListener(holder.mRemarkWatcher);
            // The saved remark is restored after the watcher is attached, so onTextChanged
            // refreshes the counter and afterTextChanged writes the same text back.
            if (!TextUtils.isEmpty(item.getRemark())) {
                holder.mEditGoodsWithMessage.setText(item.getRemark());
            }
        }

        // The image is loaded for both stock states.
        ImageLoader.with(this.mContext)
                .load(item.getItemImg())
                .applyDefaults()
                .into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    class OrderCommodityViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView mImageView;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.text_info)
        AppCompatTextView mTextInfo;
        @BindView(R.id.text_inventory_warning)
        AppCompatTextView mTextInventoryWarning;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.text_count)
        AppCompatTextView mTextCount;
        @BindView(R.id.edit_goods_with_message)
        AppCompatEditText mEditGoodsWithMessage;
        @BindView(R.id.tv_goods_with_message_count)
        AppCompatTextView mTvGoodsWithMessageCount;
        @BindView(R.id.text_freight)
        AppCompatTextView mTextFreight;
        @BindView(R.id.view_divider_message)
        View mViewDividerMessage;
        @BindView(R.id.relative_goods_with_message)
        RelativeLayout mRelativeGoodsWithMessage;
        /**
         * Watcher currently attached to mEditGoodsWithMessage; it is set and replaced in
         * bindCommodityViewHolder.
         */
        TextWatcher mRemarkWatcher;

        OrderCommodityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
