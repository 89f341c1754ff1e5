/*
 * Hosts the location screen by forwarding the shop name, address and area it received to a routed
 * location fragment, and returning that fragment as its first content.
 */
package com.galnebex.purchase.mall.location;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.dialog.region.RegionAddress;

@Route(path = "/activity/com/galnebex/purchase/mall/location")
public class LocationActivity extends BaseActivity {
    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // 1.使用ARouter获取LocationFragment实例
        Postcard postcard = ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/location");
        // 2.通过传递参数
        if (!TextUtils.isEmpty(mShopName)) {
            // The shop name is forwarded only when non-empty, so the fragment falls back to its
            // placeholder name otherwise; address and area are forwarded even when null.
            postcard.withString("shopName", mShopName);
        }
        postcard.withString("address", mAddress);
        postcard.withParcelable("area", regionResult);

        // 3.从postcard中获取fragment实例对象
        return (Fragment) postcard.navigation();
    }

    /**
     * Filled by the router's injector from the intent extra with the same name.
     */
    @Autowired(name = "shopName")
    String mShopName;
    @Autowired(name = "address")
    String mAddress;


    @Autowired(name = "area")
    RegionAddress regionResult;

}
