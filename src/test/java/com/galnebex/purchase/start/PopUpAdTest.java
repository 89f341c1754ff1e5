/*
 * Tests the pop-up ad on an empty home. openEmptyHome first gives the seeded user a default
 * address whose region has no floors, through a separate server session. It then logs out and back
 * in, so the app loads the home for that address. It waits until the ad dialog, found by walking
 * from the main screen's fragments into the home fragment's children, has resumed. The tap test
 * runs by hand the click service the app started, and compares the server's click count before and
 * after.
 */
package com.galnebex.purchase.start;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.galnebex.purchase.R;
import com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailActivity;
import com.galnebex.purchase.mall.launcher.ClickAdService;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.main.home.HomeFragment;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.shopserver.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J17: the home pop-up ad, which the home screen shows when it has no floors for the user's address. */
@RunWith(RobolectricTestRunner.class)
public class PopUpAdTest {

    @Before
    public void newProcess() {
        // Resets ARouter and the stored preferences before the test's own server setup and login.
        StartFlow.newProcess();
    }

    /** Logs in with a default address in a province the home has no floors for, and waits for the ad on the empty home. */
    private static AdvertisementDialogFragment openEmptyHome() {
        // The address must be the default on the server before the app logs in, so the home loads
        // for it.
        addDefaultAddressWithoutFloors();
        AppUtils.logout();
        // Takes the login screen that the logout makes the app start; its class is not checked
        // here.
        StartFlow.next();
        AppDriver.loginByPassword("shop01", "abc12345");
        MainActivity main = (MainActivity) StartFlow.next();
        // The ad comes after several asynchronous steps: the home floors arrive empty (on an io
        // thread), the ad's answer (whose cache check waits for Glide's answer on the main
        // thread), the picture's preload (main thread), the dialog's commit, its start (window
        // shown) and resume (its taps act only then). So the test waits for the dialog resumed.
        AppDriver.waitFor("the pop-up ad", () -> ad(main) != null && ad(main).isResumed());
        // The home shows the new address's city, confirming it loaded for the address without
        // floors.
        assertTrue(AppDriver.visibleTexts().contains("Nanjing"));
        return ad(main);
    }

    /** The pop-up ad the home screen shows now, or null. */
    private static AdvertisementDialogFragment ad(MainActivity main) {
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            // Only an added home fragment counts; the dialog lives in the home's child fragment
            // manager, not the activity's.
            if (home instanceof HomeFragment && home.isAdded()) {
                for (Fragment shown : home.getChildFragmentManager().getFragments()) {
                    if (shown instanceof AdvertisementDialogFragment) {
                        // The first ad dialog found is returned; when none is shown, the scan
                        // falls through to null.
                        return (AdvertisementDialogFragment) shown;
                    }
                }
            }
        }
        return null;
    }

    /** J17: tapping the ad counts the click and opens its target, the goods detail; the ad closes. */
    @Test
    public void tapOnEmptyHomeCountsAndOpensTarget() {
        AdvertisementDialogFragment ad = openEmptyHome();
        // Read before the tap, so the later wait can look for exactly one more click.
        int clicks = adClicks();
        AppDriver.click(R.id.iv_advertisement);
        // Right after the tap the dialog may still be being removed or already be gone; either
        // state passes.
        assertTrue(ad.isRemoving() || !ad.isAdded());
        // Robolectric doesn't run services, so the click service the app started is run with the
        // intent the app sent.
        Robolectric.buildService(ClickAdService.class, StartFlow.startedService(ClickAdService.class)).create().startCommand(0, 1);
        // Polls the server, because the service's report arrives asynchronously.
        AppDriver.waitFor("the click counted", () -> adClicks() == clicks + 1);
        // Only then is the detail screen the app started performed and checked.
        assertEquals(CommodityDetailActivity.class, StartFlow.next().getClass());
    }

    /** J17: the close button only closes the ad. */
    @Test
    public void closeOnlyCloses() {
        AdvertisementDialogFragment ad = openEmptyHome();
        AppDriver.click(R.id.iv_advertisement_close);
        assertTrue(!ad.isAdded());
        // Closing the ad must not have started any screen.
        assertTrue(org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() == null);
    }

    /** The clicks the server counted on the home ad. */
    private static int adClicks() {
        // The reply's JSON has a data object whose clicks field holds the count, read as an int.
        okhttp3.Request request = new okhttp3.Request.Builder().url(ShopServer.baseUrl("shop") + "h5/advertise/app/list/2").build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("clicks").getAsInt();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes an address in Jiangsu (the home has floors only for Zhejiang) the seeded user's default, from another session. */
    private static void addDefaultAddressWithoutFloors() {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        okhttp3.Request login = new okhttp3.Request.Builder().url(ShopServer.baseUrl("uc") + "user/login")
                .post(new okhttp3.FormBody.Builder().add("loginCode", "shop01").add("loginPassword", "abc12345").build()).build();
        try (okhttp3.Response session = client.newCall(login).execute()) {
            // Only the part of this header before the first ';' is sent back as Cookie below.
            String cookie = session.header("Set-Cookie");
            okhttp3.RequestBody address = new okhttp3.FormBody.Builder().add("receivedUserName", "Li Ming")
                    .add("cellPhone", "13800000001").add("addrProvinceId", "12").add("addrCityId", "1201")
                    .add("addrAreaId", "120101").add("addrDetail", "2 River Road").add("defaultAddr", "1").build();
            okhttp3.Request add = new okhttp3.Request.Builder().url(ShopServer.baseUrl("uc") + "user/addr/add")
                    .header("Cookie", cookie.substring(0, cookie.indexOf(';') < 0 ? cookie.length() : cookie.indexOf(';')))
                    .post(address).build();
            try (okhttp3.Response response = client.newCall(add).execute()) {
                // The reply must contain "Gulou", which the test takes as the server having stored
                // the address.
                assertTrue(response.body().string().contains("Gulou"));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
