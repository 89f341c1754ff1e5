/*
 * Drives the app from the launcher through the agreement and permission to the version update
 * screen, then checks both ways out of it. openUpdate finds the update screen's intent among the
 * activity starts the app queued, and launches that screen itself. The download test runs the
 * download service by hand from the service intent the app recorded. It also registers a package
 * installer, so the install intent has an activity to resolve to. The @Before step calls
 * Session.freshApp before each test.
 */
package com.galnebex.purchase.shared;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.launch;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.download.DownloadApkService;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
import com.galnebex.purchase.mall.update.VersionUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J92, J93: the start finds a newer version; the user updates, the APK downloads, then installs. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void freshScreens() {
        Session.freshApp();
    }

    private static Activity openUpdate() {
        // The intent mimics a tap on the launcher icon: ACTION_MAIN with CATEGORY_LAUNCHER.
        LauncherActivity launcher = launch(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AppDriver.clickText(app().getString(R.string.agree));
        AppDriver.allowPermissions(launcher);
        // A one-element array, because the lambda can capture only effectively final locals but
        // must record the intent it finds.
        Intent[] found = {null};
        AppDriver.waitFor("the update screen", () -> {
            // Each poll drains the whole queue of started activities, so earlier intents are
            // consumed and the last update-screen intent seen is kept.
            for (Intent next = shadowOf(app()).getNextStartedActivity(); next != null; next = shadowOf(app()).getNextStartedActivity()) {
                // the system's permission screen (answered) and what the start goes on to
                if (next.getComponent() != null && VersionUpdateActivity.class.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            // The wait ends only once an update-screen intent has been seen; otherwise waitFor
            // polls again.
            return found[0] != null;
        });
        // Robolectric records startActivity calls without running them, so the test launches the
        // update screen with the exact intent the app built, extras included.
        Activity update = launch(VersionUpdateActivity.class, found[0]);
        assertEquals(VersionUpdateActivity.class, update.getClass());
        return update;
    }

    /** The device's package installer, which takes APKs (Robolectric has none). */
    private static void systemInstaller() {
        // Robolectric's package manager has no activity for APK intents; without this registration
        // the app's install intent would resolve to nothing.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // addDataType declares a checked exception for a malformed MIME type; the type here is
            // constant, so any failure is rethrown unchecked.
            filter.addDataType("application/vnd.android.package-archive");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(installer, filter);
    }

    /** J92, J93: "update now" downloads the server's APK, and the screen then offers to install it. */
    @Test
    public void updateDownloadsAndInstalls() {
        Activity update = openUpdate();
        show("update");
        // On failure the assertion message lists all visible texts, so the mismatch can be seen.
        assertTrue(visibleTexts().toString(), visibleTexts().contains("2.6.0"));
        AppDriver.clickText(app().getString(R.string.update_now));
        // "Update now" must start the download service rather than a screen; the next recorded
        // service start is taken as that request.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadApkService.class.getName(), service.getComponent().getClassName());
        // Robolectric doesn't run started services, so the test builds the service with the app's
        // own intent and delivers one start command (flags 0, start id 1).
        Robolectric.buildService(DownloadApkService.class, service).create().startCommand(0, 1);
        String install = app().getString(R.string.immediately_install);
        // The install button appears only after the download has finished, so its text is polled
        // for.
        AppDriver.waitFor("the install button", () -> AppDriver.findText(install) != null);
        show("update downloaded");
        // The installer must be registered before the install tap, or the APK intent finds no
        // activity.
        systemInstaller();
        AppDriver.clickText(install);
        Intent installer = shadowOf(app()).getNextStartedActivity();
        // Skips any other queued activity intents until one carries the APK MIME type; null means
        // the queue ran out.
        while (installer != null && !"application/vnd.android.package-archive".equals(installer.getType())) {
            installer = shadowOf(app()).getNextStartedActivity();
        }
        assertTrue(String.valueOf(installer), installer != null
                && "application/vnd.android.package-archive".equals(installer.getType()));
    }

    /** J92's rule: an update that isn't forced (this version is on its white list) can be cancelled. */
    @Test
    public void cancelClosesUpdate() {
        Activity update = openUpdate();
        // Tapping cancel must leave the update screen finishing.
        AppDriver.click(R.id.iv_cancel);
        assertTrue(update.isFinishing());
    }
}
