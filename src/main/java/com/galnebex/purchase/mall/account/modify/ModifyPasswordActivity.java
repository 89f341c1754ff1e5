/*
 * Routed host activity for the password-change screen. It receives an EditPasswordRequest through
 * autowiring and builds ModifyPasswordFragment through ARouter, passing the same request on as a
 * parcelable argument. It then gives that fragment to BaseActivity as the initial fragment.
 */
package com.galnebex.purchase.mall.account.modify;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.bean.request.EditPasswordRequest;

@Route(path = "/activity/com/galnebex/purchase/mall/account/modify")
public class ModifyPasswordActivity extends BaseActivity {

    @Autowired(name = ModifyPasswordFragment.MODIFY_PASSWORD_REQUEST)
    EditPasswordRequest editPasswordRequest;

    private ModifyPasswordFragment fragment;

    @Override
    protected void init() {
        super.init();
        // The fragment is built only once per activity instance; later init calls reuse it.
        if (fragment == null) {
            fragment = (ModifyPasswordFragment) ARouter.getInstance()
                    .build(ModifyPasswordFragment.COM_GALNEBEX_PURCHASE_MALL_ACCOUNT_MODIFY)
                    .withParcelable(ModifyPasswordFragment.MODIFY_PASSWORD_REQUEST, editPasswordRequest)
                    .navigation();
        }
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }
}
