/*
 * Runs the app update dialog as a small state machine on downloadState. The view's buttons call
 * onUpdateClicked and onCancelClicked, which branch on the current state. startDownload moves to
 * downloading by starting DownloadApkService, and the two EventBus subscriptions made in attach
 * move the state on: progress events update the bar only while downloading, and a completion event
 * records the apk file and moves to finished or failed. prepareUpdate sets inBackground, which
 * switches several branches, and can jump straight to ready-to-install. bindVersion must come
 * before startDownload or the failed-state click, since both read the download URL.
 */
package com.galnebex.purchase.mall.update;

import android.content.Intent;
import android.text.TextUtils;

import com.galnebex.common.EventBus;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.ApkDownloadEvent;
import com.galnebex.purchase.bean.NetworkProgressEvent;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.VersionBean;
import com.galnebex.purchase.mall.download.DownloadApkService;
import com.galnebex.purchase.util.ActivityStack;
import com.galnebex.purchase.util.AppUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

final class UpdatePresenter extends BasePresenter<VersionUpdateContract.VersionUpdateView> implements VersionUpdateContract.VersionUpdatePresenter {
    /** 下载状态：3 未下载，4 下载中，5 下载失败，6 下载完成，8 直接关闭 */
    private int            downloadState = 3;
    /**
     * Kept so that cancelling while downloading can stop the same service; null until
     * startDownload runs.
     */
    private Intent         downloadIntent;
    /**
     * Set by a successful download event or by prepareUpdate; startInstall passes it unchanged, so
     * it is null if install is reached before either.
     */
    private File           apkFile;
    /** 版本bean */
    private VersionBean    versionBean;
    /**
     * True when the update was opened from a notification; isForeground returns its negation.
     */
    private boolean        inBackground;

    UpdatePresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public void bindVersion(VersionBean version) {
        versionBean = version;
    }

    @Override
    public void attach(VersionUpdateContract.VersionUpdateView view) {
        // The base attach runs first so that getView inside the callbacks below returns this view.
        // Progress events pass the isDownloading filter, then throttleFirst lets through the first
        // event of each 100 ms window and drops the rest.
        super.attach(view);

        //更新下载进度
        EventBus.getInstance()
                .toObservable(NetworkProgressEvent.class)
                .filter(networkProgressEvent -> isDownloading(networkProgressEvent))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new BaseSubscriber<NetworkProgressEvent>(this) {
                    @Override
                    public void onNext(NetworkProgressEvent event) {
                        super.onNext(event);
                        //更新进度条
                        int p = Math.round(((1f * event.getBytesRead()) / (event.getContentLength())) * 100);
                        // Float math avoids integer division to 0: 2500 of 10000 bytes gives 0.25
                        // * 100 = 25, and Math.round keeps it in whole percent.
                        getView().updateDownloadProgress(p);
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });

        //下载完成或者失败
        EventBus.getInstance().toObservable(ApkDownloadEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ApkDownloadEvent>(this) {
                    @Override
                    public void onNext(ApkDownloadEvent event) {
                        super.onNext(event);
                        // On success the event's path becomes apkFile and the state becomes 6, so
                        // the next update click installs; on failure the state becomes 5, so the
                        // next update click opens the URL in a browser.
                        if (event.isSuccess()) {
                            apkFile = new File(event.getApkFile());
                            downloadState = 6;
                            getView().showInstallReady(isForeground());
                        } else {
                            downloadState = 5;
                            getView().showOpenWebpageFallback(isForeground());
                        }
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });

    }

    /**
     * 是否正在下载
     */
    private boolean isDownloading(NetworkProgressEvent networkProgressEvent) {
        // Only state 4 lets progress through, so events that arrive before startDownload or after
        // completion are dropped.
        return downloadState == 4;
    }

    @Override
    public void prepareUpdate(boolean fromNotification, String apkFile) {
        // Recorded even when no apk path is given.
        inBackground = fromNotification;
        // An empty path or a file that does not exist leaves the state as it was (3 by default),
        // so the next update click starts a fresh download.
        if (!TextUtils.isEmpty(apkFile)) {
            if (new File(apkFile).exists()) {
                this.apkFile = new File(apkFile);
                downloadState = 6;
                getView().showInstallReady(isForeground());
            }
        }
    }

    @Override
    public void startInstall() {
        // Reached from onUpdateClicked only in state 6.
        AppUtils.installApk(apkFile, getView().getContext(), true);
    }

    @Override
    public void onCancelClicked() {
        // States 3, 5 and 6 close the view only in the foreground and do nothing from a
        // notification. State 4 also stops the download service through the saved intent. State 8
        // closes in either case.
        switch (downloadState) {
            case 3:
            case 5:
                if (isForeground()) {
                    getView().finish();
                }
                break;
            case 4:
                if (isForeground()) {
                    if (downloadIntent != null) {
                        getView().getContext().stopService(downloadIntent);
                    }
                    getView().finish();
                }
                break;
            case 6:
                if (isForeground()) {
                    getView().finish();
                }
                break;
            case 8:
                getView().finish();
                break;
            default:
                break;
        }
    }

    private boolean isForeground() {
        return !inBackground;
    }

    @Override
    public void onUpdateClicked() {

        switch (downloadState) {
            case 3:
                startDownload();
                break;
            case 4:
                if (isForeground()) {
                    // Unlike cancel in state 4, this branch does not call stopService, so the
                    // download service keeps running after the view closes.
                    getView().finish();
                } else {
                    getView().showMessageRes(R.string.download_ing);
                }
                break;
            case 5:
                openUrlInBrowser(versionBean.getDownloadUrl());
                break;
            case 6:
                startInstall();
                break;
            case 8:
                getView().finish();
                break;
            default:
                break;
        }
    }

    public void startDownload() {
        // The state is set before the service starts so that its first progress events already
        // pass the isDownloading filter.
        downloadState = 4;
        downloadIntent = new Intent(getView().getContext(), DownloadApkService.class);
        // Reads versionBean, so bindVersion must have been called.
        downloadIntent.putExtra("download_url", versionBean.getDownloadUrl());
        getView().getContext().startService(downloadIntent);
    }

    private void openUrlInBrowser(String url) {
        // After the browser opens, the foreground case closes just this view, while the
        // notification case finishes every activity in ActivityStack.
        KeyboardUtils.openBrowser(getView().getActivity(),url);

        if (isForeground()) {
            getView().finish();
        } else {
            ActivityStack.finishAll();
        }

    }

}
