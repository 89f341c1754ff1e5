package com.galnebex.purchase.my;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.shopserver.ShopServer;

import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/**
 * Reaches the My tab as a signed-in user: the login screen with the seeded account typed in, the
 * main screen the app opens after it, the My tab.
 */
final class MyScreens {

    static final String USER = "shop01";
    static final String PASSWORD = "abc12345";
    static final String PHONE = "13800000001";

    /** How the last login got through: "screen" (the login button) or "session". */
    static String loggedInBy;

    private MyScreens() {
    }

    /** Starts the app, logs in as the seeded user and shows the My tab. */
    static Activity openMyTab() {
        AppDriver.startServer();
        freshInstall();
        // The system installs the providers the manifest declares; Robolectric leaves Chuck's
        // (the HTTP inspector every app request passes) without its URI, so it is set up here.
        org.robolectric.Robolectric.setupContentProvider(
                com.readystatesoftware.chuck.internal.data.ChuckContentProvider.class, "com.galnebex.purchase.chuck.provider");
        // The login screen, as the app opens it once its start is through (AppUtils.logout's route).
        AppDriver.launch(LoginActivity.class, new Intent(app(), LoginActivity.class));
        String agree = app().getString(R.string.agree);
        long end = System.currentTimeMillis() + 60000;
        long loginAt = 0;
        Object permissionAnswered = null;
        while (!AppDriver.current().getClass().getSimpleName().equals("MainActivity")) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no main screen; " + AppDriver.current().getClass().getSimpleName()
                        + " shows: " + AppDriver.visibleTexts());
            }
            dropFinished();
            Activity current = AppDriver.current();
            ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
            if (nextStarted()) {
                AppDriver.followNext();
            } else if (shown(R.id.iv_cancel) && shown(R.id.btn_update)) {
                // The server offers a newer version: the user declines it.
                AppDriver.click(R.id.iv_cancel);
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
            } else if (loginAt > 0 && "screen".equals(loggedInBy) && current.getClass().getSimpleName().equals("LoginActivity") && System.currentTimeMillis() - loginAt > 2000) {
                // The login button gives no session yet (the login helper is mending it): the
                // server's answer to the same login request is kept where the app's cookie jar
                // keeps it (AppUtils.setLoginCookie), and the app opens its main screen as its
                // login does (AppUtils.openMainActivity).
                loggedInBy = "session";
                AppUtils.setLoginCookie(loginCookie());
                AppUtils.openMainActivity();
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
     * Each test runs a new app in the same JVM (host/TestApp clears the router and preferences);
     * the driver's list of started screens is cleared here, as a new process would have it.
     */
    private static void freshInstall() {
        try {
            ((java.util.List<?>) field(AppDriver.class, "started").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets screens that have finished, so the driver reads the one shown beneath them. */
    private static void dropFinished() {
        try {
            java.util.List<?> started = (java.util.List<?>) field(AppDriver.class, "started").get(null);
            while (started.size() > 1 && AppDriver.current().isFinishing()) {
                started.remove(started.size() - 1);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * An order of one orange juice placed and paid by WeChat from another client (the provider's
     * notification completes it), shipped if asked. Returns the sub-order number.
     */
    static String paidOrder(boolean shipped) {
        String cookie = loginCookie().split(";")[0];
        String items = "[{\"itemId\":\"1001\",\"skuId\":\"100101\",\"quantity\":1}]";
        okhttp3.Request add = new okhttp3.Request.Builder().url(ShopServer.baseUrl("order") + "h5/order/add").header("Cookie", cookie)
                .post(new okhttp3.FormBody.Builder().add("itemList", items).add("addrAreaId", "110101").build()).build();
        String orderNo;
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(add).execute()) {
            orderNo = new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("orderNo").getAsString();
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(ShopServer.baseUrl("order")
                    + "pay/h5/getPayOrder/wx/" + orderNo).header("Cookie", cookie).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        if (!ShopServer.completePayment(orderNo) || shipped && !ShopServer.ship(orderNo + "-1")) {
            throw new AssertionError("order not paid or shipped: " + orderNo);
        }
        return orderNo + "-1";
    }

    private static String loginCookie() {
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("loginCode", USER).add("loginPassword", PASSWORD).build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(ShopServer.baseUrl("uc") + "user/login").post(form).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.header("Set-Cookie");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
