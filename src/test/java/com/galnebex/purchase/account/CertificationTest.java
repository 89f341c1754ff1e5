/*
 * Drives the store certification job under Robolectric. It logs in by password, moves past the
 * login screen, then launches the certification screen directly with an empty intent and fills its
 * form through the shared AccountFlow helpers. The test passes only if the screen finishes after
 * submit and the latest toast is the register success text.
 */
package com.galnebex.purchase.account;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.type;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.certification.StoreCertificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * J08: a logged-in store certifies itself. The certification screen is declared in the manifest
 * and opened by no other screen, so the test starts it as the system does; its form is the
 * register form (J07) without the account fields, shown on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CertificationTest {

    @Test
    public void certifyStore() throws IOException {
        AccountFlow.openLogin();
        AppDriver.loginByPassword("shop01", "abc12345");
        AccountFlow.nextScreen();
        // The bare intent means the screen must work with no extras. The returned activity is kept
        // because fillPlaceAndPhotos and the final wait both need this screen, not whichever one
        // is current later.
        Activity screen = AppDriver.launch(StoreCertificationActivity.class, new Intent());
        assertTrue(AppDriver.visibleTexts().contains(app().getString(R.string.id_card_counter)));
        type(R.id.edit_name, "Li Ming");
        type(R.id.edit_shop_name, "Corner Store No. 1");
        AccountFlow.fillPlaceAndPhotos(screen, "1 Lake Road");
        // btn_check is clicked before btn_submit, a step the register job does not take.
        click(R.id.btn_check);
        click(R.id.btn_submit);
        // The screen finishing is what marks the submit as done, so the toast is read only after
        // it.
        waitFor("the certification screen to close", screen::isFinishing);
        assertEquals(app().getString(R.string.register_submit_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
