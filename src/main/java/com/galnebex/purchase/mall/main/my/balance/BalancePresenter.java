/*
 * Carries out the balance screen's actions. It fetches the star balance from the repository and
 * passes a successful result to the view. It also opens recharge and trade detail by ARouter path,
 * with no extras.
 */
package com.galnebex.purchase.mall.main.my.balance;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.star.BalanceBean;

public final class BalancePresenter extends BasePresenter<BalanceContract.View2>
    implements BalanceContract.Presenter {

  BalancePresenter(PurchaseRepository repository) {
    super(repository);
  }

  /**
   * The subscriber is given this presenter; on success it runs the base handling first and then
   * passes the bean to the current view.
   */
  @Override public void loadBalance() {
    getRepository().getStarBalance()
        .subscribe(new BaseSubscriber<BalanceBean>(this) {
          @Override public void onSuccess(BalanceBean t) {
            super.onSuccess(t);
            BalancePresenter.this.getView().showBalance(t);
          }
        });
  }

  @Override public void openRecharge() {
    ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/balance/recharge").navigation();
  }

  @Override public void openTradeDetail() {
    ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/trade/detail").navigation();
  }
}
