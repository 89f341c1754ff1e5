/*
 * Pairs the reset presenter, which takes a new-password request, with the view it calls back once
 * the reset succeeds.
 */
package com.galnebex.purchase.mall.account.reset;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.request.ResetPassWordRequest;

interface ResetPasswordContract {
    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void resetPassword(ResetPassWordRequest request);
    }

    interface View2 extends BaseView {
        void onResetSuccess();
    }
}
