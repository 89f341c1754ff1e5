/*
 * Prepares state for the after-sale tests in two ways. Through the app, it logs in and follows
 * started screens; directly, it calls the shop server's HTTP endpoints with OkHttp to log in, fill
 * the cart, place and pay orders, create after-sale requests and read their state. The static
 * token is the shared session: paidOrder gets it lazily from the login cookie, call attaches it to
 * every later request, and login clears it. json turns any reply whose result field is not 1 into
 * a test failure.
 */
package com.galnebex.purchase.aftersale;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.shopserver.ShopServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Setup for the after-sale tests: the user's session in the app, and paid orders made on the
 * shop server's replacement through its HTTP API (as the app's cart and payment screens make them).
 */
final class AfterSaleSetup {

    /**
     * USER and PASSWORD are sent by the HTTP login in paidOrder.
     */
    static final String USER = "shop01";
    static final String PASSWORD = "abc12345";
    /** Orange juice, 36.00; its supplier charges 8.00 freight under 99.00. */
    static final String SKU = "100101";
    static final String ITEM = "1001";

    /**
     * One client serves every call. token is set only in paidOrder and cleared only in login.
     */
    private static final OkHttpClient http = new OkHttpClient();
    private static String token;

    private AfterSaleSetup() {
    }

    /** Logs in on the login screen as a user does (AppDriver.logIn). */
    static void login() {
        // The host seeds the server afresh for each test, so an earlier test's session is gone.
        token = null;
        AppDriver.logIn();
    }

    /** Follows the screen the app asked for (its route interceptors hand it over on their thread). */
    static android.app.Activity next() {
        // The started activity is polled because route interceptors may hand the navigation over
        // on another thread. followNext then makes it current, and the idle lets it lay out before
        // callers touch it.
        AppDriver.waitFor("the next screen", () -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        android.app.Activity activity = AppDriver.followNext();
        AppDriver.idle(500);
        return activity;
    }

    /**
     * A paid order of one orange juice, made as the app makes it: added to the cart, submitted
     * and paid by WeChat (the provider's notification completes it). Returns the sub-order number.
     */
    static synchronized String paidOrder() {
        return paidOrder(ITEM, SKU, 1);
    }

    /** A paid order of that many pieces of the SKU. */
    static synchronized String paidOrder(String item, String sku, int quantity) {
        // Only the first order after login logs in over HTTP; later orders reuse the token.
        if (token == null) {
            String cookie;
            try (Response response = call(new Request.Builder().url(url("uc", "user/login"))
                    .post(new FormBody.Builder().add("loginCode", USER).add("loginPassword", PASSWORD).build()))) {
                cookie = response.header("Set-Cookie");
            }
            // The token is the cookie text between the first '=' and the first ';'. For example,
            // "auth=abc; Path=/" gives "abc".
            token = cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';'));
        }
        json(new Request.Builder().url(url("api", "shoppingCart/add"))
                .post(new FormBody.Builder().add("skuId", sku).add("quantity", String.valueOf(quantity)).build()));
        // The item list is a one-entry JSON array built by hand, with itemSkuId repeating the SKU.
        String items = "[{\"itemId\":\"" + item + "\",\"skuId\":\"" + sku + "\",\"itemSkuId\":\"" + sku + "\",\"quantity\":" + quantity + "}]";
        JsonObject order = json(new Request.Builder().url(url("order", "h5/order/add"))
                .post(new FormBody.Builder().add("itemList", items).add("addrAreaId", "110101").build()));
        // The order number is read from the add reply and names the pay request and the payment
        // completion that follow.
        String orderNo = order.getAsJsonObject("data").get("orderNo").getAsString();
        // Asks for the WeChat pay order. ShopServer.completePayment then completes it, and a false
        // result fails the test at once.
        json(new Request.Builder().url(url("order", "pay/h5/getPayOrder/wx/" + orderNo)).get());
        if (!ShopServer.completePayment(orderNo)) {
            throw new AssertionError("the order was not paid: " + orderNo);
        }
        // Tests work on the first sub-order, the order number with "-1" appended, so order 1234
        // gives 1234-1.
        return orderNo + "-1";
    }

    /** A paid order that the supplier has shipped. */
    static String shippedOrder() {
        String secondaryOrderNo = paidOrder();
        // ship reports success as a boolean, so a failed ship stops the test here rather than
        // later on a screen.
        if (!ShopServer.ship(secondaryOrderNo)) {
            throw new AssertionError("not shipped: " + secondaryOrderNo);
        }
        return secondaryOrderNo;
    }

    /** An after-sale request on the order's line, as the apply screens send it (type 0, 1 or 2). */
    static String refund(String secondaryOrderNo, int refundType) {
        // Always one piece of the fixed item and SKU with cause 0. refundType picks the kind, and
        // the returned refundNo is what tests pass to detail routes and to status.
        JsonObject answer = json(new Request.Builder().url(url("order", "h5/refund/add"))
                .post(new FormBody.Builder().add("secondaryOrderNo", secondaryOrderNo).add("orderSecSkuId", SKU)
                        .add("orderSecItemId", ITEM).add("refundType", String.valueOf(refundType))
                        .add("refundQuantity", "1").add("refundCause", "0").build()));
        return answer.getAsJsonObject("data").get("refundNo").getAsString();
    }

    /** A photo in each of the form's four photo lists. */
    static void addPhotos() {
        for (int list : new int[]{R.id.recycler_view_photo_1, R.id.recycler_view_photo_2,
                R.id.recycler_view_photo_3, R.id.recycler_view_photo_4}) {
            addPhoto(list);
        }
    }

    /**
     * A photo for the photo list: its add cell opens the album (the picture dialog in gallery
     * mode), and a picture is picked there.
     */
    static void addPhoto(int listId) {
        android.support.v7.widget.RecyclerView list = AppDriver.find(listId);
        // The last child of each photo list is its add cell, so the photo goes through the album
        // request as a user's pick would.
        AppDriver.click(list.getChildAt(list.getChildCount() - 1));
        android.app.Activity screen = AppDriver.current();
        // The album request is taken from the current screen's for-result queue so its intent can
        // be answered below.
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        java.io.File photo = new java.io.File(AppDriver.app().getCacheDir(), "photo" + listId + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // Each photo is a 40 by 40 blank PNG in the cache directory, named by list id, so the
            // four lists never share a file.
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Answering the album request with RESULT_OK and the file's URI hands the screen the
        // picture.
        shadowOf(screen).receiveResult(album.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        AppDriver.idle(300);
    }

    /** A tap on the wheel's row that many rows below its middle; the wheel scrolls it into the middle. */
    static void tapWheelRow(int wheelId, int rowsBelow) {
        android.view.View wheel = AppDriver.find(wheelId);
        float x = wheel.getWidth() / 2f;
        // A row is taken as one fifth of the wheel's inner height. For a 500-pixel wheel without
        // padding, rowsBelow 2 gives y = 250 + 2 × 100 = 450.
        float y = wheel.getHeight() / 2f + rowsBelow * (wheel.getHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom()) / 5f;
        long now = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper 500 ms lets the wheel's scroll end before the next tap or
        // confirm.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** The request's status on the server. */
    static int status(String refundNo) {
        // status and logisticsCode read the same refundMsg reply, taking afterStatus and
        // logisticsCode from its data.
        return json(new Request.Builder().url(url("order", "h5/refund/refundMsg/" + refundNo)).get())
                .getAsJsonObject("data").get("afterStatus").getAsInt();
    }

    /** The carrier code the goods were sent back with, on the server. */
    static String logisticsCode(String refundNo) {
        return json(new Request.Builder().url(url("order", "h5/refund/refundMsg/" + refundNo)).get())
                .getAsJsonObject("data").get("logisticsCode").getAsString();
    }

    private static String url(String segment, String path) {
        return ShopServer.baseUrl(segment) + path;
    }

    private static JsonObject json(Request.Builder request) {
        try (Response response = call(request)) {
            JsonObject body = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // Every reply must carry result 1; otherwise the failure message names the URL and the
            // whole body.
            if (body.get("result").getAsInt() != 1) {
                throw new AssertionError(request.build().url() + ": " + body);
            }
            return body;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Response call(Request.Builder request) {
        if (token != null) {
            // The token goes out as the auth cookie once paidOrder has one, so the login call
            // itself is sent without it.
            request.header("Cookie", "auth=" + token);
        }
        try {
            // The call runs synchronously and the caller must close the Response, as the
            // try-with-resources in paidOrder and json do.
            return http.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
