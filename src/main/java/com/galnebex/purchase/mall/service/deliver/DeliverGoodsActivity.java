/*
 * Hosts the delivery-report screen. It receives refund number, refund type and return address
 * through ARouter. It then builds DeliverGoodsFragment through the fragment's route, passing the
 * same three values as arguments, and returns that fragment as the base activity's initial
 * content.
 */
package com.galnebex.purchase.mall.service.deliver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * Des - 仅加载{@link DeliverGoodsFragment}
 */
@Route(path = "/activity/com/galnebex/purchase/mall/service/deliver")
public class DeliverGoodsActivity extends BaseActivity {

    // filled by DeliverGoodsActivity$$ARouter$$Autowired
    @Autowired(name = "refund_no")
    String refundNo;

    @Autowired(name = "type_refund")
    int refundType;

    @Autowired(name = "key_return_address")
    String returnAddress;

    private DeliverGoodsFragment fragment;

    /**
     * fragment is null until this runs, so getInitialFragment and onActivityResult depend on init
     * having been called first.
     */
    @Override protected void init() {
        super.init();

        fragment = (DeliverGoodsFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/service/deliver")
                .withString("refund_no", refundNo)
                .withInt("type_refund", refundType)
                .withString("key_return_address", returnAddress)
                .navigation();
    }

    @Nullable @Override protected Fragment getInitialFragment() {
        return fragment;
    }

    /**
     * Forwarded because the fragment starts the barcode scanner with getActivity(), so the scan
     * result is delivered to this activity and not to the fragment.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The activity shows no toolbar or action bar of its own; the fragment asks for its own
     * toolbar through useToolbar.
     */
    @Override protected boolean isToolbarVisible() {
        return false;
    }
    @Override protected boolean isSupportActionBarEnabled() {
        return false;
    }
}
