/*
 * Hosts the foreign-address form. The router fills the three autowired fields from the launch
 * Intent. init passes them on as arguments to a ForeignAddressFragment obtained from the router,
 * and that fragment is handed to the base class as the initial screen. Activity results are
 * relayed to the fragment, and the activity's own action bar and toolbar are turned off.
 */
package com.galnebex.purchase.mall.address.foreign;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 国外地址
 */
@Route(path = "/activity/com/galnebex/purchase/mall/allAddresses/foreign")
public class ForeignAddressActivity extends BaseActivity {
    @Autowired(name = "type_address_category")
    int addressCategory;
    @Autowired(name = "type_add_or_edit")
    int addOrEdit;
    @Autowired(name = "address_id")
    String addressId;

    private ForeignAddressFragment fragment;

    @Override
    protected void init() {
        super.init();

        // These keys match the ones the fragment's own autowired injector reads from its
        // arguments, so renaming a key means changing both sides.
        fragment = (ForeignAddressFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/allAddresses/foreign")
                .withInt("type_address_category", addressCategory)
                .withInt("type_add_or_edit", addOrEdit)
                .withString("address_id", addressId)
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
        // Every result is passed on to the form fragment as well. fragment is only assigned in
        // init, so init must have run before a result arrives.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isSupportActionBarEnabled() {
        // Both toolbar flags return false because the fragment sets up its own toolbar (its
        // useToolbar returns true).
        return false;
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }
}
