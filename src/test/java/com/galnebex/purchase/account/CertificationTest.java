package com.galnebex.purchase.account;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.type;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.certification.StoreCertificationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * J08: a logged-in store certifies itself. The certification screen is declared in the manifest
 * and opened by no other screen, so the test starts it as the system does; its form is the
 * register form (J07) without the account fields.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void certifyStore() throws IOException {
        AccountFlow.openLogin();
        AppDriver.loginByPassword("shop01", "abc12345");
        AccountFlow.nextScreen();
        Activity screen = AppDriver.launch(StoreCertificationActivity.class, new Intent());
        type(R.id.edit_name, "Li Ming");
        type(R.id.edit_shop_name, "Corner Store No. 1");
        click(R.id.btn_area);
        AppDriver.idle(1000);
        click(R.id.btn_confirm);
        type(R.id.edit_address, "1 Lake Road");
        click(R.id.btn_location);
        Activity location = AccountFlow.nextScreen();
        AppDriver.idle(1000);
        click(R.id.btn_confirm);
        waitFor("the map screen to close", location::isFinishing);
        shadowOf(screen).receiveResult(location.getIntent(), shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        AppDriver.idle(300);
        RecyclerView photos = screen.findViewById(R.id.recycler_view);
        for (int slot = 0; slot < 3; slot++) {
            click(photos.getChildAt(slot).findViewById(R.id.imageview));
            click(R.id.btn_gallery);
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(slot))));
            AppDriver.idle(300);
        }
        click(R.id.btn_check);
        click(R.id.btn_submit);
        waitFor("the certification screen to close", screen::isFinishing);
        assertEquals(app().getString(R.string.register_submit_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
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
