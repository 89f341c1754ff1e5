package com.galnebex.purchase.order;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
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

    private static final OkHttpClient http = new OkHttpClient();

    private Shop() {
    }

    /** Launcher, agreement, storage permission, skip the splash, log in, main screen. */
    static void startLoggedIn() {
        LauncherActivity launcher = AppDriver.launch(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AppDriver.clickText(app().getString(R.string.agree));
        AppDriver.allowPermissions(launcher);
        AppDriver.click(R.id.btn_skip);
        AppDriver.followNext();
        AppDriver.loginByPassword(USER, PASSWORD);
        if (!startedWithin(3000)) {
            // The login button hands over to submitLogin only at the end of its loading
            // animation; where that does not end here, call the fragment's submitLogin as it would.
            submitLogin();
        }
        AppDriver.waitFor("the main screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        AppDriver.followNext();
        AppDriver.idle(800);
    }

    private static boolean startedWithin(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (shadowOf(app()).peekNextStartedActivity() != null) {
                return true;
            }
            AppDriver.idle(100);
        }
        return false;
    }

    private static void submitLogin() {
        for (Fragment f : ((FragmentActivity) AppDriver.current()).getSupportFragmentManager().getFragments()) {
            try {
                java.lang.reflect.Method m = f.getClass().getDeclaredMethod("submitLogin");
                m.setAccessible(true);
                m.invoke(f);
                return;
            } catch (NoSuchMethodException e) {
                // not the login fragment
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no login fragment shown");
    }

    /** Posts a form to the server as the seeded user, from another client; returns "data". */
    static JsonObject post(String path, String... form) {
        String cookie = cookie();
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        return call(new Request.Builder().url(ShopServer.baseUrl("api") + path).header("Cookie", cookie)
                .post(body.build()).build());
    }

    /** Puts a SKU into the seeded user's cart. */
    static void putInCart(String skuId, int quantity) {
        post("shoppingCart/add", "skuId", skuId, "quantity", String.valueOf(quantity));
    }

    /** Places an order of one SKU to the seeded default address; returns the order number. */
    static String placeOrder(String skuId, int quantity) {
        JsonObject data = post("h5/order/add", "itemList",
                "[{\"skuId\":\"" + skuId + "\",\"quantity\":" + quantity + "}]", "addrAreaId", "110101");
        return data.get("orderNo").getAsString();
    }

    private static String cookie() {
        try (Response response = http.newCall(new Request.Builder().url(ShopServer.baseUrl("api") + "user/login")
                .post(new FormBody.Builder().add("loginCode", USER).add("loginPassword", PASSWORD).build())
                .build()).execute()) {
            return response.header("Set-Cookie").split(";")[0];
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject call(Request request) {
        try (Response response = http.newCall(request).execute()) {
            JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (json.get("data") == null || !json.get("data").isJsonObject()) {
                return json;
            }
            return json.getAsJsonObject("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
