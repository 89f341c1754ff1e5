/*
 * Walks the app's whole start as one test and prints each screen it reaches. It launches, agrees
 * and grants the permission, then hands the rest of the start to StartFlow.toMain with a login
 * step chosen by system properties. It then visits the main screen's tabs in order. The waits
 * between taps give asynchronous loads time to draw before each screen is shown.
 */
package com.galnebex.purchase.start;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.show;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app from the manifest's launcher activity against the
 * shop server's replacement, following the app's own navigation as a user would (agreement,
 * storage permission, the update offer, the first-run guide or the splash, the login screen), and
 * prints each screen it reaches with its visible texts (PNGs under target/screens), then the four
 * tabs of the main screen. -Dlogin=sms logs in by SMS code (-Dphone=...), else by password
 * (-Duser=... -Dpassword=...).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
public class AppStart {

    @Test
    public void start() {
        StartFlow.newProcess();
        LauncherActivity launcher = StartFlow.launch();
        show("agreement");
        clickText(app().getString(R.string.agree));
        // The storage permission: the user allows it.
        AppDriver.allowPermissions(launcher);
        // Any value other than "sms" selects password login; the defaults are the accounts the
        // local server knows.
        String login = System.getProperty("login", "password");
        StartFlow.toMain(launcher, () -> {
            if ("sms".equals(login)) {
                AppDriver.loginBySms(System.getProperty("phone", "13800000001"));
            } else {
                AppDriver.loginByPassword(System.getProperty("user", "shop01"), System.getProperty("password", "abc12345"));
            }
        }, true);
        AppDriver.idle(1500);
        show("home");
        // The user swipes up the home list: at its end the first page of goods loads, and
        // swiping on brings them into view.
        android.support.v7.widget.RecyclerView list = AppDriver.find(R.id.recyclerView);
        // The swipe acts on the list's parent view rather than the list itself; the idle that
        // follows lets the loaded page arrive before the next swipe.
        AppDriver.swipeUp((android.view.View) list.getParent());
        AppDriver.idle(1500);
        AppDriver.swipeUp((android.view.View) list.getParent());
        AppDriver.idle(500);
        show("home goods");
        // Each tab button switches the main screen's content; the idle lets its data load before
        // the screen is printed.
        AppDriver.click(R.id.btn_category);
        AppDriver.idle(1000);
        show("category");
        AppDriver.click(R.id.btn_inventory);
        AppDriver.idle(1000);
        show("cart");
        AppDriver.click(R.id.btn_my);
        AppDriver.idle(1000);
        show("my");
    }
}
