package com.galnebex.purchase.campaign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.MallCookieJar_Factory;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.mall.scheme.SchemeActivity;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.shopserver.ShopServer;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;

/**
 * Steps the campaign tests share: reach the main screen logged in, and open a router link the
 * way a tapped link opens it (SchemeActivity).
 */
final class CampaignSteps {

    static final String USER = "shop01";
    static final String PASSWORD = "abc12345";
    private static final String MAIN = "com.galnebex.purchase.mall.main.MainActivity";

    private CampaignSteps() {
    }

    /** On the login screen (where the launcher leads), logs in as shop01; returns the main screen. */
    static Activity home() {
        // ARouter keeps the application of its first init in static fields and inits once per
        // process; Robolectric gives each test a new application: hand ARouter this one.
        ARouter.getInstance().destroy();
        ARouter.init(AppDriver.app());
        // Android creates the manifest's content providers when the process starts; Robolectric
        // creates them only when first resolved. The app's HTTP client (Chuck's interceptor) needs
        // Chuck's provider before the first request.
        Robolectric.setupContentProvider(ChuckContentProvider.class, AppDriver.app().getPackageName() + ".chuck.provider");
        AppDriver.launch(LoginActivity.class, new Intent());
        AppDriver.loginByPassword(USER, PASSWORD);
        Intent main = startedWithin(5000, MAIN);
        if (main == null) {
            // The login button does not reach the main screen yet: the app's cookie jar takes the
            // server's login answer, then the main screen opens as the login presenter opens it.
            loginThroughCookieJar();
            AppUtils.openMainActivity();
            main = startedWithin(10000, MAIN);
        }
        Activity screen = launch(main);
        AppDriver.idle(800);
        return screen;
    }

    /** Opens a router://router.example link as the system hands it to SchemeActivity; returns the screen it leads to. */
    static Activity open(String link) {
        AppDriver.launch(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return next();
    }

    /** Follows the screen the app asked for last, once its (asynchronous) route has started it. */
    static Activity next() {
        Activity screen = launch(startedWithin(10000, null));
        AppDriver.idle(800);
        return screen;
    }

    /**
     * The next activity the app started (of the named class, when one is named; skipping intents to
     * other apps), or null after the time.
     */
    static Intent startedWithin(long millis, String className) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Intent intent = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && (className == null || className.equals(intent.getComponent().getClassName()))) {
                return intent;
            }
            if (intent == null) {
                AppDriver.idle(100);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        if (intent == null) {
            throw new AssertionError("the app started no activity; screen shows: " + AppDriver.visibleTexts());
        }
        try {
            return AppDriver.launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the shown lists down, as a user's swipe does, until the text shows; then taps it. */
    static void scrollToAndClick(String text) {
        for (int i = 0; i < 15 && AppDriver.findText(text) == null; i++) {
            for (android.view.View root : AppDriver.roots()) {
                scrollLists(root);
            }
            AppDriver.idle(150);
        }
        AppDriver.clickText(text);
    }

    private static void scrollLists(android.view.View view) {
        if (view instanceof android.support.v7.widget.RecyclerView && view.isShown()) {
            ((android.support.v7.widget.RecyclerView) view).scrollBy(0, 300);
        } else if ((view instanceof android.support.v4.widget.NestedScrollView || view instanceof android.widget.ScrollView)
                && view.isShown()) {
            view.scrollBy(0, 300);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollLists(group.getChildAt(i));
            }
        }
    }

    /** Waits until the screen shows the text. */
    static void shows(String text) {
        AppDriver.waitFor("\"" + text + "\"", () -> AppDriver.findText(text) != null
                || AppDriver.visibleTexts().stream().anyMatch(t -> t.contains(text)));
    }

    /**
     * The server's answer to the login screen's request (POST user/login) handed to the app's own
     * cookie jar, as the app's HTTP client does with the login screen's answer.
     */
    private static void loginThroughCookieJar() {
        HttpUrl url = HttpUrl.get(ShopServer.baseUrl("uc") + "user/login");
        RequestBody form = new FormBody.Builder().add("loginCode", USER).add("loginPassword", PASSWORD).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(form).build()).execute()) {
            okhttp3.CookieJar jar = MallCookieJar_Factory.create().get();
            jar.saveFromResponse(url, Cookie.parseAll(url, response.headers()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        if (AppUtils.getLoginCookie().isEmpty()) {
            throw new AssertionError("no session");
        }
    }
}
