/*
 * Walks the store registration job from the login screen. It checks that the register screen
 * opened, then takes the captcha and the SMS code from ShopServer as a user would read them. It
 * fills the account and shop fields, confirms the category picker's first entries, and hands
 * region, address, map position and photos to AccountFlow. It ends by checking both the success
 * toast and that the new phone and password can log in, so the account must have reached the
 * server.
 */
package com.galnebex.purchase.account;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.type;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.register.RegisterActivity;
import com.galnebex.shopserver.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * J07: a store registers from the login screen: captcha, SMS code, category, region, map position,
 * photos, submit.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    @Test
    public void registerStore() throws IOException {
        AccountFlow.openLogin();
        click(R.id.btn_register);
        Activity register = AccountFlow.nextScreen();
        assertEquals(RegisterActivity.class, register.getClass());
        // Each run uses a fresh phone, so the server has no account on it yet and the SMS lookup
        // below finds only this run's code.
        String phone = AccountFlow.newPhone();
        type(R.id.edit_phone, phone);
        type(R.id.edit_verify_code, ShopServer.lastCaptcha());
        click(R.id.btn_phone_code);
        // The SMS code exists only after btn_phone_code's request reaches the server, so it is
        // polled rather than read at once.
        waitFor("the SMS code", () -> ShopServer.smsCode(phone) != null);
        type(R.id.edit_phone_verify_code, ShopServer.smsCode(phone));
        type(R.id.edit_name, "Zhao Lei");
        type(R.id.edit_password, "abc12345");
        type(R.id.edit_confirm_password, "abc12345");
        type(R.id.edit_shop_name, "Corner Store No. 7");
        // shop category: the two-level picker, first entries confirmed
        click(R.id.btn_shop_category);
        // btn_confirm is clicked only after the picker's title is found on screen.
        waitFor("the category picker", () -> AppDriver.findText(app().getString(R.string.select_shop_category)) != null);
        click(R.id.btn_confirm);
        // region, address, map position and the three required photos
        AccountFlow.fillPlaceAndPhotos(register, "7 Lake Road");
        click(R.id.btn_submit);
        waitFor("the register screen to close", register::isFinishing);
        assertEquals(app().getString(R.string.register_submit_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The login check goes to the server, proving the submit created the account, not just
        // closed the screen.
        assertTrue(AccountFlow.canLogin(phone, "abc12345"));
    }
}
