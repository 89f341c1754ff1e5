/*
 * Pairs the card list screen with its presenter. The view only receives a loaded list to show. The
 * presenter loads cards, keeps the latest list, and opens the recharge, commodity, detail and
 * introduction screens.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;

import java.util.List;

public interface AuthorizationCardListContract {
    interface View2 extends BaseView {
        void showCardList(AuthorizationCardListBean bean);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        List<AuthorizationCardListBean.AuthorizationCardBean> getCards();

        /**
         * The flag chooses whether the loading indicator shows during the request.
         */
        void loadCards(boolean b);

        void openRecharge(int id);

        void openCommodityList(String brandsId, String supplierId);

        void openCardDetail(int id);

        void openIntroduction();
    }
}
