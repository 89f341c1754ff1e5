/*
 * Hosts the trade detail screen by routing to its fragment and passing the card id from the launch
 * intent on to it as an argument with the same key.
 */
package com.galnebex.purchase.mall.main.my.trade;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/trade/detail")
public class TradeDetailActivity extends BaseActivity {

  @Nullable
  @Override
  protected Fragment getInitialFragment() {
    // The fragment is built by its route path, and navigation() returns the fragment instance,
    // which is why there is a cast. cardId must be injected before this runs, or 0 is passed on.
    return (TradeDetailFragment) ARouter.getInstance()
        .build("/fragment/com/galnebex/purchase/mall/main/my/trade/detail")
        .withInt("authorization_card_id", cardId)
        .navigation();
  }

  /**
   * Read from the intent under this key and forwarded unchanged; 0 means no card.
   */
  @Autowired(name = "authorization_card_id") int cardId;
}
