/*
 * Shows an order's goods as a single-column list that mixes supplier rows and goods rows, taking
 * each row's kind from the class of the OrderItem at that position. getItemViewType maps
 * SupplierItem to 0 and CommodityItem to 1, and createItemViewHolder inflates the row layout that
 * matches that number. bindItemViewHolder checks both the holder and the item classes before
 * handing them to the per-kind bind method. The inner holders declare the annotated view fields
 * that the ViewBinding classes fill.
 */
package com.galnebex.purchase.mall.order.detail;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseRecyclerAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.model.order.CommodityItem;
import com.galnebex.purchase.data.model.order.OrderItem;
import com.galnebex.purchase.data.model.order.SupplierItem;

import java.util.List;

/**
 * 订单详情商品清单
 */
final class OrderDetailGoodsAdapter extends BaseRecyclerAdapter {
    /**
     * Rows in display order; supplier and goods entries share this one list, so a position indexes
     * either kind.
     */
    private List<OrderItem> items;

    protected OrderDetailGoodsAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper lays the rows out one under another in the vlayout container.
        return new LinearLayoutHelper();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // viewType is the number returned by getItemViewType: 0 inflates the supplier layout, and
        // 1 or any other value inflates the goods layout.
        switch (viewType) {
            case 0:
                viewHolder = new SupplierViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_supplier, parent, false));
                break;
            case 1:
                viewHolder = new CommodityViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_commodity, parent, false));
                break;
            default:
                viewHolder = new CommodityViewHolder(mLayoutInflater.inflate(R.layout.item_order_detail_commodity, parent, false));

                break;
        }
        return viewHolder;
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        OrderItem item = items.get(position);
        // The type is derived again from the position; the instanceof checks mean a mismatched
        // holder or item is left unbound rather than cast.
        switch (getItemViewType(position)) {
            case 0:
                if (holder instanceof SupplierViewHolder && item instanceof SupplierItem) {
                    bindSupplier((SupplierViewHolder) holder, (SupplierItem) item);
                }
                break;
            case 1:
                if (holder instanceof CommodityViewHolder && item instanceof CommodityItem) {
                    bindCommodity((CommodityViewHolder) holder, (CommodityItem) item);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.sizeOf(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of [SupplierItem, CommodityItem, CommodityItem] gives types 0, 1, 1; an
        // item of neither class falls back to the superclass's type.
        return items.get(position) instanceof SupplierItem ? 0
                : items.get(position) instanceof CommodityItem ? 1
                : super.getItemViewType(position);
    }

    private void bindSupplier(SupplierViewHolder holder, SupplierItem supplier) {
    }

    private void bindCommodity(CommodityViewHolder holder, CommodityItem commodity) {
    }

    /**
     * Header row for one supplier; the fields are filled by name from the layout ids in the
     * annotations.
     */
    static class SupplierViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_supplier)
        AppCompatImageView mIvSupplier;
        @BindView(R.id.tv_supplier)
        AppCompatTextView mTvSupplier;

        SupplierViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Goods row; the nine fields must keep these names and ids because the binding class assigns
     * them directly.
     */
    static class CommodityViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods)
        AppCompatImageView mIvGoods;
        @BindView(R.id.tv_goods_title)
        AppCompatTextView mTvGoodsTitle;
        @BindView(R.id.tv_spec)
        AppCompatTextView mTvSpec;
        @BindView(R.id.tv_price)
        AppCompatTextView mTvPrice;
        @BindView(R.id.tv_count)
        AppCompatTextView mTvCount;
        @BindView(R.id.tv_refund_status)
        AppCompatTextView mTvRefundStatus;
        @BindView(R.id.btn_goods_after_service)
        AppCompatTextView mBtnGoodsAfterService;
        @BindView(R.id.linear_goods_after_service)
        LinearLayout mLinearGoodsAfterService;
        @BindView(R.id.linear_goods_item)
        LinearLayout mLinearGoodsItem;

        CommodityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
