/*
 * Declares the empty view and presenter interfaces that pair the payment-failure fragment with its
 * presenter.
 */
package com.galnebex.purchase.mall.pay.fail;

import com.galnebex.purchase.base.BaseView;

public class PayFailContract {
    interface View2 extends BaseView {
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

    }

}
