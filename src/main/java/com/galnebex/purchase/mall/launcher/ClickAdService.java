/*
 * Reports an ad click: it reads the ad id from the start intent and asks the data manager to
 * record it as a Completable. The subscription is handed to addDisposable as soon as it is made.
 */
package com.galnebex.purchase.mall.launcher;

import android.app.Service;
import android.content.Intent;

import com.galnebex.purchase.base.BaseService;

/**
 * @des 广告点击服务
 */
public class ClickAdService extends BaseService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String adId = intent.getStringExtra("ad_id");
        // finish is called from both onComplete and onError, so the service ends on either path.
        getDataManager().recordAdClick(adId).subscribe(new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                finish();
            }

            @Override
            public void onError(Throwable e) {
                finish();
            }
        });
        // The same intent is redelivered if the service is killed before the request ends.
        return Service.START_REDELIVER_INTENT;
    }
}
