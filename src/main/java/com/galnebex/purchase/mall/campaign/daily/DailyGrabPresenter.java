/*
 * Loads daily-grab data from PurchaseRepository, flattens its groups into one list of header and
 * commodity entries, and hands both the list and the raw bean to the view. A click on a commodity
 * opens the commodity detail route with that item's id.
 */
package com.galnebex.purchase.mall.campaign.daily;

import android.os.Parcelable;
import android.support.v4.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.DailyGrabDataBean;

import java.util.ArrayList;
import java.util.List;

final class DailyGrabPresenter extends BasePresenter<DailyGrabContract.View2> implements DailyGrabContract.Presenter {
    DailyGrabPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void loadData() {
        // map runs buildItems before the subscriber is called. pair.second is the bean and
        // pair.first the list, which matches the argument order of showData.
        getRepository()
                .getDailyGrab()
                .map(DailyGrabPresenter::buildItems)
                .subscribe(new BaseSubscriber<Pair<List<Parcelable>, DailyGrabDataBean>>(DailyGrabPresenter.this) {
                    @Override
                    public void onSuccess(Pair<List<Parcelable>, DailyGrabDataBean> pair) {
                        super.onSuccess(pair);
                        getView().showData(pair.second, pair.first);
                    }
                });
    }

    /**
     * Flattens the groups into one list: a header for each known snatchType, then that group's
     * items. Example: groups "0" with 3 items and "7" with 2 give 6 entries. The one header is
     * followed by 5 commodities, and the last two fall under the "0" header.
     */
    private static Pair<List<Parcelable>, DailyGrabDataBean> buildItems(DailyGrabDataBean dailyGrabDataBean) {
        List<Parcelable> items = new ArrayList<>();
        for (DailyGrabDataBean.DailyGrabBean bean : dailyGrabDataBean.getDailyGrab()) {
            // String.valueOf lets the switch match on text. If snatchType is a null object it
            // becomes the text "null" and, like any code outside 0 to 4, adds no header.
            switch (String.valueOf(bean.getSnatchType())) {
                case "0":
                    items.add(new TitleItem(R.drawable.infants_goods));
                    break;
                case "1":
                    items.add(new TitleItem(R.drawable.milkpowder_diapers));
                    break;
                case "2":
                    items.add(new TitleItem(R.drawable.infants_nutrition_food));
                    break;
                case "3":
                    items.add(new TitleItem(R.drawable.infants_supplies));
                    break;
                case "4":
                    items.add(new TitleItem(R.drawable.adult_health_beauty_care));
                    break;
            }
            // The group's items follow their header in list order, and the adapter relies on this
            // order for position-based binding.
            items.addAll(bean.getItem());
        }
        return Pair.create(items, dailyGrabDataBean);
    }

    @Override
    public void onItemClick(DailyGrabDataBean.DailyGrabBean.DailyGrabItemBean bean) {
        // purchaseType is passed as the fixed string "1", together with the clicked item's id.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("purchaseType", "1")
                .withString("itemId", bean.getItemId())
                .navigation();
    }
}
