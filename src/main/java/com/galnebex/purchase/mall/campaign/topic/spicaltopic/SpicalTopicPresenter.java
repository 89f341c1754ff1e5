/*
 * Presenter for the special-topic screen. loadTopic fetches a topic by id from the repository and
 * pairs its items, as a Parcelable list, with the whole bean. When the subscriber succeeds it
 * hands both to the view's showTopic. onItemClick opens the commodity detail route for the clicked
 * item's id.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.os.Parcelable;
import android.support.v4.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.SpicalTopicBean;

import java.util.ArrayList;
import java.util.List;

final class SpicalTopicPresenter extends BasePresenter<SpicalTopicContract.View2>
        implements SpicalTopicContract.Presenter {

    SpicalTopicPresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public void loadTopic(String id) {
        getRepository().getSpecialTopic(id)
                .map(bean -> {
                    List<Parcelable> mList = new ArrayList<>();
                    // Only a non-empty item list is copied; otherwise the view receives an empty
                    // list rather than the bean's own list.
                    if (bean.getItemList().size() > 0) {
                        mList.addAll(bean.getItemList());
                    }
                    return Pair.create(mList, bean);
                })
                .subscribe(new BaseSubscriber<Pair<List<Parcelable>, SpicalTopicBean>>(this) {
                    @Override
                    public void onSuccess(Pair data) {
                        // The pair arrives as a raw Pair and is cast back to the list-and-bean
                        // pair built in map.
                        onPairLoaded((Pair<List<Parcelable>, SpicalTopicBean>) data);
                    }

                    public void onPairLoaded(Pair<List<Parcelable>, SpicalTopicBean> data) {
                        // The base subscriber's success handling runs first, and only then is the
                        // view updated with the list and the bean.
                        super.onSuccess(data);
                        getView().showTopic(data.first, data.second);
                    }
                });
    }

    @Override
    public void onItemClick(SpicalTopicBean.ItemListBean item) {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("purchaseType", "3")
                .withString("itemId", item.getItemId())
                .navigation();
    }
}
