/*
 * Shared navigation helpers for the My tab tests. openMyTab launches MainActivity with the intent
 * from AppDriver.logIn and clicks the My button. open runs an action, waits until Robolectric
 * records a started activity that names a component, follows it and idles. shows and waitShows
 * search the visible texts by substring. paidOrder and loginCookie call ShopServer over HTTP with
 * their own session, to create data the screens then display.
 */
package com.galnebex.purchase.my;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.shopserver.ShopServer;

/**
 * Reaches the My tab as a signed-in user: the login screen with the seeded account typed in, the
 * main screen the app opens after it, the My tab.
 */
final class MyScreens {

    /**
     * Login name and password of the seeded account; PHONE is the number that SMS codes are looked
     * up under.
     */
    static final String USER = "shop01";
    static final String PASSWORD = "abc12345";
    static final String PHONE = "13800000001";

    private MyScreens() {
    }

    /** Logs in as the seeded user on the login screen (AppDriver.logIn) and shows the My tab. */
    static Activity openMyTab() {
        AppDriver.launch(MainActivity.class, AppDriver.logIn());
        // Idles after the launch and after the tab click so both screens finish loading before the
        // caller inspects them.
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

    /**
     * Every screen change goes through here: without the wait on nextStarted, followNext could run
     * before the action had started anything.
     */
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
            // Matches by contains, not equals, so "+500.00" satisfies a search for "500".
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    static void waitShows(String part) {
        AppDriver.waitFor("\"" + part + "\" on screen", () -> shows(part));
    }

    /** Whether the app asked for an activity; requests that name none are dropped. */
    static boolean nextStarted() {
        // Peeks first so an intent that names a component stays queued for followNext; only
        // intents with no component are taken off the queue and dropped.
        Intent next = shadowOf(app()).peekNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            shadowOf(app()).getNextStartedActivity();
            next = shadowOf(app()).peekNextStartedActivity();
        }
        return next != null;
    }

    /**
     * An order of one orange juice placed and paid by WeChat from another client (the provider's
     * notification completes it), shipped if asked. Returns the sub-order number.
     */
    static String paidOrder(boolean shipped) {
        // Keeps only the part before the first ';', the name=value pair, without the cookie's
        // attributes.
        String cookie = loginCookie().split(";")[0];
        String items = "[{\"itemId\":\"1001\",\"skuId\":\"100101\",\"quantity\":1}]";
        okhttp3.Request add = new okhttp3.Request.Builder().url(ShopServer.baseUrl("order") + "h5/order/add").header("Cookie", cookie)
                .post(new okhttp3.FormBody.Builder().add("itemList", items).add("addrAreaId", "110101").build()).build();
        String orderNo;
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(add).execute()) {
            // The order number is read from data.orderNo of the add response, and the WeChat pay
            // order is then requested for it under the same cookie.
            orderNo = new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("orderNo").getAsString();
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(ShopServer.baseUrl("order")
                    + "pay/h5/getPayOrder/wx/" + orderNo).header("Cookie", cookie).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // && binds tighter than ||, so shipping is tried only when shipped is true and payment
        // succeeded; either failure throws. The sub-order is the order number with "-1" appended:
        // order N ships as N-1.
        if (!ShopServer.completePayment(orderNo) || shipped && !ShopServer.ship(orderNo + "-1")) {
            throw new AssertionError("order not paid or shipped: " + orderNo);
        }
        return orderNo + "-1";
    }

    private static String loginCookie() {
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("loginCode", USER).add("loginPassword", PASSWORD).build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(ShopServer.baseUrl("uc") + "user/login").post(form).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // Returns the raw Set-Cookie header of the login response; paidOrder trims it to its
            // first pair.
            return response.header("Set-Cookie");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
