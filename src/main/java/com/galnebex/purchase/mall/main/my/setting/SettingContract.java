/*
 * Pairs the settings view and presenter. The presenter takes load, clear-cache, logout, version,
 * pay-password and agreement requests, and answers through the view's cache-size, cache-cleared
 * and pay-password navigation callbacks.
 */
package com.galnebex.purchase.mall.main.my.setting;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.PayPsdExistBean;

interface SettingContract {
    interface SettingView extends BaseView {
        void showCacheCleared();
        void navigateToPayPassword(PayPsdExistBean bean);

        void showCacheSize(String cacheSize);
    }
    
    interface SettingPresenter extends Presenter<SettingView> {
        void loadData();

        void onSetPayPasswordClick();
        void clearCache();
        void logout();
        void onCurrentVersionClick();

        void onMamaAgreementClick();
        void onPrivacyAgreementClick();
    }
}
