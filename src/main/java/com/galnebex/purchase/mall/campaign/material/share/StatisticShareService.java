/*
 * Reads an "id" extra from the start intent, passes it to the data manager's removeMaterial call
 * and subscribes to the Completable it returns. The subscription goes through addDisposable, and
 * finish runs on both completion and error, so the service ends whichever way the call turns out.
 */
package com.galnebex.purchase.mall.campaign.material.share;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import android.content.Intent;

import com.galnebex.purchase.base.BaseService;

public class StatisticShareService extends BaseService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String id = intent.getStringExtra("id");
        getDataManager()
                .removeMaterial(id)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
        // START_REDELIVER_INTENT asks Android to restart the service with the same intent if the
        // process is killed before this start is finished.
        return START_REDELIVER_INTENT;
    }
}
