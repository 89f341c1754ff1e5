/*
 * Hosts the recharge screen and passes its two routing arguments, the authorization card id and
 * the recharge flag, to the RechargeFragment it builds as its initial fragment.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 我的-我的余额-充值activity
 *
 */
@Route(path = "/activity/com/galnebex/purchase/mall/main/my/balance/recharge")
public class RechargeActivity extends BaseActivity {

  @Autowired(name = "authorization_card_id")
  int authorizationCardId;
  @Autowired(name = "recharge")
  boolean recharge;

  /**
   * Reads the autowired fields, so injection must already have filled them; otherwise the fragment
   * receives 0 and false.
   */
  @Nullable @Override protected Fragment getInitialFragment() {
    return (RechargeFragment) ARouter.getInstance()
        .build("/fragment/com/galnebex/purchase/mall/main/my/balance/recharge")
        .withInt("authorization_card_id", authorizationCardId)
        .withBoolean("recharge", recharge)
        .navigation();
  }
}
