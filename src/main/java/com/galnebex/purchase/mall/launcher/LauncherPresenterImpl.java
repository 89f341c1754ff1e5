/*
 * Drives the launch screen. On attach it subscribes to LinkInfo events from AdPreloadService and
 * fetches the server version with a timeout. A higher server version opens the update screen for
 * result code 123; any other result or an error continues to checkAdOrGuide. That method either
 * opens the guide and finishes the view, or fetches the ad. A cached ad image is shown with its
 * countdown; otherwise AdPreloadService is started while a 3-second countdown runs. The paths all
 * end in openMainActivity: the skip button, the countdown finishing, an error, or an ad tap that
 * also records the click and routes the ad's jump URL.
 */
package com.galnebex.purchase.mall.launcher;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.LinkInfo;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.AdShowBean;
import com.galnebex.purchase.data.bean.VersionBean;
import com.galnebex.purchase.mall.scheme.SchemeRouter;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.concurrent.TimeUnit;

final class LauncherPresenterImpl extends BasePresenter<LauncherContract.LauncherView>
        implements LauncherContract.LauncherPresenter {

    /**
     * At most one timer is kept: startCountdown cancels the previous one, and onDestroy cancels
     * the last.
     */
    private CountDownTimer
            countdownTimer;
    /**
     * Set when the ad request succeeds; onImageClick ignores taps while this is null.
     */
    private AdShowBean adShow;
    /**
     * Used as the timeout, in seconds, for the version and ad requests, not as a countdown length.
     */
    private int countdownSeconds = 5;

    @Override
    public void attach(LauncherContract.LauncherView view) {
        super.attach(view);
        EventBus.getInstance()
                .toObservable(LinkInfo.class)
                .subscribe(new BaseSubscriber<LinkInfo>(this) {
                    @Override
                    public void onNext(LinkInfo info) {
                        super.onNext(info);
                        // Enabled means the preload succeeded, so the image is shown and the
                        // countdown restarts with the ad's seconds, replacing the 3-second one.
                        // Disabled means the preload failed, and the flow goes straight to the
                        // main screen.
                        if (info.isEnabled()) {
                            String url = info.getUrl();
                            getView().showSplashImage(url);
                            startCountdown(info.getPosition());
                        } else {
                            onSkipClick();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onSkipClick();
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
        getRepository().getVersion().timeout(countdownSeconds, TimeUnit.SECONDS)
                .subscribe(new BaseSubscriber<VersionBean>(this) {
                    @Override
                    public void onSuccess(VersionBean versionBean) {
                        super.onSuccess(versionBean);
                        // The server version is compared with a fixed local 51: a server value of
                        // 52 opens the update screen, and 51 or lower continues to the ad or
                        // guide.
                        VersionBean version = new VersionBean();
                        version.setVersionNo(51);
                        boolean updated = versionBean.getVersionNo() > version.getVersionNo();
                        if (updated) {
                            showUpdateDialog(versionBean);
                        } else {
                            checkAdOrGuide();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error, including the timeout, still continues to checkAdOrGuide, so
                        // the launch never stalls on the version check.
                        checkAdOrGuide();
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 123 returns from the update screen, or from the settings screen forwarded by
        // LauncherActivity, and the flow resumes with the ad or guide.
        if (requestCode == 123) {
            checkAdOrGuide();
        }
    }

    @Override
    public void onSkipClick() {
        AppUtils.openMainActivity();
    }

    @Override
    public void onImageClick() {
        // Taps do nothing until an ad with a non-empty id is loaded. The click is then recorded
        // through ClickAdService, the main screen opens, and after it arrives the jump URL is
        // routed with FLAG_ACTIVITY_NEW_TASK; a null route is ignored.
        if (adShow != null) {
            if (!TextUtils.isEmpty(adShow.getId())) {
                Intent adClick =
                        new Intent(getView().getContext(), ClickAdService.class);
                adClick.putExtra("ad_id", adShow.getId());
                getView().getContext()
                        .startService(adClick);
                AppUtils.openMainActivity(new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        Postcard routerBean =
                                SchemeRouter.routeFromString(adShow.getJumpUrl());
                        if (routerBean != null) {
                            routerBean.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            routerBean.navigation();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer's onFinish from calling openMainActivity after the presenter
        // is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    LauncherPresenterImpl(PurchaseRepository orderRepository) {
        super(orderRepository);
    }

    public void checkAdOrGuide() {
        if (AppUtils.isGuideShown()) {
            // An error or timeout sends the user to the main screen; no error toast is shown.
            getRepository().getAdShow(getView().getContext(), 1)
                    .timeout(countdownSeconds, TimeUnit.SECONDS)
                    .subscribe(new BaseSubscriber<AdShowBean>(this) {

                        @Override
                        public void onSuccess(AdShowBean adShowBean) {
                            super.onSuccess(adShowBean);
                            adShow = adShowBean;
                            // A residence time of 0 falls back to 3 seconds, so 0 gives 3 and 5
                            // gives 5.
                            int residenceTime =
                                    adShowBean.getResidenceTime() != 0 ? adShowBean.getResidenceTime() :
                                            3;
                            // A cached image is shown at once for the full residence time.
                            // Otherwise the preload service receives the URL and the residence
                            // time while a 3-second countdown runs. If the preload finishes first,
                            // the LinkInfo subscriber restarts the countdown with the residence
                            // time.
                            if (adShowBean.isExistCache()) {
                                getView().showSplashImage(adShowBean.getAdvertisePic());
                                startCountdown(residenceTime);
                            } else {
                                Intent preloadIntent =
                                        new Intent(getView().getContext(), AdPreloadService.class);
                                preloadIntent.putExtra("preload_ad_url",
                                        adShowBean.getAdvertisePic());
                                preloadIntent.putExtra("ad_countdown_time",
                                        residenceTime);
                                getView().getContext()
                                        .startService(preloadIntent);
                                startCountdown(3);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            onSkipClick();
                        }

                        @Override
                        protected boolean shouldShowLoading() {
                            return false;
                        }

                        @Override
                        protected boolean shouldShowErrorToast() {
                            return false;
                        }
                    });
        } else {
            // When the guide has not been shown, the guide opens and the launch view is finished
            // once the guide has arrived.
            ARouter.getInstance()
                    .build("/activity/com/galnebex/purchase/mall/guide")
                    .navigation(getView().getContext(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            getView().finish();
                        }
                    });
        }
    }

    public void startCountdown(int seconds) {
        // The previous timer is cancelled first so that two timers never both reach onSkipClick.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // 总时长多加500ms，间隔1000ms，onTick中剩余毫秒除以1000得到秒数
        countdownTimer = new CountDownTimer(seconds * 1000L + 500L, 1000L) {
            @Override
            public void onTick(long leftTimeInMilliseconds) {
                // For 3 seconds the total is 3500 ms; ticks with 3500, 2500 or 1500 ms left show
                // 3, 2 or 1, while 500 ms left would show 0.
                int finishedSecond = (int) (leftTimeInMilliseconds / 1000);
                getView().showCountdown(finishedSecond);
            }

            @Override
            public void onFinish() {
                // The countdown ending acts like a tap on the skip button.
                onSkipClick();
            }
        };
        countdownTimer.start();
    }

    private void showUpdateDialog(VersionBean updateInfo) {
        // The update screen receives the VersionBean as a parcelable and opens with no transition
        // animation. It is started for result 123 from the view's activity, so its result returns
        // through LauncherActivity.onActivityResult to this presenter.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/update")
                .withParcelable("update_info", updateInfo)
                .withTransition(0, 0)
                .navigation(getView().getActivity(), 123);
    }
}
