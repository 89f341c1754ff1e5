/*
 * Pairs the password-change view, which adds nothing to BaseView, with a presenter that submits an
 * EditPasswordRequest.
 */
package com.galnebex.purchase.mall.account.modify;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.request.EditPasswordRequest;

interface ModifyPasswordContract {

    interface View2 extends BaseView {
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void changePassword(EditPasswordRequest request);

    }
}
