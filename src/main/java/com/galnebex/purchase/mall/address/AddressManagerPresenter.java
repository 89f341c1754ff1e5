/*
 * Loads, sets the default for, and deletes receiver addresses through the repository and reports
 * each result to the view. It keeps the latest loaded list and the type that setPageType last
 * received. Once attached, it reloads that stored type whenever an AddressSelectEvent is
 * published. Each request subscribes with a BaseSubscriber bound to this presenter, and the view
 * callbacks run from that subscriber's success, completion or error hooks.
 */
package com.galnebex.purchase.mall.address;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.AddressSelectEvent;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.data.bean.ReceiverAddressBean.AddressInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class AddressManagerPresenter
        extends BasePresenter<AddressContract.View2>
        implements AddressContract.Presenter {
    /**
     * Holds whatever setPageType last received. The fragment passes the address type, 1 or 2, so
     * reloads after events fetch that type. It is 0 until set.
     */
    private int pageType;

    @Override
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * One list instance is emptied and refilled on each load, and that same instance is handed to
     * the view every time.
     */
    private final List<AddressInfoBean> addresses = new ArrayList<>();

    @Inject
    AddressManagerPresenter(PurchaseRepository purchaseRepository) {
        super(purchaseRepository);
    }

    @Override
    public void attach(AddressContract.View2 view2) {
        super.attach(view2);
        // 收到事件后重新加载收货地址列表
        EventBus.getInstance()
                .observe(AddressSelectEvent.class)
                .subscribe(new BaseSubscriber<AddressSelectEvent>(this) {
                    @Override
                    public void onNext(AddressSelectEvent o) {
                        super.onNext(o);
                        // Uses the type stored at the time of the event, so a tab switched earlier
                        // is reloaded and not the one the page opened with.
                        loadAddresses(pageType);
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        // Turns off the loading indicator, so reloads that events trigger in the
                        // background show no loading.
                        return false;
                    }
                });
    }

    @Override
    public void loadAddresses(int addressType) {
        getRepository().getReceiverAddress(addressType)
                .map(ReceiverAddressBean::getAddressInfoBeans)
                .subscribe(new BaseSubscriber<List<AddressInfoBean>>(this) {
                    @Override
                    public void onSuccess(List<AddressInfoBean> o) {
                        super.onSuccess(o);
                        // Clearing first makes the new result replace the old rows instead of
                        // being appended to them.
                        addresses.clear();
                        addresses.addAll(o);
                        getView().showAddresses(addresses);
                    }
                });
    }

    @Override
    public void setDefaultAddress(@NonNull AddressInfoBean addressInfoBean) {
        // The id is captured before the request so that both the success and the failure callbacks
        // can report which row it was.
        final String addressId = addressInfoBean.getId();
        getRepository().setDefaultAddress(addressInfoBean)
                .subscribe(new BaseSubscriber<Void>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Success is reported on completion, because a Void stream carries no
                        // value.
                        getView().onSetDefaultSuccess(addressId);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().onSetDefaultFailed(addressId);
                    }
                });
    }

    @Override
    public void deleteAddress(String addressId) {
        getRepository().deleteAddress(addressId)
                .subscribe(new BaseSubscriber<Void>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only success reaches the view; on failure the list stays unchanged.
                        getView().onDeleteSuccess(addressId);
                    }
                });
    }

    @Override
    public void checkCanBack() {
        // The default address is mapped to true when it has an id and false otherwise, and the
        // result reaches the view in onCanBackChecked.
        getRepository().getDefaultAddress()
                .map(AddressManagerPresenter::isAddressValid)
                .subscribe(new BaseSubscriber<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean o) {
                        super.onSuccess(o);
                        getView().onCanBackChecked(o);
                    }
                });
    }

    /**
     * A null or empty id counts as no address, so the check returns false.
     */
    private static Boolean isAddressValid(AddressInfoBean addressInfoBean) {
        // 有 id 即视为已有地址
        return !TextUtils.isEmpty(addressInfoBean.getId());
    }
}
