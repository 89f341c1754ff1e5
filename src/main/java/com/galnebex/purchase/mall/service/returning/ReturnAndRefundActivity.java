/*
 * Hosts the return-and-refund screen. It receives the refund parameter through ARouter injection
 * and builds the refund fragment through an ARouter route that carries the same parameter. That
 * fragment is handed to the base activity as the initial fragment. Activity results and
 * shared-element re-entry callbacks are forwarded to the same fragment.
 */
package com.galnebex.purchase.mall.service.returning;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.model.RefundApplication;

/**
 * 退货申请页
 */

@Route(path = "/activity/com/galnebex/purchase/mall/service/returning")
public class ReturnAndRefundActivity extends BaseActivity {

    /**
     * Filled from the launching Intent under this key by the companion ARouter injector; init
     * passes it on to the fragment unchanged.
     */
    @Autowired(name = "refund_parameter_entity")
    RefundApplication refundParameter;

    private ReturnAndRefundFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected void init() {
        super.init();

        // Reuses the same extra key on the fragment route, so the fragment receives exactly the
        // parameter the activity was given.
        fragment = (ReturnAndRefundFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/service/returning")
                .withParcelable("refund_parameter_entity", refundParameter)
                .navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The enter transition is postponed before the fragment sees the re-entry data, so the
        // transition waits until it is started again rather than running straight away.
        if (fragment != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            fragment.onActivityReenter(resultCode, data);
        }
    }
}
