/*
 * Pairs an empty web view interface with an empty presenter interface bound to it; neither adds
 * methods beyond its base.
 */
package com.galnebex.purchase.mall.webview;

import com.galnebex.purchase.base.BaseView;

interface WebViewContract {

    interface View2 extends BaseView {

    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {


    }
}
