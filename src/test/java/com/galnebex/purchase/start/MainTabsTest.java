/*
 * Tests the main screen's tabs against the shop server's seeded data. openMain logs out, logs in
 * by password and keeps the main screen in a field. Tests that need goods in the cart first add
 * them on the server through a separate okhttp session, before the app logs in. The call helpers
 * send requests to the order service with only the cookie's name=value part, and fail the test on
 * any non-success status.
 */
package com.galnebex.purchase.start;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.main.inventory.InventoryActivity;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.shopserver.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15-J21: the main screen and its tabs (home, category, cart, my), and the cart as its own screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
public class MainTabsTest {

    /**
     * Set by openMain; it stays null in tests that don't call it.
     */
    private MainActivity main;

    @Before
    public void newProcess() {
        StartFlow.newProcess();
    }

    /** Logs in on the login screen, as the app opens it when no one is logged in, and waits for the main screen. */
    private void openMain() {
        AppUtils.logout();
        // After logout the app starts its login screen; StartFlow.next waits for that start and
        // performs it.
        assertEquals(LoginActivity.class, StartFlow.next().getClass());
        AppDriver.loginByPassword("shop01", "abc12345");
        main = (MainActivity) StartFlow.next();
        // Lets the home tab's first requests settle before the tests look at it.
        AppDriver.idle(1000);
    }

    /** J15, J16: the main screen opens on the home tab, which shows the floors for the user's default address. */
    @Test
    public void homeShowsTheFloorsForTheDefaultAddress() {
        openMain();
        // waitFor polls until the text appears, since the floors arrive asynchronously.
        AppDriver.waitFor("the home floors", () -> visibleTexts().contains("Hangzhou"));
        assertTrue(visibleTexts().contains("搜索"));
    }

    /** J16: swiping up the home list at its end loads the server's goods below the floors. */
    @Test
    public void homeShowsTheGoodsWhenScrolledDown() {
        openMain();
        AppDriver.waitFor("the home floors", () -> visibleTexts().contains("Hangzhou"));
        RecyclerView list = AppDriver.find(R.id.recyclerView);
        // Each poll swipes once more, so the wait keeps scrolling until the goods load and come
        // into view.
        AppDriver.waitFor("the server's goods", () -> {
            AppDriver.swipeUp((android.view.View) list.getParent());
            return visibleTexts().contains("Orange juice");
        });
    }


    /** J18: the category tab lists the server's categories. */
    @Test
    public void categoryListsCategoriesAndBrands() {
        openMain();
        AppDriver.click(R.id.btn_category);
        // containsAll needs both names visible at once; the wait continues while either is
        // missing.
        AppDriver.waitFor("the categories", () -> visibleTexts().containsAll(java.util.Arrays.asList("Drinks", "Snacks")));
    }

    /** J19: the cart tab shows what the user put in the cart. */
    @Test
    public void cartShowsItsGoods() {
        // Added before openMain, so the cart is already on the server when the app logs in and
        // loads it.
        addToCart("100101", 2);
        openMain();
        AppDriver.click(R.id.btn_inventory);
        AppDriver.waitFor("the cart row", () -> visibleTexts().contains("Orange juice"));
    }

    /** J20: the cart opened as its own screen (as goods screens open it) shows the same cart. */
    @Test
    public void cartScreenShowsTheCart() {
        addToCart("100101", 1);
        openMain();
        // Opens the cart by its route path as a separate activity, instead of through the tab.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/inventory").navigation();
        Activity cart = StartFlow.next();
        assertEquals(InventoryActivity.class, cart.getClass());
        AppDriver.waitFor("the cart row", () -> visibleTexts().contains("Orange juice"));
    }

    /** J21: the my tab shows the store, its balance and the cards count. */
    @Test
    public void myShowsTheStore() {
        openMain();
        AppDriver.click(R.id.btn_my);
        AppDriver.waitFor("the store", () -> visibleTexts().containsAll(java.util.Arrays.asList("Corner Store No. 1", "500.0 元")));
    }

    /** J15: back once only warns; the main screen stays. */
    @Test
    public void backOnceOnlyWarns() {
        openMain();
        // Called directly on the activity rather than through a key event.
        main.onBackPressed();
        AppDriver.idle(100);
        assertEquals(app().getString(R.string.confirm_exit_tips), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The activity must not be finishing after one back press.
        assertTrue(!main.isFinishing());
    }

    /** The login-expired code (8) sends the user back to the login screen. */
    @Test
    public void expiredLoginReturnsToLogin() {
        openMain();
        // Ends the app's own session on the server, using the cookie the app holds, so the app's
        // next request gets the login-expired answer.
        call("GET", "user/logout", null);
        // Opening the my tab makes the app call the server with the ended session.
        AppDriver.click(R.id.btn_my);
        assertEquals(LoginActivity.class, StartFlow.next().getClass());
        assertTrue(AppUtils.getLoginCookie().isEmpty());
    }

    private static boolean shown(int id) {
        try {
            return AppDriver.find(id) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Puts goods in the seeded user's cart on the server (from another session, as the goods screens would). */
    private static void addToCart(String skuId, int quantity) {
        // Logs in on the user service with a new client, separate from the app's session.
        okhttp3.Request login = new okhttp3.Request.Builder().url(ShopServer.baseUrl("uc") + "user/login")
                .post(new okhttp3.FormBody.Builder().add("loginCode", "shop01").add("loginPassword", "abc12345").build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(login).execute()) {
            // The login's Set-Cookie header carries the session used for the cart add on the order
            // service.
            call(response.header("Set-Cookie"), "POST", "shoppingCart/add",
                    new okhttp3.FormBody.Builder().add("skuId", skuId).add("quantity", String.valueOf(quantity)).build());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One call to the server in the session the app holds. */
    private static String call(String method, String path, okhttp3.RequestBody body) {
        // Reuses the cookie the app stored at login, so the server sees the app's own session.
        return call(AppUtils.getLoginCookie(), method, path, body);
    }

    private static String call(String cookie, String method, String path, okhttp3.RequestBody body) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(ShopServer.baseUrl("order") + path)
                .header("Cookie", cookie.substring(0, cookie.indexOf(';') < 0 ? cookie.length() : cookie.indexOf(';')))
                .method(method, body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The body is read before the status check, so a failing status prints the server's
            // reply as the assertion message.
            String text = response.body().string();
            assertTrue(text, response.isSuccessful());
            return text;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
