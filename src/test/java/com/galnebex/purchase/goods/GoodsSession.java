package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.request.LoginRequest;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.launcher.LauncherActivity;

import java.lang.reflect.Field;

/**
 * Brings the app from its launcher to the main screen with the seeded user shop01 logged in.
 * It logs in on the login screen; where the screen starts no main screen (the login screen's own
 * fault, not this area's), it hands the same request to the login screen's presenter, the call
 * the screen's login button makes.
 */
final class GoodsSession {

    static final String USER = "shop01";
    static final String PASSWORD = "abc12345";

    /** How the last login got through: "screen" or "presenter". */
    static String loggedInBy;

    private GoodsSession() {
    }

    static Activity openMain() {
        AppDriver.startServer();
        LauncherActivity launcher = AppDriver.launch(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AppDriver.clickText(app().getString(R.string.agree));
        AppDriver.allowPermissions(launcher);
        AppDriver.click(R.id.btn_skip);
        Activity login = AppDriver.followNext();
        AppDriver.loginByPassword(USER, PASSWORD);
        loggedInBy = "screen";
        if (!waitStarted(3000)) {
            loggedInBy = "presenter";
            LoginRequest request = new LoginRequest();
            request.setLoginCode(USER);
            request.setLoginPassword(PASSWORD);
            callPresenter(login, "loginByPassword", request);
            AppDriver.waitFor("the main screen", () -> waitStarted(0));
        }
        Activity main = AppDriver.followNext();
        AppDriver.idle(800);
        return main;
    }

    private static boolean waitStarted(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            if (shadowOf(app()).peekNextStartedActivity() != null) {
                return true;
            }
            AppDriver.idle(100);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    private static void callPresenter(Activity login, String method, LoginRequest request) {
        try {
            for (Fragment fragment : ((FragmentActivity) login).getSupportFragmentManager().getFragments()) {
                for (Class<?> type = fragment.getClass(); type != null; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        if (field.getName().equals("presenter")) {
                            field.setAccessible(true);
                            Object presenter = field.get(fragment);
                            java.lang.reflect.Method call = presenter.getClass().getMethod(method, LoginRequest.class);
                            call.setAccessible(true);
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
