/*
 * Loads star equity pages from PurchaseRepository and opens the intro page through the webview
 * route. Each load reports the total count through doOnSuccess before the subscriber hands the
 * page bean to the view, so the view learns the total first.
 */
package com.galnebex.purchase.mall.main.my.star;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.star.StarEquityListBean;

import java.util.HashMap;
import java.util.Map;

public final class StarPresenterImpl extends BasePresenter<StarContract.StarView> implements StarContract.StarPresenter {

    /**
     * One map is reused across calls, so each load overwrites pageNo. For example, load(1)
     * followed by load(2) sends pageNo 2 the second time.
     */
    Map<String, Object> params = new HashMap<>();


    StarPresenterImpl(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public void load(int page) {
        params.put("pageNo", page);
        getRepository().getStarEquityList(params)
                .doOnSuccess(bean -> showTotal(bean))
                .subscribe(new BaseSubscriber<StarEquityListBean>(this) {
                    @Override
                    public void onSuccess(StarEquityListBean starEquityListBean) {
                        super.onSuccess(starEquityListBean);
                        getView().showStarEquity(starEquityListBean);
                    }
                });
    }

    @Override
    public void openNebulaIntro() {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.shop.example/AppPage/nebula/nebulaIntro.html")
                .navigation();
    }


    private void showTotal(StarEquityListBean data) {
        getView().showTotalCount(data.getTotal());
    }

}
