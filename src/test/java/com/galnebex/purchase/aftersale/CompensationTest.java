package com.galnebex.purchase.aftersale;

import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * J47: a damage compensation for goods of a wrong production date, with its four photos; the
 * amount typed above what the line paid is refused with the message the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CompensationTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** A tap on the wheel's row the given number of rows under the middle one. */
    private static void tapRow(View wheel, int rowsDown) {
        float y = wheel.getHeight() / 2f + rowsDown * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        AppDriver.idle(800);
    }

    private static Uri photo(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff8d6e63);
        File file = new File(AppDriver.app().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void amountAboveTheMaximumIsRefused() throws Exception {
        AfterSaleSetup.login();
        AfterSaleJobsTest.openTypeScreen(AfterSaleSetup.shippedOrder(), 2);
        click(R.id.card_view_apply_for_compensation);
        Activity screen = AfterSaleSetup.next();
        click(R.id.relative_refund_reason);
        tapRow(AppDriver.find(R.id.wheel_single), 2);
        click(R.id.btn_confirm);
        assertTrue(visibleTexts().contains(AppDriver.app().getString(R.string.refund_reason_goods_product_date_differ)));
        AppDriver.type(R.id.edit_refund_money_value, "999");
        int[] groups = {R.id.recycler_view_photo_1, R.id.recycler_view_photo_2, R.id.recycler_view_photo_3, R.id.recycler_view_photo_4};
        for (int i = 0; i < groups.length; i++) {
            RecyclerView photos = AppDriver.find(groups[i]);
            // the user scrolls the form down to the group
            photos.requestRectangleOnScreen(new android.graphics.Rect(0, 0, photos.getWidth(), photos.getHeight()), true);
            AppDriver.idle(300);
            click(photos.getChildAt(photos.getChildCount() - 1));
            AppDriver.idle(500);
            ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
            shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo("damage" + i)));
            AppDriver.idle(300);
        }
        AppDriver.show("compensation");
        click(R.id.btn_confirm_submit);
        AppDriver.waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("at most"));
        AppDriver.show("refused");
    }
}
