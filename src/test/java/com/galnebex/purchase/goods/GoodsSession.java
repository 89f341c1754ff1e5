/*
 * Takes the app from a launcher start to the main screen with a logged-in user, after first
 * resetting state that outlives each test so the run behaves as a first install. openMain loops;
 * on each pass it takes the first action that fits the current screen: follow a requested start,
 * tap agree, grant a new permission request, decline the update offer, skip the splash, finish the
 * guide, or log in. Otherwise it idles. The loop ends when the newest started screen is
 * MainActivity. After 30 s it fails with the screen texts, the last toast and selected log lines.
 * freshInstall must run before the launcher starts.
 */
package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
import com.galnebex.purchase.mall.main.MainActivity;

import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/**
 * Brings the app from its launcher to the main screen with the seeded user shop01 logged in, as
 * a user does: agreement, storage permission, splash or guide, login screen (AppDriver.logIn).
 */
final class GoodsSession {

    private GoodsSession() {
    }

    static Activity openMain() {
        // Starts the server only on the first call in the JVM; later calls return at once.
        AppDriver.startServer();
        // Must come before the launch, so the launcher meets empty preferences and a freshly
        // initialised router.
        freshInstall();
        LauncherActivity launcher = AppDriver.launch(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        String agree = app().getString(R.string.agree);
        // A 30 s wall-clock deadline for the whole launch sequence.
        long end = System.currentTimeMillis() + 30000;
        // getLastRequestedPermission keeps returning a request after it has been answered.
        // Remembering the answered object means only a new request object counts as a new prompt.
        Object permissionAnswered = null;
        // Compared by simple name, so any class named MainActivity ends the loop.
        while (!AppDriver.current().getClass().getSimpleName().equals("MainActivity")) {
            if (System.currentTimeMillis() > end) {
                StringBuilder log = new StringBuilder();
                for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
                    // Only warnings and above, plus lines mentioning needLogin, go into the
                    // failure message, which keeps it short.
                    if (item.type >= android.util.Log.WARN || item.msg.contains("needLogin")) {
                        log.append('\n').append(item.tag).append(": ").append(item.msg);
                    }
                }
                throw new AssertionError("no main screen; " + AppDriver.current().getClass().getSimpleName()
                        + " shows: " + AppDriver.visibleTexts() + "; toast: " + GoodsScreens.lastToast() + log);
            }
            Activity current = AppDriver.current();
            ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
            // A pending start comes first, so the checks below look at the screen the app moved
            // to, not the one it left.
            if (nextStarted()) {
                AppDriver.followNext();
            } else if (AppDriver.findText(agree) != null) {
                AppDriver.clickText(agree);
            } else if (request != null && request != permissionAnswered) {
                permissionAnswered = request;
                AppDriver.allowPermissions(current);
            } else if (current != launcher && shown(R.id.iv_cancel)) {
                // The update offer: the user declines it, and the launcher gets its result.
                AppDriver.click(R.id.iv_cancel);
                // Hands the launcher what the offer screen set as its result, together with the
                // intent that started the offer, as the system does when an activity started for a
                // result finishes.
                shadowOf(launcher).receiveResult(current.getIntent(), shadowOf(current).getResultCode(),
                        shadowOf(current).getResultIntent());
                AppDriver.idle(300);
            } else if (shown(R.id.btn_skip)) {
                AppDriver.click(R.id.btn_skip);
            } else if (current.findViewById(R.id.pager_guide) != null) {
                ViewPager pager = current.findViewById(R.id.pager_guide);
                // Jumps straight to the last guide page. For example, a count of 4 selects item 3,
                // where the join button is expected.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                AppDriver.idle(300);
                // findViewById returns the first view with the id, which in a pager can be a page
                // that is not shown. shownIn returns the first one that is shown.
                View join = shownIn(current.getWindow().getDecorView(), R.id.btn_join);
                if (join != null) {
                    AppDriver.click(join);
                }
            } else if (shown(R.id.btn_login)) {
                // logIn returns the main screen's intent that the login asked for. Launching it
                // makes MainActivity current, which ends the loop.
                AppDriver.launch(MainActivity.class, AppDriver.logIn());
            } else {
                // Nothing to act on yet, so the main looper runs and pending work and network
                // answers can arrive.
                AppDriver.idle(100);
            }
        }
        // Gives the main screen 800 ms to load its first data before the caller reads it.
        AppDriver.idle(800);
        return AppDriver.current();
    }

    /**
     * True only for a view of the current activity that is shown, meaning it and every ancestor
     * are visible.
     */
    private static boolean shown(int id) {
        View view = AppDriver.current().findViewById(id);
        return view != null && view.isShown();
    }

    /**
     * Depth-first search for the first shown view with the id. A matching view that is hidden is
     * passed over, and its subtree is still searched.
     */
    private static View shownIn(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownIn(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the app asked for an activity; requests that name none (broadcast-like) are dropped. */
    private static boolean nextStarted() {
        // Only peeks, so the start stays queued for followNext. Intents without a component are
        // removed here because followNext skips them too.
        Intent next = shadowOf(app()).peekNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            shadowOf(app()).getNextStartedActivity();
            next = shadowOf(app()).peekNextStartedActivity();
        }
        return next != null;
    }

    /**
     * Each test runs a new app in the same JVM, but some state outlives the app of an earlier test:
     * the driver's list of started screens, ARouter's context and interceptors (it initialises
     * once per JVM), and the app's SharedPrefs singleton (opened on the first app's context). They
     * are pointed at the new app, so every test starts as a fresh install. As the system does for
     * a new process, the HTTP inspector's content provider that its library's manifest declares is
     * installed (its interceptor writes every call there).
     */
    private static void freshInstall() {
        try {
            ((java.util.List<?>) field(AppDriver.class, "started").get(null)).clear();

            // Destroy comes before init, since init runs only once per JVM otherwise.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy();
            com.alibaba.android.arouter.launcher.ARouter.init(app());
            // Registers the provider under the package name plus ".chuck.provider".
            org.robolectric.Robolectric.setupContentProvider(
                    com.readystatesoftware.chuck.internal.data.ChuckContentProvider.class, app().getPackageName() + ".chuck.provider");

            Object prefs = com.galnebex.purchase.data.SharedPrefs.getInstance(app());
            // Opens the new app's named preferences file and empties it synchronously with commit.
            // It then hands both the file and a new editor to the singleton, so its reads and
            // writes go to this app's file.
            android.content.SharedPreferences fresh = app().getSharedPreferences("mall_share_preferences", Context.MODE_PRIVATE);
            fresh.edit().clear().commit();
            field(prefs.getClass(), "prefs").set(prefs, fresh);
            field(prefs.getClass(), "editor").set(prefs, fresh.edit());
        } catch (ReflectiveOperationException e) {
            // A missing field stops the test instead of letting it run on state left by an earlier
            // test.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Looks up a field declared on exactly that class, not an inherited one, and opens it for
     * reading and writing.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
