/*
 * Ties the error screen's presenter and view types together. Both interfaces are empty markers.
 */
package com.galnebex.purchase.mall.error;

import com.galnebex.purchase.base.BaseView;

interface ErrorReportContract {

    interface Presenter extends com.galnebex.purchase.base.Presenter<View> {

    }

    interface View extends BaseView {

    }
}
