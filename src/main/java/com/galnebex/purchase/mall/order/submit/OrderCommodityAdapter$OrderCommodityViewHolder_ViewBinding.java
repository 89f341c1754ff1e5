/*
 * Attaches the views of one order-submission goods row to an OrderCommodityViewHolder and detaches
 * them again. The constructor finds eleven views under source by id: ten are cast to their
 * declared widget classes, and the divider is kept as a plain View. unbind clears the holder
 * reference, then nulls those eleven fields, and throws if the bindings were already cleared.
 */
package com.galnebex.purchase.mall.order.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderCommodityAdapter$OrderCommodityViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; this is what makes a repeated unbind throw.
     */
    private OrderCommodityAdapter.OrderCommodityViewHolder target;

    @UiThread
    public OrderCommodityAdapter$OrderCommodityViewHolder_ViewBinding(OrderCommodityAdapter.OrderCommodityViewHolder target,
                                                                      View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup fail with a message naming
        // the quoted field, so the row layout must define every id used here.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", AppCompatImageView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
        target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", AppCompatTextView.class);
        target.mTextInventoryWarning = Utils.findRequiredViewAsType(source, R.id.text_inventory_warning, "field 'mTextInventoryWarning'", AppCompatTextView.class);
        target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
        target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'mTextCount'", AppCompatTextView.class);
        target.mEditGoodsWithMessage = Utils.findRequiredViewAsType(source, R.id.edit_goods_with_message, "field 'mEditGoodsWithMessage'", AppCompatEditText.class);
        target.mTvGoodsWithMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_with_message_count, "field 'mTvGoodsWithMessageCount'", AppCompatTextView.class);
        target.mTextFreight = Utils.findRequiredViewAsType(source, R.id.text_freight, "field 'mTextFreight'", AppCompatTextView.class);
        // findRequiredView does no cast because the field is declared as View, so any widget type
        // is accepted for the divider.
        target.mViewDividerMessage = Utils.findRequiredView(source, R.id.view_divider_message, "field 'mViewDividerMessage'");
        target.mRelativeGoodsWithMessage = Utils.findRequiredViewAsType(source, R.id.relative_goods_with_message, "field 'mRelativeGoodsWithMessage'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the views are released; the holder's mRemarkWatcher is not among the bound fields
        // and is left as it is.
        OrderCommodityAdapter.OrderCommodityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTextTitle = null;
        target.mTextInfo = null;
        target.mTextInventoryWarning = null;
        target.mTextPrice = null;
        target.mTextCount = null;
        target.mEditGoodsWithMessage = null;
        target.mTvGoodsWithMessageCount = null;
        target.mTextFreight = null;
        target.mViewDividerMessage = null;
        target.mRelativeGoodsWithMessage = null;
    }
}
