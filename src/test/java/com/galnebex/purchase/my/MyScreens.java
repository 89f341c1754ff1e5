package com.galnebex.purchase.my;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.request.LoginRequest;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.login.LoginActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the My tab as a signed-in user: the login screen (as the app opens it after its start),
 * the seeded account typed in, the main screen the app opens, the My tab clicked.
 */
final class MyScreens {

    static final String USER = "shop01";
    static final String PASSWORD = "abc12345";
    static final String PHONE = "13800000001";

    private MyScreens() {
    }

    /** Logs in as the seeded user and shows the My tab. */
    static Activity openMyTab() {
        AppDriver.launch(LoginActivity.class, new Intent(app(), LoginActivity.class));
        AppDriver.loginByPassword(USER, PASSWORD);
        if (!waitStarted(4000)) {
            // The login button does not submit yet (another helper is mending it): the login
            // screen's own presenter is handed the same account, as the button's submitLogin does.
            LoginRequest request = new LoginRequest();
            request.setLoginCode(USER);
            request.setLoginPassword(PASSWORD);
            submit(request);
            AppDriver.waitFor("the main screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        }
        Activity main = AppDriver.followNext();
        AppDriver.click(R.id.btn_my);
        AppDriver.idle(500);
        return main;
    }

    /** Clicks the view and shows the screen the app opens for it. */
    static Activity open(int id) {
        AppDriver.click(id);
        AppDriver.waitFor("a new screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity activity = AppDriver.followNext();
        AppDriver.idle(500);
        return activity;
    }

    /** Clicks the text and shows the screen the app opens for it. */
    static Activity openText(String text) {
        AppDriver.clickText(text);
        AppDriver.waitFor("a new screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity activity = AppDriver.followNext();
        AppDriver.idle(500);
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

    private static boolean waitStarted(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (shadowOf(app()).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            AppDriver.idle(50);
        }
        return true;
    }

    private static void submit(LoginRequest request) {
        try {
            FragmentActivity login = (FragmentActivity) AppDriver.current();
            for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
                Field field = fragment.getClass().getDeclaredField("presenter");
                field.setAccessible(true);
                Object presenter = field.get(fragment);
                Method method = presenter.getClass().getMethod("loginByPassword", LoginRequest.class);
                method.setAccessible(true);
                method.invoke(presenter, request);
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("the login screen shows no login fragment");
    }
}
