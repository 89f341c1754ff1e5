/*
 * Drives the app from the launcher to the login screen under Robolectric, and prepares accounts by
 * calling the shop server's replacement over HTTP. openLogin first clears the preferences left by
 * earlier tests and then walks the screens the launcher starts, until the login screen appears.
 * The other helpers fill shared form parts and step to the next started activity. newUser, smsCode
 * and canLogin send raw form requests, tied to one server session by the cookie that comes with a
 * captcha.
 */
package com.galnebex.purchase.account;

import static com.galnebex.purchase.host.AppDriver.app;

import android.app.Activity;
import android.content.Intent;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
import com.galnebex.shopserver.ShopServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reaches the login screen from the launcher as AppStart does, and prepares accounts on the shop
 * server's replacement through its own HTTP API (as another client of the shop would).
 */
final class AccountFlow {

    /**
     * The seed is the clock's last five digits times ten, so each JVM run starts from its own
     * block of numbers, and every call adds one. For example 12345 gives 123450, and the first
     * phone is 13900123451.
     */
    private static final AtomicInteger serial = new AtomicInteger((int) (System.currentTimeMillis() % 100000) * 10);

    private AccountFlow() {
    }

    /** Launcher, agreement, storage permission, splash skipped: the login screen. */
    static Activity openLogin() {
        // The HTTP inspector's content provider, which the library's manifest declares and the
        // system installs in a new process (its interceptor writes every call there).
        org.robolectric.Robolectric.setupContentProvider(
                com.readystatesoftware.chuck.internal.data.ChuckContentProvider.class, app().getPackageName() + ".chuck.provider");
        // A new install: the app's preferences object (a static singleton) outlives the previous
        // test's application in this JVM, so its stored values are cleared.
        try {
            // Reaches the singleton by reflection, through its holder's INSTANCE and the
            // instance's prefs field, because the stored values must be cleared before the
            // launcher reads them.
            Class<?> holder = Class.forName("com.galnebex.purchase.data.SharedPrefs$SingletonHolder");
            java.lang.reflect.Field instance = holder.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            java.lang.reflect.Field prefs = com.galnebex.purchase.data.SharedPrefs.class.getDeclaredField("prefs");
            prefs.setAccessible(true);
            ((android.content.SharedPreferences) prefs.get(instance.get(null))).edit().clear().commit();
        } catch (ReflectiveOperationException e) {
            // A missing class or field stops the test here, instead of letting it run against
            // stale stored values.
            throw new IllegalStateException(e);
        }
        // Starts the launcher with the same action and category the system's home screen uses.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauncherActivity launcher = AppDriver.launch(LauncherActivity.class, intent);
        // The agreement is asked once per app install (an earlier test in this JVM may have agreed).
        if (AppDriver.findText(app().getString(R.string.agree)) != null) {
            AppDriver.clickText(app().getString(R.string.agree));
        }
        // Permissions are granted only when the launcher actually asked for them.
        if (org.robolectric.Shadows.shadowOf(launcher).getLastRequestedPermission() != null) {
            AppDriver.allowPermissions(launcher);
        }
        // What the app shows next: the update offer (declined), the first-run guide (joined), the
        // splash (skipped), until the login screen.
        boolean splash = true;
        // Eight steps allow for the update offer, the guide, the splash and the login screen, with
        // room to spare, before giving up.
        for (int step = 0; step < 8; step++) {
            // A final copy, because the lambda below cannot capture the changing flag.
            final boolean withSplash = splash;
            AppDriver.waitFor("the next screen", () -> hasNext() || withSplash && splashShown(launcher));
            // Nothing is pending, so the wait ended because the splash is visible, and its skip
            // button is pressed.
            if (!hasNext()) {
                AppDriver.click(R.id.btn_skip);
                splash = false;
                continue;
            }
            Activity shown = AppDriver.followNext();
            if (shown instanceof com.galnebex.purchase.mall.login.LoginActivity) {
                // What the start asked for on the way (intents without a screen here) is done with.
                while (org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity() != null) {
                    AppDriver.idle(50);
                }
                return shown;
            } else if (shown instanceof com.galnebex.purchase.mall.update.VersionUpdateActivity) {
                AppDriver.click(R.id.iv_cancel);
                // Robolectric does not pass the result back by itself, so the update screen's code
                // and data are handed to the launcher, as the system would.
                org.robolectric.Shadows.shadowOf(launcher).receiveResult(shown.getIntent(),
                        org.robolectric.Shadows.shadowOf(shown).getResultCode(), org.robolectric.Shadows.shadowOf(shown).getResultIntent());
                AppDriver.idle(300);
            } else if (shown instanceof com.galnebex.purchase.mall.guide.GuideActivity) {
                splash = false;
                android.support.v4.view.ViewPager pager = AppDriver.find(R.id.pager_guide);
                // A looping banner adapter reports more items than there are pages, so the real
                // count is taken from the pager instead.
                int pages = pager.getAdapter() instanceof com.galnebex.common.widget.BannerViewPager.LoopAdapter
                        ? ((com.galnebex.common.widget.BannerViewPager) pager).getRealCount() : pager.getAdapter().getCount();
                // Turns to each page in turn, up to the last one, before pressing join.
                for (int page = 1; page < pages; page++) {
                    pager.setCurrentItem(page, false);
                    AppDriver.idle(100);
                }
                AppDriver.clickText(app().getString(R.string.guide_join));
            }
        }
        // Eight steps without reaching the login screen fail the test, and the message lists what
        // the screen shows.
        throw new AssertionError("the login screen did not come; screen shows: " + AppDriver.visibleTexts());
    }

    /**
     * The store form's place and photos, as the register and certification screens share them: the
     * region picker's first entries, the address, the map picker's point, three photos from the
     * system's picker.
     */
    static void fillPlaceAndPhotos(Activity screen, String address) throws java.io.IOException {
        // Opens the region picker, gives it time to load, and confirms whatever entries it shows
        // first.
        AppDriver.click(R.id.btn_area);
        AppDriver.idle(1000);
        AppDriver.click(R.id.btn_confirm);
        AppDriver.type(R.id.edit_address, address);
        AppDriver.click(R.id.btn_location);
        Activity location = nextScreen();
        AppDriver.idle(1000);
        AppDriver.click(R.id.btn_confirm);
        // The result is read only after the map screen is finishing, so the code and data are
        // final.
        AppDriver.waitFor("the map screen to close", location::isFinishing);
        org.robolectric.Shadows.shadowOf(screen).receiveResult(location.getIntent(),
                org.robolectric.Shadows.shadowOf(location).getResultCode(), org.robolectric.Shadows.shadowOf(location).getResultIntent());
        AppDriver.idle(300);
        android.support.v7.widget.RecyclerView photos = screen.findViewById(R.id.recycler_view);
        for (int slot = 0; slot < 3; slot++) {
            // Each of the first three slots in the photo grid opens the picker for its own photo.
            AppDriver.click(photos.getChildAt(slot).findViewById(R.id.imageview));
            AppDriver.click(R.id.btn_gallery);
            Intent pick = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
            // A blank 40 by 40 PNG in the cache directory stands in place of the gallery's answer.
            java.io.File photo = new java.io.File(app().getCacheDir(), "photo" + slot + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            // Returns the file's Uri as an OK result for the exact pick intent the screen started.
            org.robolectric.Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(photo)));
            AppDriver.idle(300);
        }
    }

    /** Waits until the app starts its next screen, and starts it as the system would. */
    static Activity nextScreen() {
        // Waits for the app to start an activity, then creates it as the system would.
        AppDriver.waitFor("the next screen", AccountFlow::hasNext);
        return AppDriver.followNext();
    }

    private static boolean hasNext() {
        // Peeks without removing, so the intent is still there for followNext.
        Intent next = org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity();
        // Implicit intents without a component have no screen here and do not count as a next
        // screen.
        return next != null && next.getComponent() != null;
    }

    private static boolean splashShown(LauncherActivity launcher) {
        // A finishing launcher has left the splash, even if its views still exist.
        if (launcher.isFinishing()) {
            return false;
        }
        android.view.View skip = launcher.findViewById(R.id.btn_skip);
        return skip != null && skip.isShown();
    }

    /** A phone number no account uses yet. */
    static String newPhone() {
        // Always "139" plus eight digits, that is eleven digits, from the serial counter shared by
        // all calls.
        return String.format("139%08d", serial.incrementAndGet());
    }

    /** Registers a store account with this password; returns its phone number (also its login name). */
    static String newUser(String password) {
        String phone = newPhone();
        // The captcha check and the signup that follows count on the session cookie the captcha
        // request returned.
        String cookie = captchaCookie();
        // The captcha text is read from the server replacement, and the SMS code is read back from
        // it in the signup form.
        call("GET", "user/check/code?cellPhone=" + phone + "&identifyCode=" + ShopServer.lastCaptcha(), cookie, null);
        call("POST", "user/signup", null, "cellPhone=" + phone + "&identifyCode=" + ShopServer.smsCode(phone)
                + "&loginPassword=" + password + "&shopName=" + enc("Test shop") + "&manager=" + enc("Tester")
                + "&addrProvinceId=11&addrCityId=1101&addrAreaId=110101&addrDetail=" + enc("2 Lake Road"));
        return phone;
    }

    /** Has the server send an SMS code to the phone (after a captcha), and returns the code. */
    static String smsCode(String phone) {
        String cookie = captchaCookie();
        // The captcha and the SMS request must share one cookie, so the server ties the code to
        // this phone.
        call("GET", "user/identifycode/sms?cellPhone=" + phone + "&validateCode=" + ShopServer.lastCaptcha(), cookie, null);
        return ShopServer.smsCode(phone);
    }

    /** Whether the server accepts this account and password at login. */
    static boolean canLogin(String account, String password) {
        String body = call("POST", "user/login", null, "loginCode=" + account + "&loginPassword=" + password);
        // A plain text match on the reply body, taken with or without a space after the colon, not
        // a JSON parse.
        return body.contains("\"result\":1") || body.contains("\"result\": 1");
    }

    private static String captchaCookie() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ShopServer.baseUrl("uc") + "user/captcha").openConnection();
            // The cookie is read before the body, and the body is then read to the end.
            String cookie = connection.getHeaderField("Set-Cookie");
            readAll(connection.getInputStream());
            // Keeps only the part before the first ';', the name and value, dropping attributes;
            // "id=abc; Path=/" becomes "id=abc".
            return cookie.substring(0, cookie.indexOf(';'));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String call(String method, String path, String cookie, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ShopServer.baseUrl("uc") + path).openConnection();
            connection.setRequestMethod(method);
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            // Only requests with a form get a body; it is URL-encoded form data in UTF-8.
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection throws on an error status at this point, and that error is wrapped
            // below, so a refused request fails the test.
            return readAll(connection.getInputStream());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until read returns -1 at the end of the stream; the stream is always closed
        // afterwards.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String enc(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
