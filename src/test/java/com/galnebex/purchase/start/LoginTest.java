/*
 * Tests the login screen against the local shop server. Each test starts a fresh process and logs
 * out, so the app starts its login screen, which StartFlow.next performs. The test then logs in by
 * password or SMS, or types into the fields. It checks which screen comes next, the latest toast,
 * and the login cookie the app keeps.
 */
package com.galnebex.purchase.start;

import static com.galnebex.purchase.host.AppDriver.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.shopserver.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J06: the login screen, opened as the app opens it when no one is logged in (AppUtils.logout). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void openLogin() {
        // newProcess must come first, so ARouter and the stored preferences belong to this test's
        // application before logout navigates.
        StartFlow.newProcess();
        AppUtils.logout();
        assertEquals(LoginActivity.class, StartFlow.next().getClass());
    }

    /** J06: account and password log in and open the main screen. */
    @Test
    public void passwordLoginOpensMain() {
        AppDriver.loginByPassword("shop01", "abc12345");
        assertEquals(MainActivity.class, StartFlow.next().getClass());
        // A successful login stores the server's session cookie; an empty cookie would mean no
        // session.
        assertTrue(!AppUtils.getLoginCookie().isEmpty());
    }

    /** J06: the SMS code the server sent to the phone logs in too. */
    @Test
    public void smsLoginOpensMain() {
        AppDriver.loginBySms("13800000001");
        assertEquals(MainActivity.class, StartFlow.next().getClass());
    }

    /** J06: a wrong password shows the server's message and stays on the login screen. */
    @Test
    public void wrongPasswordShowsServerMessage() {
        AppDriver.loginByPassword("shop01", "wrong999");
        // The toast text comes from the server's reply, so it is compared with the server's
        // wording rather than a string resource.
        AppDriver.waitFor("the server's message", () -> "Wrong account or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Gives any late navigation time to happen before the test checks that none did.
        AppDriver.idle(300);
        assertTrue(AppUtils.getLoginCookie().isEmpty());
        // Passes when nothing was started, or when the queued intent has no component; in both
        // cases no screen opened.
        assertEquals(null, shadowOf(app()).peekNextStartedActivity() == null ? null : shadowOf(app()).peekNextStartedActivity().getComponent());
    }

    /** J06: an unknown account (code 10) brings up the picture captcha row, with a picture from the server. */
    @Test
    public void unknownAccountShowsCaptcha() {
        // The captcha held before the attempt, so the wait can tell a new picture from an old one;
        // it may be null if none was made yet.
        String before = ShopServer.lastCaptcha();
        AppDriver.loginByPassword("nobody77", "abc12345");
        // Both conditions must hold together: the captcha row is visible, and the server produced
        // a new captcha since the attempt.
        AppDriver.waitFor("the captcha", () -> AppDriver.current().findViewById(R.id.container_verify_code).isShown()
                && ShopServer.lastCaptcha() != null && !ShopServer.lastCaptcha().equals(before));
    }

    /** J06: the SMS code is refused for a malformed phone number with the app's own message. */
    @Test
    public void malformedPhoneGetsNoCode() {
        // Switches to SMS-code login first, since the phone field and code button belong to that
        // mode.
        AppDriver.clickText(app().getString(R.string.verify_code_login));
        AppDriver.type(R.id.edit_verify_code_username, "12345");
        AppDriver.click(R.id.btn_phone_code);
        assertEquals(app().getString(R.string.input_correct_phone_number), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The server holds no code for this number, which shows the request never reached it.
        assertEquals(null, ShopServer.smsCode("12345"));
    }

    /** J06: the SMS login button follows the phone field too, so a code typed before the phone allows login. */
    @Test
    public void codeTypedBeforePhoneEnablesLogin() {
        AppDriver.clickText(app().getString(R.string.verify_code_login));
        // Typing the code before the phone checks that a change in the phone field also recomputes
        // the button's state.
        AppDriver.type(R.id.edit_verify_code_password, "123456");
        AppDriver.type(R.id.edit_verify_code_username, "13800000001");
        assertTrue(AppDriver.find(R.id.btn_login).isEnabled());
    }
}
