/*
 * Helpers that the start test and the start command share, to move the app between screens under
 * Robolectric, which records activity and service starts without performing them. newProcess must
 * run before each launch, so ARouter and the stored preferences match the new application. next
 * and nextScreen wait for a queued activity start and let AppDriver.followNext perform it. toMain
 * loops over those screens, handling each kind until the main screen comes.
 */
package com.galnebex.purchase.start;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.guide.GuideActivity;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.update.VersionUpdateActivity;

/**
 * The steps of the app's start that the start command and the start tests share: from the
 * launcher (agreement, permission) through what the app shows next (the update offer, the
 * first-run guide, the splash, the login screen) to the main screen.
 */
final class StartFlow {

    private StartFlow() {
    }

    /**
     * What the system does for a new process before the app's first screen, where Robolectric
     * doesn't: installs the HTTP inspector's content provider that the library's manifest declares
     * (its interceptor writes every call there), and hands ARouter this test's application
     * (ARouter keeps the application of its first init in static fields).
     */
    static void newProcess() {
        org.robolectric.Robolectric.setupContentProvider(
                com.readystatesoftware.chuck.internal.data.ChuckContentProvider.class, app().getPackageName() + ".chuck.provider");
        // Destroy comes first, so that init takes this test's application instead of keeping the
        // one from an earlier test.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
        com.alibaba.android.arouter.launcher.ARouter.init(app());
        // A new install: the app's preferences object outlives the previous test's application
        // in this JVM (a static singleton), so its stored values are cleared as a new install has none.
        try {
            // Reaches the singleton through its holder's static INSTANCE field, and its private
            // prefs field, both by reflection.
            Class<?> holder = Class.forName("com.galnebex.purchase.data.SharedPrefs$SingletonHolder");
            java.lang.reflect.Field instance = holder.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            java.lang.reflect.Field prefs = com.galnebex.purchase.data.SharedPrefs.class.getDeclaredField("prefs");
            prefs.setAccessible(true);
            ((android.content.SharedPreferences) prefs.get(instance.get(null))).edit().clear().commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last start of the given service the app asked for (the system would run it). */
    static Intent startedService(Class<?> type) {
        // Waits until at least one matching start is recorded, and fails through waitFor if none
        // comes.
        AppDriver.waitFor(type.getSimpleName() + " started", () -> {
            for (Intent intent : shadowOf(app()).getAllStartedServices()) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
        Intent found = null;
        // Scans all recorded starts without consuming them and keeps the last match, so a repeated
        // start yields its newest intent.
        for (Intent intent : shadowOf(app()).getAllStartedServices()) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        return found;
    }

    /** Waits until the app starts its next screen, and starts it as the system does. */
    static Activity next() {
        // hasNext only peeks at the queue; followNext is what takes the queued intent.
        AppDriver.waitFor("the next screen", StartFlow::hasNext);
        return AppDriver.followNext();
    }

    /** Starts the app from the launcher icon. */
    static LauncherActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return AppDriver.launch(LauncherActivity.class, intent);
    }

    /** Hands the result of the screen shown now back to the screen that started it, as the system does when it finishes. */
    static void returnResult(Activity caller) {
        Activity finished = AppDriver.current();
        // The shown screen must already have finished itself, or there is no result to hand back.
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        }
        // Delivers the finished screen's result code and data to the caller's result callback,
        // then idles so the caller can react.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppDriver.idle(300);
    }

    /** Swipes the guide to its last page and taps its join button. */
    static void joinFromGuide() {
        ViewPager pager = AppDriver.find(R.id.pager_guide);
        // A looping banner adapter reports more items than real pages, so the real count comes
        // from the pager; with 3 real pages the loop visits pages 1 and 2, ending on the last one.
        int pages = pager.getAdapter() instanceof com.galnebex.common.widget.BannerViewPager.LoopAdapter
                ? ((com.galnebex.common.widget.BannerViewPager) pager).getRealCount() : pager.getAdapter().getCount();
        for (int page = 1; page < pages; page++) {
            pager.setCurrentItem(page, false);
            AppDriver.idle(100);
        }
        AppDriver.clickText(app().getString(R.string.guide_join));
    }

    /**
     * Follows the app from the launcher (agreement and permission passed) to the main screen:
     * declines the update offer, joins from the guide, skips the splash, logs in with the given
     * step; prints each screen on the way when {@code print} is set.
     */
    static MainActivity toMain(LauncherActivity launcher, Runnable login, boolean print) {
        boolean splash = true;
        // Eight steps bound the walk; if the main screen hasn't come by then, the AssertionError
        // below reports what is shown.
        for (int step = 0; step < 8; step++) {
            // The launcher is passed only while the splash may still appear; after the guide, the
            // login or the splash, null turns the splash check off.
            Activity shown = nextScreen(splash ? launcher : null);
            if (shown instanceof MainActivity) {
                return (MainActivity) shown;
            }
            if (shown instanceof VersionUpdateActivity) {
                show(print, "update");
                AppDriver.click(R.id.iv_cancel);
                // Cancelling finishes the update screen, and its result goes to the launcher as
                // the system would deliver it, so the launcher can go on.
                returnResult(launcher);
            } else if (shown instanceof GuideActivity) {
                splash = false;
                show(print, "guide");
                joinFromGuide();
            } else if (shown instanceof LoginActivity) {
                splash = false;
                show(print, "login");
                login.run();
            } else if (shown instanceof LauncherActivity) {
                splash = false;
                show(print, "splash");
                AppDriver.click(R.id.btn_skip);
            }
        }
        throw new AssertionError("the main screen did not come; screen shows: " + AppDriver.visibleTexts());
    }

    /** Waits until the app starts a screen (or the launcher shows its splash), and starts it. */
    private static Activity nextScreen(LauncherActivity launcher) {
        // Either a queued screen start or the launcher's visible skip button ends the wait.
        AppDriver.waitFor("the next screen", () -> hasNext() || splashShown(launcher));
        // A queued start takes precedence over the splash.
        if (hasNext()) {
            return AppDriver.followNext();
        }
        // The splash is drawn on the launcher itself, so the launcher is returned as the screen to
        // handle.
        return launcher;
    }

    private static boolean hasNext() {
        Intent next = shadowOf(app()).peekNextStartedActivity();
        // Intents without a component are not counted as screens.
        return next != null && next.getComponent() != null;
    }

    private static boolean splashShown(LauncherActivity launcher) {
        // A null launcher means the splash phase is over; a finishing launcher no longer shows it.
        if (launcher == null || launcher.isFinishing()) {
            return false;
        }
        android.view.View skip = launcher.findViewById(R.id.btn_skip);
        return skip != null && skip.isShown();
    }

    private static void show(boolean print, String name) {
        if (print) {
            AppDriver.show(name);
        }
    }
}
