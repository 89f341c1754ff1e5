/*
 * Lets the user pick an after-sale path for an order: refund only, apply for compensation, or
 * return and refund, each shown as a card. typeOrder decides which cards show when the view is set
 * up. A tap on a card routes to that path's activity, carrying the same RefundApplication. The
 * presenter pushes refund-detail changes through onOrderChanged, which can close the hosting
 * activity.
 */
package com.galnebex.purchase.mall.service.type;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.bean.RefundDetail;
import com.galnebex.purchase.data.model.RefundApplication;

@Route(path = "/fragment/com/galnebex/purchase/mall/service/type")
public final class AfterSaleTypeFragment extends BaseFragment implements AfterSaleTypeContract.AfterSaleTypeView {

    /**
     * Set by AfterSaleTypeFragmentInjector and handed to the base class through getPresenter.
     */
    AfterSaleTypeContract.AfterSaleTypePresenter presenter;

    /**
     * Filled by AfterSaleTypeFragment_ViewBinding like the views below; of these, only the three
     * cards are touched in this class.
     */
    @BindView(R.id.iv_only_refund)
    AppCompatImageView mIvOnlyRefund;
    @BindView(R.id.tv_only_refund)
    AppCompatTextView mTvOnlyRefund;
    @BindView(R.id.tv_only_refund_tips)
    AppCompatTextView mTvOnlyRefundTips;
    @BindView(R.id.iv_arrow_only_refund)
    AppCompatImageView mIvArrowOnlyRefund;
    @BindView(R.id.card_view_only_refund)
    CardView mCardViewOnlyRefund;

    @BindView(R.id.iv_apply_for_compensation)
    AppCompatImageView mIvApplyForCompensation;
    @BindView(R.id.tv_apply_for_compensation)
    AppCompatTextView mTvApplyForCompensation;
    @BindView(R.id.tv_apply_for_compensation_tips)
    AppCompatTextView mTvApplyForCompensationTips;
    @BindView(R.id.iv_arrow_apply_for_compensation)
    AppCompatImageView mIvArrowApplyForCompensation;
    @BindView(R.id.card_view_apply_for_compensation)
    CardView mCardViewApplyForCompensation;

    @BindView(R.id.iv_return_and_refund)
    AppCompatImageView mIvReturnAndRefund;
    @BindView(R.id.tv_return_and_refund)
    AppCompatTextView mTvReturnAndRefund;
    @BindView(R.id.tv_return_and_refund_tips)
    AppCompatTextView mTvReturnAndRefundTips;
    @BindView(R.id.iv_arrow_return_and_refund)
    AppCompatImageView mIvArrowReturnAndRefund;
    @BindView(R.id.card_view_return_and_refund)
    CardView mCardViewReturnAndRefund;

    @Autowired(name = "type_order")
    int typeOrder;

    @Autowired(name = "refund_parameter_entity")
    RefundApplication refundParameter;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // Example: typeOrder 1 hides the compensation and return cards, leaving only the
        // refund-only card; 2 makes all three visible; any other value, including the default 0,
        // leaves each card as the layout declares it.
        switch (typeOrder) {
            case 1:
                mCardViewApplyForCompensation.setVisibility(View.GONE);
                mCardViewReturnAndRefund.setVisibility(View.GONE);
                break;
            case 2:
                mCardViewApplyForCompensation.setVisibility(View.VISIBLE);
                mCardViewReturnAndRefund.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sale_type;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected boolean shouldDisplayHomeAsUp() {
        return true;
    }

    /**
     * Bound to all three card ids; the switch picks the route by which card was tapped.
     */
    @OnClick({R.id.card_view_only_refund, R.id.card_view_apply_for_compensation, R.id.card_view_return_and_refund})
    void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.card_view_only_refund: {
                // Each route passes refundParameter under the same key, so every target screen
                // receives the order as refund_parameter_entity.
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/refund")
                        .withParcelable("refund_parameter_entity", refundParameter)
                        .navigation();
            }
            break;
            case R.id.card_view_apply_for_compensation: {
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/compensation")
                        .withParcelable("refund_parameter_entity", refundParameter)
                        .navigation();
            }
            break;

            case R.id.card_view_return_and_refund: {
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/returning")
                        .withParcelable("refund_parameter_entity", refundParameter)
                        .navigation();
            }
            break;
        }
    }

    @Override
    public void onOrderChanged(RefundDetail refundDetail) {
        // Finishes the host activity only when the event's refund reason text equals the goods
        // item id of this screen's RefundApplication; TextUtils.equals treats two nulls as equal,
        // so an event with no reason also closes the screen when the item id is null.
        if (TextUtils.equals(refundDetail.getRefundReason(), refundParameter.getGoodsItemId())) {
            getActivity().finish();
        }
    }
}
