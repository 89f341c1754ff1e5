/*
 * Test steps shared by the order and address tests. startLoggedIn launches MainActivity with
 * AppDriver.logIn's result and accepts the agreement if it is asked. screenStarted is the wait
 * condition behind every screen change. post and get act as a second client of the seeded account
 * over OkHttp against ShopServer's api base URL. Each call logs in again for a session cookie and
 * unwraps the response's "data" object.
 */
package com.galnebex.purchase.order;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.shopserver.ShopServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Steps the order and address tests share: the app from its launcher to the main screen as the
 * seeded user, and what another client of the same account does on the server (fill the cart,
 * place an order) so a test can start from the screen a user reaches its job from.
 */
final class Shop {

    static final String USER = "shop01";
    static final String PASSWORD = "abc12345";

    /**
     * A single client serves every call. OkHttp keeps no cookies by default, so each request gets
     * its session from cookie() instead.
     */
    private static final OkHttpClient http = new OkHttpClient();

    private Shop() {
    }

    /** The login screen (where the app's start leads, J01 > J06), log in (AppDriver.logIn), the main screen. */
    static void startLoggedIn() {
        AppDriver.launch(MainActivity.class, AppDriver.logIn());
        AppDriver.idle(800);
        // the home tab asks once for the agreement
        if (AppDriver.findText(app().getString(R.string.agree)) != null) {
            AppDriver.clickText(app().getString(R.string.agree));
        }
    }

    /** Whether the app started a screen; drops the system's own intents (permission requests) before it. */
    static boolean screenStarted() {
        Intent next = shadowOf(app()).peekNextStartedActivity();
        // Only intents naming a component count as screens. Others are consumed so they never
        // block a later wait, and the first real start is left queued for AppDriver.followNext.
        while (next != null && next.getComponent() == null) {
            shadowOf(app()).getNextStartedActivity();
            next = shadowOf(app()).peekNextStartedActivity();
        }
        return next != null;
    }

    /** Posts a form to the server as the seeded user, from another client; returns "data". */
    static JsonObject post(String path, String... form) {
        // Every call logs in first, so the session cookie is always current for the seeded user.
        String cookie = cookie();
        FormBody.Builder body = new FormBody.Builder();
        // form holds alternating keys and values; an odd length throws on the last key's missing
        // value.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        return call(new Request.Builder().url(ShopServer.baseUrl("api") + path).header("Cookie", cookie)
                .post(body.build()).build());
    }

    /** Gets a path from the server as the seeded user, from another client; returns "data". */
    static JsonObject get(String path) {
        return call(new Request.Builder().url(ShopServer.baseUrl("api") + path).header("Cookie", cookie()).build());
    }

    /** Puts a SKU into the seeded user's cart. */
    static void putInCart(String skuId, int quantity) {
        post("shoppingCart/add", "skuId", skuId, "quantity", String.valueOf(quantity));
    }

    /** Places an order of one SKU to the seeded default address; returns orderNo and payPrice. */
    static JsonObject placeOrder(String skuId, int quantity) {
        // For example, placeOrder("100101", 1) sends the itemList
        // [{"skuId":"100101","quantity":1}] with the fixed addrAreaId.
        return post("h5/order/add", "itemList",
                "[{\"skuId\":\"" + skuId + "\",\"quantity\":" + quantity + "}]", "addrAreaId", "110101");
    }

    private static String cookie() {
        try (Response response = http.newCall(new Request.Builder().url(ShopServer.baseUrl("api") + "user/login")
                .post(new FormBody.Builder().add("loginCode", USER).add("loginPassword", PASSWORD).build())
                .build()).execute()) {
            // Keeps only the name=value pair before the first ";", dropping the cookie's
            // attributes.
            return response.header("Set-Cookie").split(";")[0];
        } catch (IOException e) {
            // I/O failures become unchecked, so the test fails at the call instead of going on
            // without server state.
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject call(Request request) {
        try (Response response = http.newCall(request).execute()) {
            JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // When "data" is missing or not an object, the whole envelope is returned so callers
            // still get a JsonObject.
            if (json.get("data") == null || !json.get("data").isJsonObject()) {
                return json;
            }
            return json.getAsJsonObject("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
