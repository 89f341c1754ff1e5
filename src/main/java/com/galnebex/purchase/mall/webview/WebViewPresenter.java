/*
 * Presenter for the web view contract with no behaviour of its own; it only passes the repository
 * to BasePresenter.
 */
package com.galnebex.purchase.mall.webview;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;

final class WebViewPresenter extends BasePresenter<WebViewContract.View2> implements WebViewContract.Presenter {
    WebViewPresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }
}
