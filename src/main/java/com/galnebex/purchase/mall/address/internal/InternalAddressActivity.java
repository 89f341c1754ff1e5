/*
 * Routed activity that hosts InternalAddressFragment. init builds the fragment through ARouter
 * with the same category, add-or-edit mode and address id the activity received, and BaseActivity
 * shows it through getInitialFragment. The activity turns off its own action bar and toolbar, and
 * the fragment enables its own through useToolbar. Results delivered to the activity are passed on
 * to the fragment.
 */
package com.galnebex.purchase.mall.address.internal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/allAddresses/internal")
public class InternalAddressActivity extends BaseActivity {

    @Autowired(name = "type_address_category")
    int addressCategory;
    @Autowired(name = "type_add_or_edit")
    int addOrEditType;
    @Autowired(name = "address_id")
    String addressId;

    private InternalAddressFragment fragment;

    @Override
    protected void init() {
        super.init();
        // The cast depends on this route path resolving to InternalAddressFragment. The three
        // fields must already be injected at this point, or the defaults 0 and null are forwarded
        // instead.
        fragment = (InternalAddressFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/allAddresses/internal")
                .withInt("type_address_category", addressCategory)
                .withInt("type_add_or_edit", addOrEditType)
                .withString("address_id", addressId)
                .navigation();
    }

    @Override
    protected boolean isSupportActionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results delivered to this activity on to the fragment. fragment is null here if
        // init has not run.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
