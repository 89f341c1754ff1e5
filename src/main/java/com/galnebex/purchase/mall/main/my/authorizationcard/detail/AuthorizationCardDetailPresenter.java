/*
 * Loads one authorization card from PurchaseRepository, caches it and hands it to the view. It
 * also opens the recharge, trade detail and commodity list screens through ARouter routes. The
 * fragment reads the cached card for its purchase action, so load must succeed before that action
 * does anything.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.EventBus;
import com.galnebex.purchase.bean.ActiveData;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;

import java.util.HashMap;
import java.util.Map;

public final class AuthorizationCardDetailPresenter extends BasePresenter<AuthorizationCardDetailContract.View2>
    implements AuthorizationCardDetailContract.Presenter {

  Map<String, Object> params;
  /**
   * Null until the first successful load; replaced on each later load.
   */
  private AuthorizationCardListBean.AuthorizationCardBean selectedCard;

  AuthorizationCardDetailPresenter(PurchaseRepository repository) {
    super(repository);
    params = new HashMap<>();
  }

  @Override
  public AuthorizationCardListBean.AuthorizationCardBean getSelectedCard() {
    return selectedCard;
  }

  @Override
  public void openTradeDetail(int authorizationCardId) {
    ARouter.getInstance()
        .build("/activity/com/galnebex/purchase/mall/main/my/trade/detail")
        .withInt("authorization_card_id",authorizationCardId)
        .navigation();
  }

  @Override
  public void openRecharge(int authorizationCardId) {
    ARouter.getInstance()
        .build("/activity/com/galnebex/purchase/mall/main/my/balance/recharge")
        .withInt("authorization_card_id", authorizationCardId)
        .navigation();
  }

  @Override
  public void openCommodityList(String brandId, String supplierId) {
    // The two keys use different spellings, brandId and supplier_id; the target screen must read
    // them under exactly these names.
    ARouter.getInstance()
        .build("/activity/com/galnebex/purchase/mall/commodity/list")
        .withString("brandId",brandId)
        .withString("supplier_id",supplierId)
        .navigation();
  }

  @Override
  public void load(int authorizationCardId) {
    getRepository().getAuthorizationCardDetail(authorizationCardId)
        .subscribe(new BaseSubscriber<AuthorizationCardListBean.AuthorizationCardBean>(this) {
          @Override
          public void onSuccess(AuthorizationCardListBean.AuthorizationCardBean authorizationCard) {
            // The card is cached before the view is updated, so anything triggered from
            // showCardDetail can already read it through getSelectedCard.
            super.onSuccess(authorizationCard);
            EventBus.getInstance().post(new ActiveData(true));
            selectedCard = authorizationCard;
            getView().showCardDetail(authorizationCard);
          }
        });
  }
}
