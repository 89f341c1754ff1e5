/*
 * Pairs the retrieve presenter, which submits the find-password request and handles the user's
 * later confirmation, with the view it tells when the reset succeeds.
 */
package com.galnebex.purchase.mall.account.retrieve;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;

interface RetrievePasswordContract {
    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void findPassword(FindPasswordRequest request);
        void onRetrieveConfirmed();
    }

    interface View2 extends BaseView {
        void onResetSuccess();
    }
}
