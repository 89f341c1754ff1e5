/*
 * Loads bonus pages from the repository and forwards each result to the view in two steps, first
 * the total count and then the list data. It also opens the bonus introduction page in the web
 * view route.
 */
package com.galnebex.purchase.mall.main.my.star.bonus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.star.BonusListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter
 */
public final class BonusPresenterImpl extends BasePresenter<BonusContract.View2>
        implements BonusContract.Presenter {

    /**
     * A single map is reused for every request, and each load call overwrites its pageNo entry.
     */
    Map<String, Object> params = new HashMap<>();

    BonusPresenterImpl(PurchaseRepository purchaseRepository) {
        super(purchaseRepository);
    }

    @Override
    public void load(int pageNo) {
        params.put("pageNo", pageNo);

        // doOnSuccess runs before the subscriber, so showTotal is called before showBonusList for
        // the same response.
        getRepository().getBonusList(params)
                .doOnSuccess(this::dispatchTotal)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object result) {
                        onBonusList((BonusListBean) result);
                    }

                    public void onBonusList(BonusListBean bonusListBean) {
                        // The base subscriber's success handling runs before the view receives the
                        // list.
                        super.onSuccess(bonusListBean);

                        BonusPresenterImpl.this.getView().showBonusList(bonusListBean);
                    }
                });
    }

    private void dispatchTotal(BonusListBean bonusListBean) {
        getView().showTotal(bonusListBean.getTotal());
    }

    @Override
    public void openIntro() {
        // Opens the web view activity with the introduction page passed in the "url" extra.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.shop.example/AppPage/nebula/awardIntro.html")
                .navigation();
    }
}
