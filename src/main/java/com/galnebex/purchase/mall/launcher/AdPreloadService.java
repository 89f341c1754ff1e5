/*
 * Preloads an ad image through Glide and reports the outcome on the app's EventBus as a LinkInfo,
 * then finishes itself. The image URL and the countdown seconds come from the start intent, and
 * the countdown defaults to 3 when that extra is absent. On success the posted LinkInfo is enabled
 * and carries the URL and the countdown. On failure it is posted disabled with nothing else set.
 * LauncherPresenterImpl subscribes to these events and either shows the image or skips to the main
 * screen.
 */
package com.galnebex.purchase.mall.launcher;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BaseService;
import com.galnebex.purchase.bean.LinkInfo;
import com.galnebex.purchase.mall.GlideApp;

public class AdPreloadService extends BaseService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("preload_ad_url");
        int countdownTime = intent.getIntExtra("ad_countdown_time", 3);
        // preload() fills Glide's cache without binding to any view, so a later load of the same
        // URL in LauncherFragment can be served from that cache.
        GlideApp.with(getBaseContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        LinkInfo info = new LinkInfo();
                        info.setEnabled(false);
                        EventBus.getInstance().post(info);
                        finish();
                        // Returning false leaves Glide's own failure handling in place, so the
                        // listener only observes the result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        LinkInfo info = new LinkInfo();
                        info.setUrl(url);
                        // The countdown seconds travel in the position field; the subscriber reads
                        // them back with getPosition and passes them to startCountdown.
                        info.setPosition(countdownTime);
                        info.setEnabled(true);
                        EventBus.getInstance().post(info);
                        finish();
                        return false;
                    }
                }).preload();
        // START_REDELIVER_INTENT makes the system restart the service with the same intent if it
        // is killed before finish runs.
        return Service.START_REDELIVER_INTENT;
    }

}
