/*
 * Screen host that receives a card id through its route and shows AuthorizationCardDetailFragment
 * for it, passing the id on as a fragment argument.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 授权卡
 */
@Route(path = "/activity/com/galnebex/purchase/mall/main/my/authorizationcard/detail")
public class AuthorizationCardDetailActivity extends BaseActivity {

  @Autowired(name = "authorization_card_id")
  int authorizationCardId;

  @Nullable
  @Override protected Fragment getInitialFragment() {
    // The id must already be injected here; the fragment reads it again from the
    // authorization_card_id argument set below.
    return (AuthorizationCardDetailFragment) ARouter.getInstance()
        .build("/fragment/com/galnebex/purchase/mall/main/my/authorizationcard/detail")
        .withInt("authorization_card_id", authorizationCardId)
        .navigation();
  }
}
