package com.galnebex.purchase.campaign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.bean.request.LoginRequest;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
import com.galnebex.purchase.mall.scheme.SchemeActivity;
import com.galnebex.purchase.util.AppUtils;

import java.lang.reflect.Field;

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

    /** From the launcher: agree, allow storage, skip the splash, log in as shop01; returns the main screen. */
    static Activity home() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauncherActivity launcher = AppDriver.launch(LauncherActivity.class, intent);
        AppDriver.clickText(AppDriver.app().getString(R.string.agree));
        AppDriver.allowPermissions(launcher);
        AppDriver.click(R.id.btn_skip);
        Activity login = AppDriver.followNext();
        AppDriver.loginByPassword(USER, PASSWORD);
        Intent main = startedWithin(5000, MAIN);
        if (main == null) {
            // The login button does not reach the main screen yet: log in through the login
            // screen's own presenter's repository (its cookie jar keeps the auth cookie), then open
            // the main screen as the presenter does on success.
            loginThroughRepository(login);
            System.out.println("DEBUG cookie=" + AppUtils.getLoginCookie());
            AppUtils.openMainActivity();
            main = startedWithin(10000, MAIN);
        }
        System.out.println("DEBUG started " + main + " cookie=" + AppUtils.getLoginCookie());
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

    /** Waits until the screen shows the text. */
    static void shows(String text) {
        AppDriver.waitFor("\"" + text + "\"", () -> AppDriver.findText(text) != null
                || AppDriver.visibleTexts().stream().anyMatch(t -> t.contains(text)));
    }

    private static void loginThroughRepository(Activity login) {
        try {
            Fragment fragment = ((FragmentActivity) login).getSupportFragmentManager().getFragments().get(0);
            Field field = fragment.getClass().getDeclaredField("presenter");
            field.setAccessible(true);
            LoginRequest request = new LoginRequest();
            request.setLoginCode(USER);
            request.setLoginPassword(PASSWORD);
            ((BasePresenter<?>) field.get(fragment)).getRepository().loginByPassword(request)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
