/*
 * Shows the payment-failure screen and handles its two buttons: one opens the all-orders list, the
 * other returns to the cashier with the same order number and amount. ButterKnife binds the
 * buttons, Dagger sets the presenter, and the router fills the order fields from fragment
 * arguments.
 */
package com.galnebex.purchase.mall.pay.fail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;

import javax.inject.Inject;

@Route(path = "/fragment/com/galnebex/purchase/mall/pay/fail")
public class PayFailFragment extends BaseFragment implements PayFailContract.View2 {

    @Inject
    PayFailContract.Presenter presenter;

    @BindView(R.id.btn_see_order)
    AppCompatTextView mBtnSeeOrder;
    @BindView(R.id.btn_repay)
    AppCompatTextView mBtnRepay;


    /**
     * These keys must match the keys the hosting activity passes as arguments.
     */
    @Autowired(name = "order_no")
    String orderNo;
    @Autowired(name = "order_price")
    double orderPrice;

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_fail;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * One handler serves both buttons, told apart by view id; any other id falls through and does
     * nothing.
     */
    @OnClick({R.id.btn_see_order, R.id.btn_repay})
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_see_order:
                // CLEAR_TOP with SINGLE_TOP reuses an all-orders activity already in the task
                // instead of stacking another one; tab index 0 selects its first tab.
                ARouter.getInstance()
                        .build("/activity/com/galnebex/purchase/mall/order/all")
                        .withInt("current_tab_index", 0)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(mContext, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                // finish is called only from onArrival, so this screen stays open
                                // if the route is never reached.
                                finish();
                            }
                        });
                break;
            case R.id.btn_repay:
                // The cashier route expects the keys "orderno" and "money", so both values are
                // passed on under new names.
                ARouter.getInstance()
                        .build("/activity/com/galnebex/purchase/mall/pay/cashier")
                        .withString("orderno", orderNo)
                        .withDouble("money", orderPrice)
                        .navigation(getContext(), new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
                break;
        }
    }
}
