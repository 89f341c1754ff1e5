package com.galnebex.purchase.mall.main.my.info;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.UserBean;

final class MyInfoPresenter extends BasePresenter<MyInfoContract.View2>
        implements MyInfoContract.Presenter {
    /**
     * Null until onNext first runs; callPhone and the fragment guard on this.
     */
    private UserBean user;

    MyInfoPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public UserBean getUser() {
        return user;
    }

    @Override
    public void loadUserInfo() {
        getRepository()
                .observeUser()
                .filter(this::isViewActive)
                .subscribe(new BaseSubscriber<UserBean>(this) {
                    @Override
                    public void onNext(UserBean user) {
                        super.onNext(user);
                        // Stored before the view is updated, so getUser sees the same user that is
                        // shown.
                        MyInfoPresenter.this.user = user;
                        MyInfoPresenter.this.getView().showUserInfo(user);
                    }
                });
    }

    /**
     * True only while the attached view reports itself active.
     */
    private boolean isViewActive(UserBean user) {
        return getView().isActive();
    }

    @Override
    public void openModifyPassword() {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/account/verify")
                .navigation();
    }

    @Override
    public void callPhone() {
        // Returns without calling when there is no user or no phone number.
        if (user == null || TextUtils.isEmpty(user.getCellPhone())) {
            return;
        }
        // Assumes the view's context is an Activity; anything else throws ClassCastException.
        KeyboardUtils.callPhone(((Activity) getView().getContext()), user.getCellPhone());
    }
}
