/*
 * Turns the pay-password screen's four requests into repository calls and reports each result to
 * the view. Each call subscribes a BaseSubscriber bound to this presenter and overrides only
 * onNext or onSuccess, calling super first and then one view callback. Only the user's cell phone
 * is passed on to the view; the status beans are not read here.
 */
package com.galnebex.purchase.mall.main.my.paypassword;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.StatusBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.callback.BaseSubscriber;

public class SetPayPasswordPresenterImpl extends BasePresenter<SetPayPasswordContract.SetPayPasswordView>
        implements SetPayPasswordContract.SetPayPasswordPresenter {

    public SetPayPasswordPresenterImpl(PurchaseRepository dataManager) {
        super(dataManager);
    }

    /**
     * This runs for each emission, so a stream that emits twice updates the view twice.
     */
    @Override
    public void loadUserPhone() {
        getRepository().observeUser()
                .subscribe(new BaseSubscriber<UserBean>(this) {
                    @Override
                    public void onNext(UserBean userBean) {
                        super.onNext(userBean);
                        getView().showUserPhone(userBean.getCellPhone());
                    }
                });
    }

    /**
     * Success alone moves the view forward. The status bean is handed to super but is not read in
     * this method.
     */
    @Override
    public void checkNextStep() {
        getRepository().getRechargeStatus()
                .subscribe(new BaseSubscriber<StatusBean>(this) {
                    @Override
                    public void onSuccess(StatusBean statusBean) {
                        super.onSuccess(statusBean);
                        getView().onNextStepChecked();
                    }
                });
    }

    /**
     * The phone is forwarded unchanged, with no format check before the request.
     */
    @Override
    public void sendPhoneCode(String cellPhone) {
        getRepository().getRechargeStatusById(cellPhone)
                .subscribe(new BaseSubscriber<StatusBean>(this) {
                    @Override
                    public void onSuccess(StatusBean statusBean) {
                        super.onSuccess(statusBean);
                        getView().onPhoneCodeSent();
                    }
                });
    }

    /**
     * Both entries go to the repository as given. This method does not check whether the two are
     * equal.
     */
    @Override
    public void submitPayPassword(String payPsd, String confirmPsd) {
        getRepository().getOrderPayStatus(payPsd, confirmPsd)
                .subscribe(new BaseSubscriber<StatusBean>(this) {
                    @Override
                    public void onSuccess(StatusBean statusBean) {
                        super.onSuccess(statusBean);
                        getView().onPasswordSubmitted();
                    }
                });
    }
}
