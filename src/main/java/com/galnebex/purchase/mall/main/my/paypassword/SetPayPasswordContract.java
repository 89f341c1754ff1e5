/*
 * Defines the pay-password view and presenter pair: the presenter loads the phone, checks the next
 * step, sends a code and submits the password, and the view gets one callback for each.
 */
package com.galnebex.purchase.mall.main.my.paypassword;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;

public interface SetPayPasswordContract {
    interface SetPayPasswordView extends BaseView {
        void showUserPhone(String phone);
        void onNextStepChecked();
        void onPhoneCodeSent();
        void onPasswordSubmitted();
    }

    interface SetPayPasswordPresenter extends Presenter<SetPayPasswordView> {
        void loadUserPhone();
        void checkNextStep();
        void sendPhoneCode(String phone);
        void submitPayPassword(String payPsd, String confirmPsd);
    }
}
