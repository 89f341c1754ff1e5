package com.galnebex.purchase.mall.launcher;

import android.app.Service;
import android.content.Intent;

import com.galnebex.purchase.base.BaseService;

/**
 * @des 广告点击服务
 */
public class ClickAdService extends BaseService {

    /**
     * Records a click for the ad id from the intent. START_REDELIVER_INTENT makes the system
     * resend this intent if the service is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String adId = intent.getStringExtra("ad_id");
        // finish is called from both AD and j, so the service ends on either path.
        getDataManager().recordAdClick(adId).b(new a.a.d_2() {
            @Override
            public void b(a.a.b.c_2 d) {
                addDisposable(d);
            }

            @Override
            public void AD() {
                finish();
            }

            @Override
            public void j(Throwable e) {
                finish();
            }
        });
        return Service.START_REDELIVER_INTENT;
    }
}
