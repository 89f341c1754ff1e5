/*
 * Defines the two sides of the card detail screen: the presenter loads a card and opens related
 * screens, and the view renders the loaded card.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;

public interface AuthorizationCardDetailContract {
  interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

    void load(int authorizationCardId);

    void openRecharge(int authorizationCardId);

    /**
     * In AuthorizationCardDetailPresenter this is null until load has delivered a card.
     */
    AuthorizationCardListBean.AuthorizationCardBean getSelectedCard();

    void openTradeDetail(int authorizationCardId);

    void openCommodityList(String brandId, String supplierId);
  }

  interface View2 extends BaseView {
    void showCardDetail(AuthorizationCardListBean.AuthorizationCardBean authorizationCard);
  }
}
