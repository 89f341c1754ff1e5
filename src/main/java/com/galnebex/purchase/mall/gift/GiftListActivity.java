/*
 * Hosts the gift-list screen. init reads the routed mode to set the toolbar title, then builds a
 * GiftListFragment through ARouter with the same three values. getInitialFragment hands that
 * instance to BaseActivity.
 */
package com.galnebex.purchase.mall.gift;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/gift")
public final class GiftListActivity extends BaseActivity {

    @Autowired(name = "itemId")
    String itemId;

    @Autowired(name = "type_item_request")
    String typeItemRequest;

    /**
     * Mode flag: 1 means select gifts, and any other value shows the full list.
     */
    @Autowired(name = "watch_or_select")
    int mType;

    private GiftListFragment fragment;

    @Nullable
    @Override
    protected Fragment getInitialFragment() {

        // Returns the fragment stored by init. It is null until init has run.
        return fragment;
    }

    @Override
    protected void init() {
        // Runs BaseActivity's init before reading mType, which ARouter injection has filled.
        super.init();

        setToolbarTitle(getString(mType == 1 ? R.string.select_gift : R.string.full_gift_list));

        // Passes itemId, the JSON request string and the mode to the fragment under the keys that
        // GiftListFragment$$ARouter$$Autowired reads.
        fragment = (GiftListFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/gift")
                .withString("itemId", itemId)
                .withString("type_item_request", typeItemRequest)
                .withInt("watch_or_select", mType)
                .navigation();
    }
}
