/*
 * Pairs a feedback view that can report a successful submission with a presenter typed to that
 * view.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import com.galnebex.purchase.base.BaseView;

interface SuggestionContract {

    interface View extends BaseView {

        void showFeedbackSuccess();
    }
    interface Presenter extends com.galnebex.purchase.base.Presenter<View> {
    }

}
