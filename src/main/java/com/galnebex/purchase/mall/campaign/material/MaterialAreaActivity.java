/*
 * Hosts the material area screen and picks its fragment from the routed sale_product_flag extra.
 * The value sale_product gives a list fragment that receives the brand, item and category ids, and
 * a toolbar titled with the product name and carrying a search menu. Any other value, including
 * null, gives the plain area fragment with the toolbar hidden. During init two event bus
 * subscriptions start; both write the latest share text into mShareContent, and onDestroy disposes
 * them. A touch down may hide the soft keyboard before normal dispatch.
 */
package com.galnebex.purchase.mall.campaign.material;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindString;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.RxEventBus;
import com.galnebex.common.util.KeyboardHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.bean.ShareContentEvent;
import com.galnebex.purchase.bean.ShareInfo;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.mall.campaign.material.arealist.MaterialAreaListFragment;

@Route(path = "/activity/com/galnebex/purchase/mall/campaign/material")
public class MaterialAreaActivity extends BaseActivity {
    @BindString(R.string.material_area)
    String mMaterialArea;//素材专区
    @BindString(R.string.sale_material)
    String mSaleMaterial;//销售素材
    /**
     * Filled from the intent by the routed injector and compared against sale_product in three
     * places, so null or any other value selects the plain area mode.
     */
    @Autowired(name = "sale_product_flag")
    String saleProductFlag;//是否是销售素材
    @Autowired(name = "brand_id")
    String brandId;//品牌id
    @Autowired(name = "categaryId")
    String categoryId;//分类id
    @Autowired(name = "itemId")
    String itemId;
    @Autowired(name = "product_name")
    String productName;//商品名称

    /**
     * Both subscriptions overwrite this field, so it holds the share text from whichever event
     * arrived last.
     */
    private String mShareContent;
    /**
     * Kept so onDestroy can dispose them; they stay null until init subscribes.
     */
    private Disposable shareInfoSubscription,shareContentSubscription;

    @Override
    protected boolean isHomeAsUpEnabled() {
        return super.isHomeAsUpEnabled();
    }

    @Override
    protected boolean isSupportActionBarEnabled() {
        return false;
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // TextUtils.equals accepts null, so an absent flag falls through to the else branch
        // instead of throwing.
        if (TextUtils.equals(saleProductFlag,"sale_product")) {
            // Passes on the same ids and flag this activity was opened with; the cast expects the
            // route to resolve to a MaterialAreaListFragment.
            return (MaterialAreaListFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/campaign/material/arealist")
                    .withString("brand_id", brandId)
                    .withString("itemId", itemId)
                    .withString("categaryId", categoryId)
                    .withString("sale_product_flag", saleProductFlag)
                    .navigation();
        } else {
            return (Fragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/mall/campaign/material/area")
                    .navigation();
        }
    }

    @Override
    protected void init() {
        super.init();
        // The subscriptions started here stay active until onDestroy disposes them.
        subscribeShareInfo();
        subscribeShareContent();
        initToolbar();
    }
    //销售素材的头部toolbar
    private void initToolbar() {
        // Only sale mode customizes the toolbar, and isToolbarVisible uses the same test, so the
        // toolbar shows only in that mode.
        if (TextUtils.equals(saleProductFlag, "sale_product")) {
            // If getToolbar returns null, no title, menu or listeners are set.
            if (getToolbar() != null) {
                setToolbarTitle(productName);
                Toolbar toolbar = getToolbar();
                toolbar.inflateMenu(R.menu.menu_search_product);
                toolbar.setNavigationIcon(R.drawable.icon_commodity_detail_back_white);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The listener does not check the item id, so any menu item opens this
                        // page. Returning false reports the click as not consumed.
                        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                                .withString("url", "http://cdn.shop.example/AppPage/shareActive/index.html")
                                .navigation();
                        return false;
                    }
                });
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The navigation arrow closes the activity directly.
                        finish();
                    }
                });
            }
        }
    }

    //接收分享内容
    private void subscribeShareContent() {
        shareContentSubscription = RxEventBus.getInstance().toObservable(ShareContentEvent.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object event) {
                        onEvent((ShareContentEvent) event);
                    }
                    public void onEvent(ShareContentEvent shareShopEvent) {
                        mShareContent = shareShopEvent.getShareContent();
                    }
                });
    }
    //接收分享商品信息
    private void subscribeShareInfo() {
        // The cast below likewise expects only ShareInfo instances from this observable.
        shareInfoSubscription = RxEventBus.getInstance().toObservable(ShareInfo.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object event) {
                        onEvent((ShareInfo) event);
                    }
                    public void onEvent(ShareInfo shareEvent) {
                        mShareContent = shareEvent.getShareContent();
                    }
                });
    }

    @Override
    protected boolean isToolbarVisible() {
        return TextUtils.equals(saleProductFlag, "sale_product");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further writes to mShareContent once the activity is destroyed. The null
        // checks cover the case where init never subscribed.
        if (null != shareInfoSubscription) {
            shareInfoSubscription.dispose();
        }
        if (null != shareContentSubscription){
            shareContentSubscription.dispose();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined, so the keyboard check runs once per gesture. The event is
        // still passed to super, so normal dispatch continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardHelper.shouldHideKeyboard(v, event)) {
                KeyboardHelper.hideKeyboard(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
