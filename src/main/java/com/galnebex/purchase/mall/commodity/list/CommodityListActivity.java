/*
 * Routed activity that hosts the commodity list fragment. A caller either passes a ready
 * CommodityFilterRequest under "filter_key" or passes separate string extras, which init assembles
 * into a request. Either way the request goes to a fragment built through the router. That
 * fragment becomes the activity's initial fragment and also receives the activity's results.
 * fragment is null until init runs, so getInitialFragment and onActivityResult depend on init
 * having run.
 */
package com.galnebex.purchase.mall.commodity.list;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;

/**
 * 商品列表
 */
@Route(path = "/activity/com/galnebex/purchase/mall/commodity/list")
public class CommodityListActivity extends BaseActivity {

    /**
     * Set only by init, from the router's fragment route.
     */
    private CommodityListFragment fragment;

    /**
     * Filled from the launching intent's extras by the router's generated injector, keyed by each
     * annotation's name.
     */
    @Autowired(name = "filter_key")
    CommodityFilterRequest filterRequest;
    @Autowired(name = "title")
    String                 title;
    @Autowired(name = "secondCategoryId")
    String                 secondCategoryId;
    @Autowired(name = "firstCategoryId")
    String                 firstCategoryId;
    @Autowired(name = "brandId")
    String                 brandId;
    @Autowired(name = "sendWay")
    String                 sendWay;
    @Autowired(name = "orderBy")
    String                 orderBy;
    @Autowired(name = "supplier_id")
    String                 supplierId;


    @Override
    protected void preInit() {
        super.preInit();
        ResourceUtils.initActivity(this);
    }

    @Override
    protected void init() {
        super.init();

        // Navigating a fragment route with the router returns a new fragment instance instead of
        // starting a screen.
        Postcard postcard = ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/commodity/list");
        // A whole request passed in takes precedence; the loose extras are used only when none was
        // given.
        if (filterRequest != null) {
            postcard.withParcelable("filter_key", filterRequest);
        } else {
            // Each loose extra that was not supplied stays null on the new request.
            filterRequest = new CommodityFilterRequest();
            filterRequest.setTitle(title);
            filterRequest.setFirstCategoryId(firstCategoryId);
            filterRequest.setSecondCategoryId(secondCategoryId);
            filterRequest.setSendWay(sendWay);
            filterRequest.setBrandId(brandId);
            filterRequest.setOrderBy(orderBy);
            filterRequest.setSupplierId(supplierId);
        }
        postcard.withParcelable("filter_key", filterRequest);

        // The cast assumes the fragment route resolves to CommodityListFragment.
        fragment = (CommodityListFragment) postcard.navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the fragment, whatever its request code.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }

    @Override
    protected boolean isSupportActionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

}
