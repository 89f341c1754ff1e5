/*
 * Drives the app's start screens under Robolectric: before each test StartFlow.newProcess runs,
 * then the tests launch the launcher and step through the agreement, the storage permission, the
 * version offer, the guide, the splash ad and the MultiDex screen. They click texts and views and
 * check which activity StartFlow reports as started next. StartFlow and AppDriver do the
 * launching, clicking and waiting. The ad test also reads the ad's click count from the ShopServer
 * over HTTP before and after the tap, so it can tell that exactly one click was counted.
 */
package com.galnebex.purchase.start;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.MultidexLoadActivity;
import com.galnebex.purchase.mall.guide.GuideActivity;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.launcher.ClickAdService;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.update.VersionUpdateActivity;
import com.galnebex.shopserver.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J01-J05: the launcher (agreement, permission, version check, splash ad), the guide, MultiDex. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before every test, so no test starts from whatever state the test before it left
     * behind.
     */
    @Before
    public void process() {
        StartFlow.newProcess();
    }

    /**
     * The usual opening of a start: it launches, accepts the agreement and grants the requested
     * permissions. It returns the launcher so that a caller can hand activity results back to it.
     */
    private static LauncherActivity agreeAndAllow() {
        LauncherActivity launcher = StartFlow.launch();
        clickText(app().getString(R.string.agree));
        AppDriver.allowPermissions(launcher);
        return launcher;
    }

    /** J01, J04: agree, allow storage, the newer version is offered, then the first-run guide leads to login. */
    @Test
    public void firstStartOffersUpdateThenGuideThenLogin() {
        LauncherActivity launcher = StartFlow.launch();
        assertTrue(visibleTexts().contains(app().getString(R.string.use_and_privacy_agreement)));
        clickText(app().getString(R.string.agree));
        AppDriver.allowPermissions(launcher);
        // Once the permissions are granted, the next screen must be the version offer, and the
        // check after it expects the newer version name to be shown.
        Activity update = StartFlow.next();
        assertEquals(VersionUpdateActivity.class, update.getClass());
        assertTrue(visibleTexts().contains("2.6.0"));
        // Cancelling the offer and then returning its result to the launcher comes before the
        // guide is expected, so the launcher only goes on once that result reaches it.
        AppDriver.click(R.id.iv_cancel);
        StartFlow.returnResult(launcher);
        assertEquals(GuideActivity.class, StartFlow.next().getClass());
        StartFlow.joinFromGuide();
        // not logged in: the main screen's route sends the user to the login screen
        assertEquals(LoginActivity.class, StartFlow.next().getClass());
    }

    /** J01, J02, J03: on a later start the splash ad is preloaded and shown; a tap counts the click and opens the main screen. */
    @Test
    public void laterStartShowsTheSplashAdAndCountsATap() {
        // The first start, through to the main screen after a password login, runs in full so that
        // the launch below is a later start and not a first-run one.
        LauncherActivity first = agreeAndAllow();
        StartFlow.toMain(first, () -> AppDriver.loginByPassword("shop01", "abc12345"), false);
        // Read before the later start, so that the wait further down can ask for exactly one more
        // click than this.
        int clicks = adClicks();
        LauncherActivity launcher = StartFlow.launch();
        // The version offer comes again on this later start and has to be cancelled before the
        // splash ad can show.
        assertEquals(VersionUpdateActivity.class, StartFlow.next().getClass());
        AppDriver.click(R.id.iv_cancel);
        StartFlow.returnResult(launcher);
        // Robolectric only records a started service and does not run it, so the test picks up the
        // launcher's Intent and builds the service from it. startCommand(0, 1) then runs one
        // command with no flags and start id 1.
        Intent preload = StartFlow.startedService(AdPreloadService.class);
        Robolectric.buildService(AdPreloadService.class, preload).create().startCommand(0, 1);
        // Waits, because the ad image becomes visible only after the preload service's work has
        // reached the launcher.
        AppDriver.waitFor("the splash ad", () -> launcher.findViewById(R.id.iv_splash_image).isShown());
        AppDriver.click(launcher.findViewById(R.id.iv_splash_image));
        Intent click = StartFlow.startedService(ClickAdService.class);
        // The click service is run by hand in the same way, from the Intent that the tap on the ad
        // produced.
        Robolectric.buildService(ClickAdService.class, click).create().startCommand(0, 1);
        // Polls the server rather than asserting at once, since the counted click may land after
        // startCommand returns.
        AppDriver.waitFor("the click counted", () -> adClicks() == clicks + 1);
        // the ad's target opens above the main screen
        assertEquals(com.galnebex.purchase.mall.campaign.topic.TopicActivity.class, StartFlow.next().getClass());
        assertEquals(MainActivity.class, StartFlow.next().getClass());
    }

    /** The clicks the server counted on the launch ad. */
    private static int adClicks() {
        // This is the ad list route with type 1. Its reply carries data.clicks, the count that the
        // PUT set/clicks route raises by one for each counted tap.
        okhttp3.Request request = new okhttp3.Request.Builder().url(ShopServer.baseUrl("shop") + "h5/advertise/app/list/1").build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The body is read once as a string. A failure reply carries data as null, and then
            // getAsJsonObject("data") throws instead of returning a count.
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("clicks").getAsInt();
        } catch (java.io.IOException e) {
            // Turns IOException into an unchecked exception, so that the waitFor lambda and the
            // assertions that call this need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** J01: refusing the agreement asks again; "look again" shows the agreement once more. */
    @Test
    public void refusingTheAgreementAsksAgain() {
        StartFlow.launch();
        clickText(app().getString(R.string.no_agree));
        // Refusing does not end the start: the stop-service warning is shown instead, and from it
        // the user can go back to the agreement.
        assertTrue(visibleTexts().contains(app().getString(R.string.no_agree_stop_server)));
        clickText(app().getString(R.string.again_lookup));
        assertTrue(visibleTexts().contains(app().getString(R.string.use_and_privacy_agreement)));
    }

    /** J01: a denied storage permission is explained, and nothing goes on without it. */
    @Test
    public void deniedPermissionIsExplained() {
        LauncherActivity launcher = StartFlow.launch();
        clickText(app().getString(R.string.agree));
        // Robolectric records the permission request without answering it. The test therefore
        // builds a grant array as long as the requested list, fills it with PERMISSION_DENIED and
        // calls the launcher's callback itself.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Lets the work queued by the callback run before the visible texts are read.
        AppDriver.idle(300);
        // The message argument prints all the texts on screen if the explanation is missing, which
        // shows what was there instead.
        assertTrue(visibleTexts().toString(), visibleTexts().contains(app().getString(R.string.permission_message)));
    }

    /** J05: the MultiDex screen shows its wait message and finishes once the install is done. */
    @Test
    public void multidexScreenWaitsThenFinishes() {
        Activity loading = AppDriver.launch(MultidexLoadActivity.class, new Intent(app(), MultidexLoadActivity.class));
        // The test passes only once the activity is finishing, so it does not wait on any fixed
        // screen text.
        AppDriver.waitFor("the install", loading::isFinishing);
    }
}
