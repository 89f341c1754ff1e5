/*
 * Backs the settings screen. It measures and clears the app's internal and external cache
 * directories, logs out, checks the server version, and fetches whether a pay password exists
 * before handing that result to the view. Each action starts an Rx chain from FileSizeUtils or the
 * PurchaseRepository and ends in a BaseSubscriber bound to this presenter, which then calls back
 * into SettingView. The two cache chains switch to the main thread before they touch the view. The
 * agreement links only navigate through the ARouter webview route and need no view.
 */
package com.galnebex.purchase.mall.main.my.setting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.FileSizeUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.PayPsdExistBean;
import com.galnebex.purchase.data.bean.VersionBean;
import com.galnebex.purchase.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

class SettingPresenter extends BasePresenter<SettingContract.SettingView> implements SettingContract.SettingPresenter {


    SettingPresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }


    @Override
    public void loadData() {
        // Both cache paths come from the view's Context, so without an attached view and context
        // there is nothing to measure and the call returns without doing anything.
        if (getView() == null || getView().getContext() == null) return;

        // zipWith waits for both directory sizes and combines them through formatCacheSize into
        // one display string, so the view receives a single total rather than two separate values.
        FileSizeUtils.getDirectorySize(getView().getContext().getCacheDir())
                .zipWith(FileSizeUtils.getDirectorySize(getView().getContext().getExternalCacheDir()), (l, l2) -> formatCacheSize(l, l2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        getView().showCacheSize(s);
                    }
                });

    }

    /**
     * Sums the two byte counts before formatting. For example, 1024 internal and 2048 external
     * bytes become 3072, which is passed to FileSizeUtils.formatSize.
     */
    private static String formatCacheSize(final Long cacheSize, final Long externalCacheSize) {
        return FileSizeUtils.formatSize(cacheSize + externalCacheSize);
    }

    @Override
    public void logout() {
        // AppUtils.logout runs only in onComplete, so the local logout happens after the
        // repository call finishes. If that call signals an error instead, onComplete is not
        // reached and local state is left as it is.
        getRepository().logout()
                .subscribe(new BaseSubscriber(this) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        AppUtils.logout();
                    }
                });
    }

    @Override
    public void clearCache() {
        if (getView() == null || getView().getContext() == null) return;
        // mergeWith completes only after both clear operations have completed, so showCacheCleared
        // fires once, after the internal and external cache directories have both been cleared.
        FileSizeUtils.clearDirectory(getView().getContext().getCacheDir())
                .mergeWith(FileSizeUtils.clearDirectory(getView().getContext().getExternalCacheDir()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().showCacheCleared();
                    }
                });
    }

    @Override
    public void onCurrentVersionClick() {
        //获取当前最新的版本
        getRepository().getVersion()
                .subscribe(new BaseSubscriber<VersionBean>(this) {
                    @Override
                    public void onSuccess(VersionBean versionBean) {
                        super.onSuccess(versionBean);

                        // The local version is a VersionBean whose versionNo is set to 51. A
                        // server versionNo above it opens the update route with the server bean
                        // attached, so 52 opens it, while 51 or below shows the latest-version
                        // message.
                        VersionBean currentVersion = new VersionBean();
                        currentVersion.setVersionNo(51);
                        boolean update = versionBean.getVersionNo() > currentVersion.getVersionNo();
                        if (update) {
                            ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/update")
                                    .withParcelable("update_info", versionBean)
                                    .withTransition(0, 0)
                                    .navigation();
                        }  else {
                            getView().showMessageRes(R.string.current_latest_version);
                        }
                    }
                });

    }

    @Override
    public void onSetPayPasswordClick() {
        getRepository().getPayPasswordExist()
                .subscribe(new BaseSubscriber<PayPsdExistBean>(this) {
                    @Override
                    public void onSuccess(PayPsdExistBean payPsdExistBean) {
                        super.onSuccess(payPsdExistBean);
                        // The view receives the whole PayPsdExistBean and decides from it where to
                        // navigate.
                        getView().navigateToPayPassword(payPsdExistBean);
                    }
                });
    }

    @Override
    public void onMamaAgreementClick() {
        // Both agreement handlers open the same webview route and differ only in the page URL
        // passed as the url extra.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.shop.example/AppPage/doc/protocol.html")
                .navigation();
    }

    @Override
    public void onPrivacyAgreementClick() {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.shop.example/AppPage/doc/policy.html")
                .navigation();
    }
}
