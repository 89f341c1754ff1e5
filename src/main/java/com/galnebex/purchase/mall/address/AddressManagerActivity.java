/*
 * Hosts the address list fragment: init picks the toolbar title from the page and style types,
 * then builds the fragment through ARouter and passes on the same extras it received. Menu
 * selections are forwarded to the fragment, and up and back navigation go ahead only when the
 * fragment's guard calls back into the superclass handlers.
 */
package com.galnebex.purchase.mall.address;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import butterknife.BindString;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/allAddresses")
public class AddressManagerActivity extends BaseActivity {

    @BindString(R.string.domestic_address)
    String mDomesticAddress;
    @BindString(R.string.foreign_address)
    String mForeignAddress;
    @BindString(R.string.replace_address)
    String mReplaceAddress;

    @Autowired(name = "type_style")
    int styleType;

    @Autowired(name = "address_type")
    int addressType;

    @Autowired(name = "type_page")
    int pageType;

    @Autowired(name = "address_id")
    String addressId;

    @Autowired(name = "need_check_can_back")
    boolean needCheckCanBack;


    private AddressManagerFragment fragment;


    @Override
    protected void init() {
        super.init();
        if (pageType == 1)
            setToolbarTitle(addressType == 1 ? mDomesticAddress : mForeignAddress);
        // Checked after the page title, so style 1 replaces any title set for page type 1.
        if (styleType == 1)
            setToolbarTitle(mReplaceAddress);

        fragment = (AddressManagerFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/allAddresses")
                .withInt("address_type", addressType) // 地址种类 1海内，2海外
                .withInt("type_page", pageType)
                .withInt("type_style", styleType)
                .withString("address_id", addressId)
                .withBoolean("need_check_can_back", needCheckCanBack)
                .navigation();
    }

    @Override
    protected boolean isToolbarVisible() {
        // Style 2 always hides the toolbar; otherwise the toolbar shows only for page type 1, so
        // style 0 with page 2 hides it.
        return styleType == 2 ?
                false : pageType == 1 ? true : false;
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        fragment.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true at once; the real up navigation runs later, and only if the guard invokes
        // navigateUpSuper.
        fragment.guardLeaveAction(this::navigateUpSuper);
        return true;
    }

    private void navigateUpSuper() {
        super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling is not called here; backPressedSuper runs it only when the
        // guard allows.
        fragment.guardBackAction(this::backPressedSuper);
    }

    private void backPressedSuper() {
        super.onBackPressed();
    }

}
