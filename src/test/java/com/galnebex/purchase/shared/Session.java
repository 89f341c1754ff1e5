package com.galnebex.purchase.shared;

import static com.galnebex.purchase.host.AppDriver.launch;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.MallCookieJar_Factory;
import com.galnebex.purchase.data.SharedPrefs;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.shopserver.ShopServer;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Helpers of the shared-screens tests: a session for the screens behind the login interceptor,
 * and taps on a link inside a text.
 */
final class Session {

    private Session() {
    }

    /**
     * Makes the app as a new process finds it: Robolectric gives each test a new application in
     * the same JVM, but static state outlives it. ARouter is handed this test's application again
     * (its old route tables dropped), Chuck's provider (declared in its AAR's manifest) is
     * registered, the preferences singleton is emptied and the driver forgets the earlier screens.
     * Part of this overlaps the host's TestApp; it is kept here until the host covers all of it.
     */
    static void freshApp() {
        ARouter.getInstance().destroy();
        ARouter.init(AppDriver.app());
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.galnebex.purchase.chuck.provider");
        try {
            Field field = SharedPrefs.class.getDeclaredField("prefs");
            field.setAccessible(true);
            ((android.content.SharedPreferences) field.get(SharedPrefs.getInstance(AppDriver.app()))).edit().clear().commit();
            field = AppDriver.class.getDeclaredField("started");
            field.setAccessible(true);
            ((java.util.List<?>) field.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs in as the seeded store: on the login screen (AppDriver.loginByPassword); if that screen
     * gives no session yet, the server's answer to the same login request (POST user/login) is
     * handed to the app's own cookie jar (MallCookieJar.saveFromResponse), as the app's HTTP
     * client does with the login screen's answer.
     */
    static void logIn() {
        if (!AppUtils.getLoginCookie().isEmpty()) {
            return;
        }
        launch(LoginActivity.class, new Intent());
        AppDriver.loginByPassword("shop01", "abc12345");
        long end = System.currentTimeMillis() + 3000;
        while (AppUtils.getLoginCookie().isEmpty() && System.currentTimeMillis() < end) {
            AppDriver.idle(100);
        }
        if (!AppUtils.getLoginCookie().isEmpty()) {
            System.out.println("logged in on the login screen");
            // The login screen goes on to the main screen; the screens under test start from here.
            AppDriver.waitFor("the main screen", () -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
            while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) {
                AppDriver.idle(50);
            }
            return;
        }
        HttpUrl url = HttpUrl.get(ShopServer.baseUrl("uc") + "user/login");
        RequestBody form = new FormBody.Builder().add("loginCode", "shop01").add("loginPassword", "abc12345").build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(form).build()).execute()) {
            okhttp3.CookieJar jar = MallCookieJar_Factory.create().get();
            jar.saveFromResponse(url, Cookie.parseAll(url, response.headers()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("the login screen gave no session; logged in through the cookie jar");
        if (AppUtils.getLoginCookie().isEmpty()) {
            throw new AssertionError("no session");
        }
    }

    /** Taps the link (ClickableSpan) over the given words in a shown text, as a user's tap does. */
    static void clickLink(String words) {
        for (android.view.View root : AppDriver.roots()) {
            TextView view = findSpanned(root, words);
            if (view != null) {
                Spanned text = new SpannableString(view.getText());
                int at = text.toString().indexOf(words);
                ClickableSpan[] spans = text.getSpans(at, at + words.length(), ClickableSpan.class);
                spans[0].onClick(view);
                AppDriver.idle(300);
                return;
            }
        }
        throw new AssertionError("no link \"" + words + "\"; screen shows: " + AppDriver.visibleTexts());
    }

    private static TextView findSpanned(android.view.View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((TextView) view).getText().toString().contains(words)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findSpanned(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
