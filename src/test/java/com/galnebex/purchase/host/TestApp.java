/*
 * Stands in for the Application that Robolectric creates for each test. onCreate resets static
 * state kept from an earlier test, installs an RxJava main-thread scheduler that belongs to this
 * test alone, and starts and resets the shop server before running App's own onCreate. The order
 * matters: the router and preferences are cleared and the server's URLs set before super.onCreate,
 * and the content provider is registered after it. MainThreadOfOneRun wraps every main-thread
 * task, so once a newer run begins, tasks from the older one are dropped instead of run.
 */
package com.galnebex.purchase.host;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.mall.App;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * The app as Robolectric hosts it: App itself, started afresh for each test. A device starts a
 * new process for each run of the app; Robolectric keeps one class loader for many tests, so the
 * router's static state from an earlier test (its "already initialised" flags, its route tables and
 * the Application of that test) is cleared first, as a new process would have it. The shop
 * server's replacement is started before the app reads its base URLs, so every test's app talks
 * to it, and its store is seeded afresh for each test. The work of an earlier test's app that
 * still runs on background threads (a request sent as that test ended) is dropped when it hands
 * back to the main thread, as the old process's work dies with it: an answer to such a request
 * ("login expired" from the re-seeded store) would otherwise log the next test's app out.
 */
public class TestApp extends App {

    /** The main thread as the app of the test that runs now schedules on it. */
    private static MainThreadOfOneRun mainThread;

    @Override
    public void onCreate() {
        try {
            // Both the facade and its inner class keep an init flag. Clearing both lets init run
            // again on the new Application.
            clear(ARouter.class, "hasInit");
            clear(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit");
            // Warehouse.clear empties the route tables left by the last init.
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // The preferences singleton holds the previous test's stored values in memory.
            Field context = com.galnebex.purchase.data.SharedPrefs.class.getDeclaredField("sContext");
            context.setAccessible(true);
            // Only a context set by an earlier app means the singleton may hold values. On the
            // first test nothing is touched.
            if (context.get(null) != null) {
                Field instance = Class.forName("com.galnebex.purchase.data.SharedPrefs$SingletonHolder").getDeclaredField("INSTANCE");
                instance.setAccessible(true);
                Field prefs = com.galnebex.purchase.data.SharedPrefs.class.getDeclaredField("prefs");
                prefs.setAccessible(true);
                ((android.content.SharedPreferences) prefs.get(instance.get(null))).edit().clear().commit();
            }
            // A new process has no screens; the app's static ActivityStack keeps those of the last test.
            Field activities = com.galnebex.purchase.util.ActivityStack.class.getDeclaredField("activities");
            activities.setAccessible(true);
            ((java.util.List<?>) activities.get(null)).clear();
            // Chuck's interceptor, in every HTTP client the app builds, lists recent calls in a
            // notification from one shared buffer that it reads unguarded while other clients' calls
            // add to it, failing calls at random; as while Chuck's own screen is open, it leaves that.
            Field shown = com.readystatesoftware.chuck.internal.ui.BaseChuckActivity.class.getDeclaredField("inForeground");
            shown.setAccessible(true);
            shown.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Marks the previous run as ended before the new scheduler takes over, so its pending or
        // late tasks become no-ops.
        if (mainThread != null) {
            mainThread.ended = true;
        }
        MainThreadOfOneRun run = new MainThreadOfOneRun(io.reactivex.android.schedulers.AndroidSchedulers.from(android.os.Looper.getMainLooper()));
        mainThread = run;
        // Every request for the main-thread scheduler now returns this run's wrapper, whatever
        // scheduler is passed in.
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> run);
        // AppDriver's list is static. Clearing it here lets the new app's first launch become
        // current.
        AppDriver.forgetScreens();
        AppDriver.startServer();
        // Each test's app meets the shop as its seed describes it. A test with other sandbox
        // settings has its own copy of the server, so the base URLs are pointed at this one.
        com.galnebex.shopserver.ShopServer.reset();
        com.galnebex.shopserver.ShopServer.pointAppHere();
        // App's own start runs only after the resets, so it sees the cleared router and
        // preferences and this server's URLs.
        super.onCreate();
        // The system installs the providers the manifest declares when the process starts; Chuck's
        // (the app's HTTP inspector) is looked up on every request.
        org.robolectric.Robolectric.setupContentProvider(
                com.readystatesoftware.chuck.internal.data.ChuckContentProvider.class, getPackageName() + ".chuck.provider");
    }

    /**
     * Sets a static boolean field to false, whatever its access modifier.
     */
    private static void clear(Class<?> type, String flag) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(flag);
        field.setAccessible(true);
        field.setBoolean(null, false);
    }

    /** Runs on the main thread what the app schedules there until the run has ended, then nothing. */
    private static final class MainThreadOfOneRun extends Scheduler {

        /**
         * The real main-thread scheduler on the main looper, which does all the queuing and
         * timing.
         */
        private final Scheduler main;
        /**
         * Volatile because the flag is written when the next app starts and read by whichever
         * thread runs the task.
         */
        private volatile boolean ended;

        MainThreadOfOneRun(Scheduler main) {
            this.main = main;
        }

        /**
         * The flag is checked when the task runs, not when it is scheduled, so a task queued
         * before the run ended is still dropped.
         */
        private Runnable whileRunning(Runnable work) {
            return () -> {
                if (!ended) {
                    work.run();
                }
            };
        }

        @Override
        public Disposable scheduleDirect(Runnable work, long delay, TimeUnit unit) {
            // Delays and disposal pass to the wrapped scheduler unchanged; only the task itself is
            // wrapped.
            return main.scheduleDirect(whileRunning(work), delay, unit);
        }

        @Override
        public Worker createWorker() {
            // Each wrapper worker stands over one of the main scheduler's workers, and disposing
            // it disposes that worker, so cancellation still reaches queued tasks.
            Worker worker = main.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable work, long delay, TimeUnit unit) {
                    return worker.schedule(whileRunning(work), delay, unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }
}
