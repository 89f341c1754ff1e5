/*
 * Runs an APK download in the background and reports it through a single notification.
 * onStartCommand reads the download_url extra and, when no download is running, starts a chain
 * that deletes any old mall.apk and downloads into it. On success it posts a completion event,
 * shows an install notification and opens the update screen if that screen is not already open.
 * Progress arrives as NetworkProgressEvent on the event bus, is accepted only while downloading is
 * true and is throttled before it updates the bar. Every outcome ends with finish, and onDestroy
 * removes the notification.
 */
package com.galnebex.purchase.mall.download;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.galnebex.common.EventBus;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.bean.ApkDownloadEvent;
import com.galnebex.purchase.bean.NetworkProgressEvent;
import com.galnebex.purchase.base.BaseService;
import com.galnebex.purchase.util.ActivityUtils;
import com.galnebex.purchase.util.AppUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 后台Service下载APK, 并且通知下载进度
 */
public class DownloadApkService extends BaseService {

    private static final String appName = ResourceUtils.getString(R.string.app_name);
    private static final String downloadingText = ResourceUtils.getString(R.string.download_ing);
    private static final String completeText = ResourceUtils.getString(R.string.download_complete);
    private static final String errorText = ResourceUtils.getString(R.string.download_error);
    private static final String prepareText = ResourceUtils.getString(R.string.prepare_download);

    private NotificationManager mNotificationManager;
    private NotificationChannel notificationChannel;
    private NotificationCompat.Builder notificationBuilder;

    //下载apk地址
    private String downloadUrl;

    /**
     * True from subscription until success or error. It gates progress events and stops a second
     * download from starting while one is running.
     */
    private boolean downloading;
    private static final String CHANNEL_ID = "com.galnebex.purchase";

    @Override
    public void onCreate() {
        super.onCreate();
        // throttleFirst lets through only the first event in each 600 ms window, which limits
        // notification rebuilds; the subscription is kept with the service's disposables.
        addDisposable(EventBus.getInstance().toObservable(NetworkProgressEvent.class)
                .filter(this::isDownloading)
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(this::updateProgress));
    }

    private boolean isDownloading(NetworkProgressEvent progressEvent) {
        return downloading;
    }

    private void updateProgress(NetworkProgressEvent progressEvent) {
        // The percentage is rounded to the nearest whole number: 2,500,000 of 10,000,000 bytes
        // gives 0.25 * 100 = 25.
        int progress = Math.round(progressEvent.getBytesRead() * 1.0f / progressEvent.getContentLength() * 100);
        showNotification(downloadingText, 100, progress, null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        downloadUrl = intent.getStringExtra("download_url");
        if (!downloading && !TextUtils.isEmpty(downloadUrl)) {
            // 开始下载
            download();
            // START_REDELIVER_INTENT asks the system to recreate the service with this same intent
            // if it is killed, so the download URL is delivered again.
            return Service.START_REDELIVER_INTENT;
        }
        // A repeat start during a download only shows a message; by this point downloadUrl already
        // holds the new extra.
        if (downloading) {
            showMessageRes(R.string.downloading_not_repeat_operation);
        }

        // An empty URL stops the service, whether or not a download is running.
        if (TextUtils.isEmpty(downloadUrl)) {
            finish();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 下载
     */
    private void download() {
        // The target file is created before the request starts, and an exception from either step
        // ends in onError.
        Single.fromCallable(this::createApkFile)
                .flatMap(this::createDownloadObservable)
                .subscribe(new SingleObserver<File>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        addDisposable(d);
                        // Set in onSubscribe, before any progress event for this download can
                        // arrive, so the progress filter lets those events through.
                        downloading = true;
                        showNotification(prepareText, 0, 0, null);
                    }

                    @Override
                    public void onSuccess(File file) {
                        downloading = false;

                        // FLAG_UPDATE_CURRENT with request code 0 makes an existing pending intent
                        // take the new install intent's extras.
                        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                                0, AppUtils.installApk(file, getApplicationContext(), false), PendingIntent.FLAG_UPDATE_CURRENT);

                        // A max and current progress of 0 remove the progress bar, leaving the
                        // text and the install action.
                        showNotification(completeText, 0, 0, pendingIntent);

                        ApkDownloadEvent event = new ApkDownloadEvent(true);
                        event.setApkFile(file.getAbsolutePath());
                        EventBus.getInstance().post(event);
                        // The update screen is opened only when it is not already showing, and it
                        // receives the file path under apkFileName.
                        if (!ActivityUtils.isActivityOpen("/activity/com/galnebex/purchase/mall/update")) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                    .build("/activity/com/galnebex/purchase/mall/update")
                                    .withString("apkFileName", file.getAbsolutePath())
                                    .navigation();
                        }

                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        downloading = false;
                        showNotification(errorText, 0, 0, null);

                        ApkDownloadEvent event = new ApkDownloadEvent(false);
                        EventBus.getInstance().post(event);
                        finish();
                    }

                });

    }


    /**
     * 创建下载文件
     *
     * @return 下载文件
     */
    private File createApkFile() {
        // The name never changes, so each download replaces the previous file; deleting it first
        // means the download starts with no existing file.
        File file = new File(KeyboardUtils.getDownloadDir(getBaseContext()), "mall.apk");
        if (file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        return file;
    }


    /**
     * 下载
     *
     * @param file 下载文件
     * @return 包含下载文件的Observable
     */
    private SingleSource<File> createDownloadObservable(File file) {
        return getDataManager().downloadFile(downloadUrl, file, true);
    }


    /**
     * 通知下载进度
     *
     * @param contentTitle    通知内容
     * @param maxProgress     最大进度
     * @param currentProgress 当前进度
     * @param intent          启动安装Activity的Intent
     */
    private void showNotification(String contentTitle, int maxProgress, int currentProgress, @Nullable PendingIntent intent) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        // The builder, and on API 26 and above the channel, are made on the first call and then
        // reused, so later calls change only the text, progress and content intent.
        if (notificationBuilder == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is recreated when it was never made or is no longer among the
                // manager's channels.
                if (notificationChannel == null || (mNotificationManager != null && !mNotificationManager.getNotificationChannels().contains(notificationChannel))) {
                    notificationChannel = new NotificationChannel(CHANNEL_ID,
                            "Demo Shop",
                            NotificationManager.IMPORTANCE_HIGH);
                    mNotificationManager.createNotificationChannel(notificationChannel);
                }
            }
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(appName)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true);
        }

        Notification notification = notificationBuilder
                .setContentIntent(intent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(contentTitle)
                .setProgress(maxProgress, currentProgress, false)
                .build();

        // Id 1 is used for every update, so each call replaces the same notification, and
        // onDestroy cancels it by that id.
        mNotificationManager.notify(1, notification);
    }

    @Override
    public void onDestroy() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(1);
        }
        super.onDestroy();
    }
}
