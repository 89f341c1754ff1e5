/*
 * Hosts the retrieve-password screen. It receives a find-password request through the router and
 * builds the retrieve fragment by route, passing that request as a parcelable argument under the
 * same key. It then returns the fragment as the base activity's first fragment.
 */
package com.galnebex.purchase.mall.account.retrieve;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;

@Route(path = "/activity/com/galnebex/purchase/mall/account/retrieve")
public class RetrievePasswordActivity extends BaseActivity {
    /**
     * Filled from the intent extra of the same key by the router's generated injector.
     */
    @Autowired(name = "findpassword_request")
    FindPasswordRequest request;


    private RetrievePasswordFragment fragment;

    @Override
    protected void init() {
        super.init();
        // A fragment already held is reused. Only a newly built fragment receives the current
        // request.
        fragment = fragment != null ? fragment : (RetrievePasswordFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/account/retrieve")
                .withParcelable("findpassword_request", request).navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }



}
