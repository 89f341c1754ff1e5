/*
 * Runs the account jobs J09 to J14 as a user would, on Robolectric against the shop server's
 * replacement. Each test opens the login screen or routes straight to a screen with ARouter, then
 * types and clicks through the app. It reads captchas and SMS codes from the server replacement
 * and checks the outcome twice: once by the screen or toast, and once by logging in over HTTP.
 */
package com.galnebex.purchase.account;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.current;
import static com.galnebex.purchase.host.AppDriver.type;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.request.EditPasswordRequest;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.account.bind.BindPhoneActivity;
import com.galnebex.purchase.mall.account.modify.ModifyPasswordActivity;
import com.galnebex.purchase.mall.account.reset.ResetPasswordActivity;
import com.galnebex.purchase.mall.account.retrieve.RetrievePasswordActivity;
import com.galnebex.purchase.mall.account.success.ModifySuccessActivity;
import com.galnebex.purchase.mall.account.verify.VerifyPhoneActivity;
import com.galnebex.purchase.mall.login.LoginActivity;
import com.galnebex.shopserver.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs J09-J14: bind a phone, verify a phone by SMS, set a new password after forgetting it,
 * change it, the password-changed screen, replace a weak password; each from the screen a user
 * reaches it from, against the shop server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static String text(int id) {
        return app().getString(id);
    }

    /** J09: an account without a phone logs in, is sent to bind one, and comes back with it bound. */
    @Test
    public void bindPhone() {
        AccountFlow.openLogin();
        // This account is expected to have no bound phone, so login hands over to the bind screen.
        AppDriver.loginByPassword("shop09", "abc12345");
        Activity bind = AccountFlow.nextScreen();
        assertEquals(BindPhoneActivity.class, bind.getClass());
        String phone = AccountFlow.newPhone();
        type(R.id.edit_phone, phone);
        // The captcha the app's screen just loaded is read from the server, which keeps the last
        // one it issued.
        type(R.id.edit_verify_code, ShopServer.lastCaptcha());
        click(R.id.btn_sms_verify_code);
        // The SMS request runs in the background, so the test waits until the server has recorded
        // a code for this phone.
        waitFor("the SMS code", () -> ShopServer.smsCode(phone) != null);
        type(R.id.edit_sms_verify_code, ShopServer.smsCode(phone));
        click(R.id.btn_login);
        waitFor("the bind screen to close", bind::isFinishing);
        assertEquals(text(R.string.bind_phone_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The bound phone travels back in the result under the key "bindPhone".
        assertEquals(phone, org.robolectric.Shadows.shadowOf(bind).getResultIntent().getStringExtra("bindPhone"));
        // The server must now accept the new phone as a login name with the old password.
        assertTrue(AccountFlow.canLogin(phone, "abc12345"));
    }

    /** J09: a mistyped SMS code is refused; the bind button works again and the right code binds the phone. */
    @Test
    public void bindPhoneAfterWrongCode() {
        AccountFlow.openLogin();
        AppDriver.loginByPassword("shop09", "abc12345");
        Activity bind = AccountFlow.nextScreen();
        String phone = AccountFlow.newPhone();
        type(R.id.edit_phone, phone);
        type(R.id.edit_verify_code, ShopServer.lastCaptcha());
        click(R.id.btn_sms_verify_code);
        waitFor("the SMS code", () -> ShopServer.smsCode(phone) != null);
        // Appending a digit makes the code wrong while keeping its form.
        type(R.id.edit_sms_verify_code, ShopServer.smsCode(phone) + "1");
        click(R.id.btn_login);
        // The refusal text comes from the server and is shown as a toast, so the test waits for
        // it.
        waitFor("the refusal", () -> "Wrong SMS code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(R.id.edit_sms_verify_code, ShopServer.smsCode(phone));
        click(R.id.btn_login);
        waitFor("the bind screen to close", bind::isFinishing);
        assertTrue(AccountFlow.canLogin(phone, "abc12345"));
    }

    /** J10: "forgot password" on the login screen; phone, captcha and SMS code lead on to the new password. */
    @Test
    public void verifyPhone() {
        // The account is made over HTTP first, so the phone is known to the server before the
        // screen asks for it.
        String phone = AccountFlow.newUser("abc12345");
        AccountFlow.openLogin();
        click(R.id.btn_retrieve_password);
        assertEquals(VerifyPhoneActivity.class, AccountFlow.nextScreen().getClass());
        type(R.id.edit_phone, phone);
        type(R.id.edit_verify_code, ShopServer.lastCaptcha());
        click(R.id.btn_sms_verify_code);
        waitFor("the SMS code", () -> ShopServer.smsCode(phone) != null);
        type(R.id.edit_sms_verify_code, ShopServer.smsCode(phone));
        click(R.id.btn_next_step);
        assertEquals(RetrievePasswordActivity.class, AccountFlow.nextScreen().getClass());
    }

    /** J11: the new password typed twice is confirmed in a dialog and leads back to login. */
    @Test
    public void retrievePassword() {
        String phone = AccountFlow.newUser("abc12345");
        AccountFlow.openLogin();
        FindPasswordRequest request = new FindPasswordRequest();
        request.setCellPhone(phone);
        // A real SMS code from the server, so the password reset can succeed.
        request.setIdentifyCode(AccountFlow.smsCode(phone));
        // greenChannel skips ARouter's interceptors, so the screen opens directly without coming
        // through the verify step.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/account/retrieve")
                .withParcelable("findpassword_request", request).greenChannel().navigation();
        assertEquals(RetrievePasswordActivity.class, AccountFlow.nextScreen().getClass());
        type(R.id.edit_new_password, "new12345");
        type(R.id.edit_new_password_again, "new12345");
        click(R.id.btn_reset);
        // The confirm dialog's button, found by its text.
        AppDriver.clickText(text(R.string.define));
        // The new password must work on the server before the return to login is checked.
        assertTrue(AccountFlow.canLogin(phone, "new12345"));
        assertEquals(LoginActivity.class, AccountFlow.nextScreen().getClass());
    }

    /** J12: a signed-in user changes the password after the SMS check and sees the success screen. */
    @Test
    public void modifyPassword() {
        String phone = AccountFlow.newUser("abc12345");
        AccountFlow.openLogin();
        AppDriver.loginByPassword(phone, "abc12345");
        // Consumes the screen that login opens, so the next nextScreen sees the route below.
        AccountFlow.nextScreen();
        EditPasswordRequest request = new EditPasswordRequest();
        request.setCellPhone(phone);
        request.setIdentifyCode(AccountFlow.smsCode(phone));
        // No greenChannel here, so ARouter's interceptors run, with the user already signed in.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/account/modify")
                .withParcelable("modify_password_request", request).navigation();
        assertEquals(ModifyPasswordActivity.class, AccountFlow.nextScreen().getClass());
        type(R.id.edit_old_password, "abc12345");
        type(R.id.edit_new_password, "new12345");
        type(R.id.edit_confirm_new_password, "new12345");
        click(R.id.btn_reset);
        assertEquals(ModifySuccessActivity.class, AccountFlow.nextScreen().getClass());
        assertTrue(AccountFlow.canLogin(phone, "new12345"));
    }

    /** J13: the password-changed screen counts down and "log in now" returns to login. */
    @Test
    public void modifySuccess() {
        AccountFlow.openLogin();
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/account/success").greenChannel().navigation();
        assertEquals(ModifySuccessActivity.class, AccountFlow.nextScreen().getClass());
        String info = AppDriver.<android.widget.TextView>find(R.id.text_info).getText().toString();
        // The info text must contain a digit, the countdown number.
        assertTrue(info, info.matches(".*\\d.*"));
        click(R.id.btn_immediately_login);
        assertEquals(LoginActivity.class, AccountFlow.nextScreen().getClass());
    }

    /** J14: logging in with a weak password leads to replacing it, then to the main screen. */
    @Test
    public void resetWeakPassword() {
        // A password of six letters and no digits, which the app must treat as weak at login.
        String phone = AccountFlow.newUser("abcdef");
        AccountFlow.openLogin();
        AppDriver.loginByPassword(phone, "abcdef");
        assertEquals(ResetPasswordActivity.class, AccountFlow.nextScreen().getClass());
        type(R.id.edit_new_password, "abc12345");
        type(R.id.edit_new_password_again, "abc12345");
        click(R.id.btn_reset);
        assertEquals(com.galnebex.purchase.mall.main.MainActivity.class, AccountFlow.nextScreen().getClass());
        // The success toast must be the latest one once the main screen has started.
        assertEquals(text(R.string.reset_password_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(AccountFlow.canLogin(phone, "abc12345"));
    }
}
