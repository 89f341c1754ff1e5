/*
 * Wires the views of one goods row in the order-detail list into the fields of a
 * CommodityViewHolder and later clears them. The constructor looks up nine views under the row's
 * root view by id and casts each to its field type. unbind drops the holder reference and nulls
 * the same nine fields, and works only once per binding.
 */
package com.galnebex.purchase.mall.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderDetailGoodsAdapter$CommodityViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields receive the views; it becomes null after unbind, which is how a second
     * unbind is detected.
     */
    private OrderDetailGoodsAdapter.CommodityViewHolder target;

    @UiThread
    public OrderDetailGoodsAdapter$CommodityViewHolder_ViewBinding(OrderDetailGoodsAdapter.CommodityViewHolder target,
                                                                   View source) {
        this.target = target;

        // Each lookup is required: it fails with an error naming the quoted field if the id is
        // absent under source or the view is not of the given class, so the row layout must
        // contain all nine ids.
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AppCompatImageView.class);
        target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", AppCompatTextView.class);
        target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", AppCompatTextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", AppCompatTextView.class);
        target.mTvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'mTvRefundStatus'", AppCompatTextView.class);
        target.mBtnGoodsAfterService = Utils.findRequiredViewAsType(source, R.id.btn_goods_after_service, "field 'mBtnGoodsAfterService'", AppCompatTextView.class);
        target.mLinearGoodsAfterService = Utils.findRequiredViewAsType(source, R.id.linear_goods_after_service, "field 'mLinearGoodsAfterService'", LinearLayout.class);
        target.mLinearGoodsItem = Utils.findRequiredViewAsType(source, R.id.linear_goods_item, "field 'mLinearGoodsItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the holder into a local before clearing the field, so the nulling below still
        // reaches it; a second call finds null and throws.
        OrderDetailGoodsAdapter.CommodityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGoods = null;
        target.mTvGoodsTitle = null;
        target.mTvSpec = null;
        target.mTvPrice = null;
        target.mTvCount = null;
        target.mTvRefundStatus = null;
        target.mBtnGoodsAfterService = null;
        target.mLinearGoodsAfterService = null;
        target.mLinearGoodsItem = null;
    }
}
