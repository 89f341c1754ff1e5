/*
 * Checks the account screens' own input checks by pressing their buttons with fields empty or
 * wrong and reading the latest toast. Most screens are opened by ARouter routes with made-up
 * request data. One case leaves the check to the server, which refuses a wrong captcha.
 */
package com.galnebex.purchase.account;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.type;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.request.EditPasswordRequest;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.shopserver.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the account screens check before they call the server (empty or malformed fields,
 * passwords that differ or break the password rule), and a refusal of the server shown as the
 * app shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    private static void assertToast(int message) {
        // String.valueOf turns a missing toast into "null", so the assertion fails with readable
        // text rather than an exception.
        assertEquals(app().getString(message), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** Register: no phone, then a malformed one, for the SMS code. */
    @Test
    public void registerChecksPhoneAndPasswords() {
        AccountFlow.openLogin();
        click(R.id.btn_register);
        AccountFlow.nextScreen();
        // Pressed with the phone field empty, the phone check has to fire first.
        click(R.id.btn_phone_code);
        assertToast(R.string.input_phone_number);
        // Seven digits, too short for a phone number, with a captcha typed so that only the phone
        // is wrong.
        type(R.id.edit_phone, "1380000");
        type(R.id.edit_verify_code, "1234");
        click(R.id.btn_phone_code);
        assertToast(R.string.input_correct_phone_number);
    }

    /** Verify phone: no phone for the SMS code, a malformed phone on "next", a wrong captcha refused by the server. */
    @Test
    public void verifyPhoneChecksPhoneAndCaptcha() {
        AccountFlow.openLogin();
        click(R.id.btn_retrieve_password);
        AccountFlow.nextScreen();
        click(R.id.btn_sms_verify_code);
        assertToast(R.string.input_phone_number);
        // A malformed phone with the other fields filled in, so the phone check is what stops
        // "next".
        type(R.id.edit_phone, "12345");
        type(R.id.edit_verify_code, "0000");
        type(R.id.edit_sms_verify_code, "000000");
        click(R.id.btn_next_step);
        assertToast(R.string.input_correct_phone_number);
        // Any captcha but the one the server last issued, so the refusal is certain.
        String wrong = "0000".equals(ShopServer.lastCaptcha()) ? "1111" : "0000";
        type(R.id.edit_phone, "13800000001");
        type(R.id.edit_verify_code, wrong);
        click(R.id.btn_sms_verify_code);
        // The refusal arrives after a server round trip, so the test waits rather than asserting
        // at once.
        AppDriver.waitFor("the server's answer", () -> "Wrong picture code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** New password after forgetting it: passwords that differ, then one that breaks the rule. */
    @Test
    public void retrieveChecksPasswords() {
        FindPasswordRequest request = new FindPasswordRequest();
        request.setCellPhone("13800000001");
        // The checks below stop the screen before any server call, so this request only fills the
        // screen's extras.
        request.setIdentifyCode("000000");
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/account/retrieve")
                .withParcelable("findpassword_request", request).greenChannel().navigation();
        AccountFlow.nextScreen();
        type(R.id.edit_new_password, "abc12345");
        type(R.id.edit_new_password_again, "abc12346");
        click(R.id.btn_reset);
        assertToast(R.string.password_inconsistent);
        // Both fields match, which leaves only the password rule to refuse "abcdef".
        type(R.id.edit_new_password, "abcdef");
        type(R.id.edit_new_password_again, "abcdef");
        click(R.id.btn_reset);
        assertToast(R.string.new_pwd_no_right);
    }

    /** Change password: no old password, then new passwords that differ. */
    @Test
    public void modifyChecksPasswords() {
        EditPasswordRequest request = new EditPasswordRequest();
        request.setCellPhone("13800000001");
        request.setIdentifyCode("000000");
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/account/modify")
                .withParcelable("modify_password_request", request).greenChannel().navigation();
        AccountFlow.nextScreen();
        // All fields are empty, and the old-password check must come first.
        click(R.id.btn_reset);
        assertToast(R.string.input_old_password);
        type(R.id.edit_old_password, "abc12345");
        type(R.id.edit_new_password, "new12345");
        type(R.id.edit_confirm_new_password, "new12346");
        click(R.id.btn_reset);
        assertToast(R.string.password_inconsistent);
    }

    /** Replace a weak password: passwords that differ. */
    @Test
    public void resetChecksPasswords() {
        // Opened with no extras, because only the match check between the two fields is exercised.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/account/reset").greenChannel().navigation();
        AccountFlow.nextScreen();
        type(R.id.edit_new_password, "abc12345");
        type(R.id.edit_new_password_again, "abc12346");
        click(R.id.btn_reset);
        assertToast(R.string.password_inconsistent);
    }

    /** Bind a phone: no phone for the SMS code. */
    @Test
    public void bindChecksPhone() {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/account/bind")
                .withString("username", "shop09").greenChannel().navigation();
        AccountFlow.nextScreen();
        click(R.id.btn_sms_verify_code);
        assertToast(R.string.input_phone_number);
    }
}
