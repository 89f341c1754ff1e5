/*
 * Fills one sub-order block of an order row: the supplier name with a self-operated icon, an
 * optional status label, and one inflated goods row per item. setShowStatus has to be called
 * before bind, because updateStatus reads the flag. Each bind resets the container click, the
 * label and the goods rows from the beans passed in, so the holder can be rebound to another
 * sub-order. The goods rows are OrderGoodsViewHolder instances and share the same
 * OnGoodsClickListener, which also receives clicks on the whole goods container.
 */
package com.galnebex.purchase.mall.order.all;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.OrderListBean;

public class OrderContentViewHolder {
    /**
     * One listener is shared by the container click and by every goods row created in bindGoods.
     */
    private OrderListAdapter.OnGoodsClickListener listener;
    private Context mContext;
    private View mContentView;
    /**
     * Status labels are resolved once in the constructor and reused on every bind.
     */
    private String mWaitPay, mWaitDeliver, mQingGuanFailed;
    private String mHaveDeliver, mHaveFinish, mHaveCancel, mSomeDeliver, someReceiveText;
    private int mTitleTextColor, mCaptionTextColor, mPrimaryColor;

    /**
     * The default is false, which keeps the status label hidden until setShowStatus(true).
     */
    private boolean showStatus;

    @BindView(R.id.iv_supplier) AppCompatImageView mIvSupplier;
    @BindView(R.id.tv_supplier) AppCompatTextView mTvSupplier;
    @BindView(R.id.tv_order_status) AppCompatTextView mTvOrderStatus;
    @BindView(R.id.linear_goods) LinearLayout mLinearGoods;

    @BindDrawable(R.drawable.icon_self_operate) Drawable mSupplierDrawable;

    public OrderContentViewHolder(View contentView, @NonNull OrderListAdapter.OnGoodsClickListener listener) {
        mContentView = contentView;
        this.mContext = mContentView.getContext();
        this.listener = listener;

        // Binding must come first, so the view fields and mSupplierDrawable are set before bind
        // uses them.
        ButterKnife.bind(this, mContentView);
        mWaitPay = mContext.getResources().getString(R.string.wait_pay);
        mWaitDeliver = mContext.getResources().getString(R.string.wait_deliver);
        mQingGuanFailed = mContext.getResources().getString(R.string.qingguan_failed);
        mHaveDeliver = mContext.getResources().getString(R.string.have_deliver);
        mHaveFinish = mContext.getResources().getString(R.string.have_finish);
        mHaveCancel = mContext.getResources().getString(R.string.have_cancel);
        mSomeDeliver = mContext.getResources().getString(R.string.some_deliver);
        someReceiveText = mContext.getResources().getString(R.string.some_receive);

        mTitleTextColor = mContext.getResources().getColor(R.color.title_text);
        mCaptionTextColor = mContext.getResources().getColor(R.color.caption_text);
        mPrimaryColor = mContext.getResources().getColor(R.color.primary);
    }

    /**
     * Returns this so it can be chained. The flag takes effect on the next bind.
     */
    public OrderContentViewHolder setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
        return this;
    }

    private void onGoodsClick(OrderListBean.ListEntity orderBean,
                              OrderListBean.ListEntity.OrderSecondaryListEntity secondaryListEntity, View $) {
        listener.onGoodsMultiClick(mLinearGoods, orderBean, secondaryListEntity);
    }

    public void bind(OrderListBean.ListEntity bean, OrderListBean.ListEntity.OrderSecondaryListEntity data, int position) {

        // The lambda captures this call's bean and data. Each rebind replaces the previous
        // listener, so a click always reports the sub-order shown now.
        mLinearGoods.setOnClickListener(v -> onGoodsClick(bean, data, v));

        mTvSupplier.setText(data.getSupplierName());
        // Only isProprietary == 1 shows the icon. Any other value clears the left drawable, which
        // matters when the view still holds it from an earlier bind.
        if (data.getIsProprietary() == 1) {
            mTvSupplier.setCompoundDrawablesWithIntrinsicBounds(mSupplierDrawable, null, null, null);
        } else {
            mTvSupplier.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        updateStatus(bean, data);

        bindGoods(data, bean);
    }

    /**
     * The label comes from secondaryStatus, refined by portionSend, sendWay and qingguanStatus.
     * For example, status 1 with portionSend 0, sendWay 2 and qingguanStatus 2 shows
     * mQingGuanFailed. With sendWay 1, or qingguanStatus 1, it shows mWaitDeliver. A status
     * outside 0 to 4 matches no case, so the label stays visible with the text and colour from the
     * previous bind.
     */
    private void updateStatus(OrderListBean.ListEntity bean, OrderListBean.ListEntity.OrderSecondaryListEntity data) {
        if (!showStatus) {
            mTvOrderStatus.setVisibility(View.GONE);
        } else {
            mTvOrderStatus.setVisibility(View.VISIBLE);
            switch (data.getSecondaryStatus()) {
                case 0:
                    mTvOrderStatus.setText(mWaitPay);
                    mTvOrderStatus.setTextColor(mPrimaryColor);
                    break;
                case 1:
                    // portionSend == 1 takes precedence here over sendWay and qingguanStatus.
                    if (data.getPortionSend() == 1) {
                        mTvOrderStatus.setText(mSomeDeliver);
                        mTvOrderStatus.setTextColor(mTitleTextColor);
                    } else {
                        // With sendWay 1, qingguanStatus is never checked. Only other send ways
                        // can show mQingGuanFailed.
                        if (bean.getSendWay() == 1) {
                            mTvOrderStatus.setText(mWaitDeliver);
                            mTvOrderStatus.setTextColor(mTitleTextColor);
                        } else {
                            if (data.getQingguanStatus() == 2) {
                                mTvOrderStatus.setText(mQingGuanFailed);
                                mTvOrderStatus.setTextColor(mTitleTextColor);
                            } else {
                                mTvOrderStatus.setText(mWaitDeliver);
                                mTvOrderStatus.setTextColor(mTitleTextColor);
                            }
                        }
                    }
                    break;
                case 2:
                    if (data.getPortionSend() == 1) {
                        mTvOrderStatus.setText(mSomeDeliver);
                        mTvOrderStatus.setTextColor(mTitleTextColor);
                    } else {
                        mTvOrderStatus.setText(mHaveDeliver);
                        mTvOrderStatus.setTextColor(mTitleTextColor);
                    }
                    break;
                case 3:
                    mTvOrderStatus.setText(mHaveFinish);
                    mTvOrderStatus.setTextColor(mTitleTextColor);
                    break;
                case 4: // 已取消
                    mTvOrderStatus.setText(mHaveCancel);
                    // Only status 4 uses the caption colour. Status 0 uses the primary colour, and
                    // statuses 1 to 3 use the title colour.
                    mTvOrderStatus.setTextColor(mCaptionTextColor);
                    break;
            }
        }
    }

    private void bindGoods(OrderListBean.ListEntity.OrderSecondaryListEntity data, OrderListBean.ListEntity bean) {
        // The same container is refilled on every bind. Without this step, rows from the previous
        // sub-order would remain above the new ones.
        mLinearGoods.removeAllViews();
        int size = CollectionUtils.size(data.getItem());
        for (int idx = 0; idx < CollectionUtils.size(data.getItem()); idx++) {
            OrderListBean.ListEntity.OrderSecondaryListEntity.ItemEntity item = data.getItem().get(idx);
            LinearLayout rootView = (LinearLayout) View.inflate(mContext, R.layout.item_goods_info_dark_with_button, null);
            OrderGoodsViewHolder holder = new OrderGoodsViewHolder(rootView);
            int finalIdx = idx;
            // The button bar shows only when none of these holds: the order has exactly one
            // sub-order, the row is not the last of several items, the order status is 0 or 2, or
            // the sub-order status is 3 or 4. For example, take two sub-orders, three items, order
            // status 1 and sub-order status 1: rows 0 and 1 are hidden and row 2 shows.
            holder.setBottomVisible(
                    !(CollectionUtils.size(bean.getOrderSecondaryList()) == 1
                            ||
                            (idx != size - 1 && size > 1)
                            ||
                            bean.getStatus() == 0
                            ||
                            bean.getStatus() == 2
                            ||
                            data.getSecondaryStatus() == 3
                            ||
                            data.getSecondaryStatus() == 4)
            )
                    .setLowDividerVisible(finalIdx != size - 1 && size != 1)
                    .setGoodsClickListener(listener)
                    .bind(bean, data, item, finalIdx);

            mLinearGoods.addView(rootView);
        }
    }

}
