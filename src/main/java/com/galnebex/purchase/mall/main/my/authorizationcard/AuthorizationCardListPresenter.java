/*
 * Loads the user's authorization cards from the repository and hands them to the view, keeping the
 * latest list for the recharge button. attach also subscribes to ActiveData events on the shared
 * event bus and reloads without a loading view when an event reports active. The open methods
 * navigate by ARouter path. They pass the card id, the brand and supplier ids, or the introduction
 * page address as extras.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.EventBus;
import com.galnebex.purchase.bean.ActiveData;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权卡列表
 */

public final class AuthorizationCardListPresenter extends BasePresenter<AuthorizationCardListContract.View2>
        implements AuthorizationCardListContract.Presenter {

    /**
     * Starts empty so getCards returns a list before the first load finishes; each successful load
     * replaces it.
     */
    private List<AuthorizationCardListBean.AuthorizationCardBean> cards = new ArrayList<>();

    AuthorizationCardListPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void attach(AuthorizationCardListContract.View2 view) {
        super.attach(view);
        // A new event subscription is made on each attach, with this presenter handed to the
        // subscriber.
        EventBus.getInstance().observe(ActiveData.class).subscribe(new BaseSubscriber<ActiveData>(this) {

            @Override
            protected boolean shouldShowLoading() {
                // Event-driven reloads run without a loading indicator.
                return false;
            }

            @Override
            public void onNext(ActiveData o) {
                onActiveData(o);
            }

            void onActiveData(ActiveData activeData) {
                // The base onNext runs first; only an active flag of true triggers a reload,
                // passed false so no loading view shows.
                super.onNext(activeData);
                if (activeData.getActive()) {
                    loadCards(false);
                }
            }
        });
    }

    @Override
    public void loadCards(boolean loadingView) {
        getRepository().getAuthorizationCards().subscribe(new BaseSubscriber<AuthorizationCardListBean>(this) {

            @Override
            protected boolean shouldShowLoading() {
                // Captured from the call: true for the first load and refresh, false for event
                // reloads.
                return loadingView;
            }

            @Override
            public void onSuccess(AuthorizationCardListBean model) {
                handleCardList(model);
            }

            void handleCardList(AuthorizationCardListBean bean) {
                // Base success handling runs first; the list is stored before the view shows it,
                // so getCards lines up with the displayed rows.
                super.onSuccess(bean);
                cards = bean.getList();
                getView().showCardList(bean);
            }
        });
    }

    @Override
    public List<AuthorizationCardListBean.AuthorizationCardBean> getCards() {
        return cards;
    }

    @Override
    public void openRecharge(int id) {
        // The recharge screen gets the card id under the same authorization_card_id key the detail
        // screen uses.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/balance/recharge")
                .withInt("authorization_card_id", id)
                .navigation();
    }

    @Override
    public void openCommodityList(String brandsId, String supplierId) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/list")
                .withString("brandId", brandsId)
                .withString("supplier_id", supplierId)
                .navigation();
    }

    @Override
    public void openCardDetail(int id) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/authorizationcard/detail")
                .withInt("authorization_card_id", id)
                .navigation();
    }

    @Override
    public void openIntroduction() {
        // Opens the shared web view screen, passing the introduction page address as the url
        // extra.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "https://cdn.example/AppPage/authorize/authorizeIntro.html")
                .navigation();
    }
}
