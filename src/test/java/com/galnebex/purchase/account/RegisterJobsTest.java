package com.galnebex.purchase.account;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.type;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.register.RegisterActivity;
import com.galnebex.shopserver.ShopServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * J07: a store registers from the login screen: captcha, SMS code, category, region, map position,
 * photos, submit.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void registerStore() throws IOException {
        AccountFlow.openLogin();
        click(R.id.btn_register);
        Activity register = AccountFlow.nextScreen();
        assertEquals(RegisterActivity.class, register.getClass());
        String phone = AccountFlow.newPhone();
        type(R.id.edit_phone, phone);
        type(R.id.edit_verify_code, ShopServer.lastCaptcha());
        click(R.id.btn_phone_code);
        waitFor("the SMS code", () -> ShopServer.smsCode(phone) != null);
        type(R.id.edit_phone_verify_code, ShopServer.smsCode(phone));
        type(R.id.edit_name, "Zhao Lei");
        type(R.id.edit_password, "abc12345");
        type(R.id.edit_confirm_password, "abc12345");
        type(R.id.edit_shop_name, "Corner Store No. 7");
        // shop category: the two-level picker, first entries confirmed
        click(R.id.btn_shop_category);
        waitFor("the category picker", () -> AppDriver.findText(app().getString(R.string.select_shop_category)) != null);
        click(R.id.btn_confirm);
        // region: the three-level picker
        click(R.id.btn_area);
        AppDriver.idle(1000);
        click(R.id.btn_confirm);
        type(R.id.edit_address, "7 Lake Road");
        // map position: the picker screen returns the chosen point
        click(R.id.btn_location);
        Activity location = AccountFlow.nextScreen();
        AppDriver.idle(1000);
        click(R.id.btn_confirm);
        waitFor("the map screen to close", location::isFinishing);
        shadowOf(register).receiveResult(location.getIntent(), shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        AppDriver.idle(300);
        // the three required photos, each chosen in the system's picker
        RecyclerView photos = register.findViewById(R.id.recycler_view);
        for (int slot = 0; slot < 3; slot++) {
            click(photos.getChildAt(slot).findViewById(R.id.imageview));
            click(R.id.btn_gallery);
            Intent pick = shadowOf(register).getNextStartedActivityForResult().intent;
            shadowOf(register).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(slot))));
            AppDriver.idle(300);
        }
        click(R.id.btn_submit);
        waitFor("the register screen to close", register::isFinishing);
        assertEquals(app().getString(R.string.register_submit_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(AccountFlow.canLogin(phone, "abc12345"));
    }

    private static File photo(int slot) throws IOException {
        File file = new File(app().getCacheDir(), "photo" + slot + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
