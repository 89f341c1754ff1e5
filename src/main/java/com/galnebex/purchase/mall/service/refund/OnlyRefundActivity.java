/*
 * Hosts the refund fragment for a refund application passed in through the intent. init builds the
 * fragment through the router and hands it the same application under the same extra key.
 * getInitialFragment returns that stored fragment, so it is null until init has run. Activity
 * results and shared-element reentry callbacks are passed on to the fragment.
 */
package com.galnebex.purchase.mall.service.refund;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.model.RefundApplication;

@Route(path = "/activity/com/galnebex/purchase/mall/service/refund")
public class OnlyRefundActivity extends BaseActivity {

    private OnlyRefundFragment refundFragment;

    // Filled in from the intent by OnlyRefundActivity$$ARouter$$Autowired
    @Autowired(name = "refund_parameter_entity")
    RefundApplication refundParameterEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the window to keep a stable layout while the system bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected void init() {
        super.init();
        refundFragment = (OnlyRefundFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/service/refund")
                .withParcelable("refund_parameter_entity", refundParameterEntity)
                .navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return refundFragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refundFragment.onActivityResult(requestCode, resultCode, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // The SDK check repeats the API annotation at runtime. Postponing first keeps the enter
        // transition from starting before the fragment has been handed the reentry data.
        if (refundFragment != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            refundFragment.onActivityReenter(resultCode, data);
        }
    }
}
