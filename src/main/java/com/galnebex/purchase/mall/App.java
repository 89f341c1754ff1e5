/*
 * Sets up the application process. In attachBaseContext, the main process on a VM that is not
 * multidex-capable hands dex loading to MultidexLoadActivity. It then blocks until that screen's
 * marker file disappears or a timeout passes, and installs MultiDex itself before Tinker. onCreate
 * initialises shared utilities, routing, logging, analytics with the channel read from the APK,
 * crash reporting and activity tracking, while initThirdLib runs on a new thread. The logging
 * adapter and several SDK debug switches follow PurchaseFlags.debugEnabled.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.util.SpanBuilder;
import com.galnebex.purchase.PurchaseFlags;
import com.galnebex.purchase.util.ActivityStack;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.util.ProcessUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.io.File;

public class App extends DaggerApplication {
    private static final String TAG = "MyApplication";


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Only the process whose name equals the package name runs the dex hand-off; other
        // processes of the app skip it but still reach installTinker.
        if (isMainProcess(base)) {
            if (!ProcessUtils.isMultiDexCapable()) {
                loadMultiDex(base);
            }
        }

        Beta.installTinker();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        ResourceUtils.init(this);
        AppUtils.init(this);
        SpanBuilder.init(this);
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
        com.alibaba.android.arouter.launcher.ARouter.init(this);

        com.orhanobut.logger.PrettyFormatStrategy logConfig = com.orhanobut.logger.PrettyFormatStrategy.newBuilder()
                .tag("mall")
                .build();

        // The adapter reads PurchaseFlags.debugEnabled on every log call, so no Logger output
        // appears while the flag is false, including the success and failure messages below.
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(logConfig) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return PurchaseFlags.debugEnabled;
            }

        });
        // Falls back to "default" when the APK carries no channel; the same value goes to
        // UMConfigure here and to Bugly.setAppChannel further down.
        String channel = com.meituan.android.walle.WalleChannelReader.getChannel(this, "default");
        com.orhanobut.logger.Logger.d("渠道：%s", channel);
        UMConfigure.init(getApplicationContext(), null
                , channel
                , UMConfigure.DEVICE_TYPE_PHONE, null);
        com.umeng.analytics.MobclickAgent.openActivityDurationTrack(false);


        // initThirdLib runs on a fresh thread so onCreate does not wait for it; the statements
        // after this one may run before it finishes, and an exception inside it only reaches the
        // error callback.
        io.reactivex.Completable
                .fromAction(this::initThirdLib)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(() -> {
                            com.orhanobut.logger.Logger.i("第三方库初始化成功");
                            //成功回调
                        }
                        , e -> {
                            //失败回调
                            com.orhanobut.logger.Logger.e("第三方库初始化失败");
                        });


        // The custom crash handler is installed only when debugEnabled is false.
        if (!PurchaseFlags.debugEnabled) {
            CrashHandler.getInstance().init(this);
        }
        ActivityStack.registerLifecycle(this);


        Bugly.setAppChannel(this, channel);
        CrashReport.setIsDevelopmentDevice(this, PurchaseFlags.trialEnabled);
        Bugly.init(this, "YOUR_BUGLY_APP_ID", PurchaseFlags.debugEnabled);
    }

    private void initThirdLib() {
        //smart refresh layout default footer
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> new com.scwang.smartrefresh.layout.footer.ClassicsFooter(context));


        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> com.orhanobut.logger.Logger.e(e, "RxJava not handle error"));

        if (!com.squareup.leakcanary.LeakCanary.isInAnalyzerProcess(this))
            com.squareup.leakcanary.LeakCanary.install(this);

        XGPushConfig.enableDebug(this, PurchaseFlags.debugEnabled); // 调试模式


    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return MallComponentImpl.builder().application(this).build();
    }

    /**
     * Compares the package name with the current process name; a process whose name carries a
     * suffix after the package name gives false.
     */
    private boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = ProcessUtils.getProcessName(context);
        return packageName.equals(processName);

    }

    /**
     * Order matters: the marker file must exist before the activity starts, because
     * checkUntilLoadDexSuccess waits for MultidexLoadActivity to delete it; MultiDex.install then
     * runs again in this process after the wait.
     */
    private void loadMultiDex(Context context) {
        newTempFile(context);
        Intent intent = new Intent(context, MultidexLoadActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        checkUntilLoadDexSuccess(context);
        long oldTimeMillis = System.currentTimeMillis();
        MultiDex.install(context);
        Log.d(TAG, "第二次 MultiDex.install 结束，耗时: " + (System.currentTimeMillis() - oldTimeMillis));
    }

    private void newTempFile(Context context) {
        try {
            File tempFile = new File(context.getCacheDir().getAbsolutePath(),
                    "load_dex.tmp");
            if (!tempFile.exists()) {
                Log.d(TAG, "newTempFile: ");
                tempFile.createNewFile();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void checkUntilLoadDexSuccess(Context context) {
        File tempfFile = new File(context.getCacheDir().getAbsolutePath(),
                "load_dex.tmp");
        try {
            Log.d(TAG, "checkUntilLoadDexSuccess: >>> ");

            final int duration = 100;
            int count = 0;
            // Polls every 100 ms while the marker exists and gives up once count passes 40, so the
            // longest wait is 41 sleeps, about 4100 ms; MultiDex.install runs afterwards either
            // way.
            while (tempfFile.exists()) {
                Thread.sleep(duration);
                count++;

                Log.d(TAG, "checkUntilLoadDexSuccess: sleep count = " + count);

                if (count > 40) {
                    Log.d(TAG, "checkUntilLoadDexSuccess: 超时，等待时间： " + count * duration);
                    break;
                }
            }

            Log.d(TAG, "checkUntilLoadDexSuccess: 轮循结束，等待时间 " + duration * count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
