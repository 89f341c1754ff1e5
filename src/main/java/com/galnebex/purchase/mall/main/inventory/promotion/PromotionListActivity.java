/*
 * Shows the full-reduction and full-discount promotion list in an activity whose only content is a
 * fragment found by route path. Its four fields are filled from the launch Intent's extras.
 * getInitialFragment passes the same values on under the same keys, so the fields must be injected
 * before that method runs.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 类说明 ：满减满折活动
 */
@Route(path = "/activity/com/galnebex/purchase/mall/main/inventory/promotion")
public class PromotionListActivity extends BaseActivity {
    @Autowired(name = "type_supplier_id")
    String supplierId;
    @Autowired(name = "type_reduce_type")
    int reduceType;
    @Autowired(name = "type_reduce_id")
    String reduceId;
    @Autowired(name = "type_reduce_name")
    String reduceName;

    @Override
    @Nullable
    protected Fragment getInitialFragment() {
        // If the route returns anything other than a support Fragment, this cast throws.
        return (Fragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/inventory/promotion")
                .withString("type_reduce_id", reduceId)//满减id
                .withInt("type_reduce_type", reduceType)//满减满折类型
                .withString("type_supplier_id", supplierId)//供应商id
                .withString("type_reduce_name", reduceName)//活动标题
                .navigation();


    }
}
