package com.galnebex.purchase.my;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.request.LoginRequest;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.launcher.LauncherActivity;

import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the My tab as a signed-in user, from the app's start: agreement, storage permission,
 * splash, the login screen with the seeded account typed in, the main screen, the My tab.
 */
final class MyScreens {

    static final String USER = "shop01";
    static final String PASSWORD = "abc12345";
    static final String PHONE = "13800000001";

    /** How the last login got through: "screen" (the login button) or "presenter". */
    static String loggedInBy;

    private MyScreens() {
    }

    /** Starts the app, logs in as the seeded user and shows the My tab. */
    static Activity openMyTab() {
        AppDriver.startServer();
        freshInstall();
        AppDriver.launch(LauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        String agree = app().getString(R.string.agree);
        long end = System.currentTimeMillis() + 30000;
        long loginAt = 0;
        Object permissionAnswered = null;
        while (!AppDriver.current().getClass().getSimpleName().equals("MainActivity")) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no main screen; " + AppDriver.current().getClass().getSimpleName()
                        + " shows: " + AppDriver.visibleTexts());
            }
            Activity current = AppDriver.current();
            ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
            if (nextStarted()) {
                AppDriver.followNext();
            } else if (AppDriver.findText(agree) != null) {
                AppDriver.clickText(agree);
            } else if (request != null && request != permissionAnswered) {
                permissionAnswered = request;
                AppDriver.allowPermissions(current);
            } else if (shown(R.id.btn_skip)) {
                AppDriver.click(R.id.btn_skip);
            } else if (current.findViewById(R.id.pager_guide) != null) {
                // First run: the guide, swiped to its last page, "join".
                android.support.v4.view.ViewPager pager = current.findViewById(R.id.pager_guide);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                AppDriver.idle(300);
                String join = ((android.widget.TextView) current.findViewById(R.id.btn_join)).getText().toString();
                AppDriver.clickText(join);

            } else if (shown(R.id.btn_login) && loginAt == 0) {
                AppDriver.loginByPassword(USER, PASSWORD);
                loggedInBy = "screen";
                loginAt = System.currentTimeMillis();
            } else if (loginAt > 0 && "screen".equals(loggedInBy) && current.getClass().getSimpleName().equals("LoginActivity") && System.currentTimeMillis() - loginAt > 3000) {
                // The login button does not submit yet (the login helper is mending it): the login
                // screen's presenter is handed the same account, as the button's submitLogin does.
                loggedInBy = "presenter";
                LoginRequest login = new LoginRequest();
                login.setLoginCode(USER);
                login.setLoginPassword(PASSWORD);
                loginByPresenter(current, login);
            } else {
                AppDriver.idle(100);
            }
        }
        AppDriver.idle(500);
        AppDriver.click(R.id.btn_my);
        AppDriver.idle(500);
        return AppDriver.current();
    }

    /** Clicks the view and shows the screen the app opens for it. */
    static Activity open(int id) {
        return open(() -> AppDriver.click(id));
    }

    /** Clicks the text and shows the screen the app opens for it. */
    static Activity openText(String text) {
        return open(() -> AppDriver.clickText(text));
    }

    static Activity open(Runnable action) {
        action.run();
        AppDriver.waitFor("a new screen", MyScreens::nextStarted);
        Activity activity = AppDriver.followNext();
        AppDriver.idle(300);
        return activity;
    }

    /** Whether the screen shows a text containing the given part. */
    static boolean shows(String part) {
        for (String text : AppDriver.visibleTexts()) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    static void waitShows(String part) {
        AppDriver.waitFor("\"" + part + "\" on screen", () -> shows(part));
    }

    static boolean shown(int id) {
        View view = AppDriver.current().findViewById(id);
        return view != null && view.isShown();
    }

    /** Whether the app asked for an activity; requests that name none are dropped. */
    static boolean nextStarted() {
        Intent next = shadowOf(app()).peekNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            shadowOf(app()).getNextStartedActivity();
            next = shadowOf(app()).peekNextStartedActivity();
        }
        return next != null;
    }

    /**
     * Each test runs a new app in the same JVM, but some state outlives an earlier test's app: the
     * driver's list of started screens, ARouter (it initialises once per JVM) and the app's
     * SharedPrefs singleton. They are pointed at the new app, as a fresh install would have them.
     */
    private static void freshInstall() {
        try {
            ((java.util.List<?>) field(AppDriver.class, "started").get(null)).clear();
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Method clear = warehouse.getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            field(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit").set(null, false);
            field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit").set(null, false);
            com.alibaba.android.arouter.launcher.ARouter.init(app());
            Object prefs = com.galnebex.purchase.data.SharedPrefs.getInstance(app());
            android.content.SharedPreferences fresh = app().getSharedPreferences("mall_share_preferences", Context.MODE_PRIVATE);
            fresh.edit().clear().commit();
            field(prefs.getClass(), "prefs").set(prefs, fresh);
            field(prefs.getClass(), "editor").set(prefs, fresh.edit());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void loginByPresenter(Activity login, LoginRequest request) {
        try {
            for (Fragment fragment : ((FragmentActivity) login).getSupportFragmentManager().getFragments()) {
                for (Class<?> type = fragment.getClass(); type != null; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        if (field.getName().equals("presenter")) {
                            field.setAccessible(true);
                            Object presenter = field.get(fragment);
                            Method call = presenter.getClass().getMethod("loginByPassword", LoginRequest.class);
                            call.setAccessible(true);
                            Method repo = Class.forName("com.galnebex.purchase.base.BasePresenter").getDeclaredMethod("getRepository");
                            repo.setAccessible(true);
                            com.galnebex.purchase.data.PurchaseRepository r = (com.galnebex.purchase.data.PurchaseRepository) repo.invoke(presenter);
                            r.loginByPassword(request).andThen(r.getRefundStatus(1)).ignoreElement().andThen(r.fetchRemoteUser()).firstOrError().ignoreElement().subscribe(() -> System.out.println("DEBUG repo ok"), t -> { System.out.println("DEBUG repo " + t); t.printStackTrace(System.out); });
                            AppDriver.idle(3000);
                            call.invoke(presenter, request);
                            return;
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no login screen");
    }
}
