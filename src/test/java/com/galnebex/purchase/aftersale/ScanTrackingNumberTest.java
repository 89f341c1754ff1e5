/*
 * Checks that a tracking code read by the scanner screen ends up in the shipping form. It makes an
 * approved return request over HTTP, opens the deliver screen by route, taps the scan icon and
 * follows the scanner. The scanner's album request is answered with a PNG that picture draws from
 * a ZXing QR matrix. Once the scanner finishes, its result code and intent are handed to the
 * deliver screen against the request the deliver screen started. Native graphics mode gives the
 * bitmap real pixels for the app to decode.
 */
package com.galnebex.purchase.aftersale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.service.qrcode.QRCodeScanActivity;
import com.galnebex.shopserver.ShopServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * J95: scanning a tracking barcode on the shipping form. With no camera here, the code comes the
 * way the scanner's album button brings it: a picture chosen from the album, decoded by the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTrackingNumberTest {

    /** A picture of the QR code of the text, as a phone's album holds it. */
    private static File picture(String text) throws Exception {
        // The matrix is 300 by 300 to match the bitmap, so each (x, y) maps to exactly one pixel.
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set modules become opaque black and the rest opaque white.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        File file = new File(AppDriver.app().getCacheDir(), "tracking.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void scannedTrackingNumberFillsTheField() throws Exception {
        AfterSaleSetup.login();
        String refundNo = AfterSaleSetup.refund(AfterSaleSetup.shippedOrder(), 2);
        ShopServer.reviewRefund(refundNo, true);
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/service/deliver")
                .withString("refund_no", refundNo)
                .withInt("type_refund", 2)
                .withString("key_return_address", "East Warehouse,400-000-0000,Return desk")
                .navigation();
        Activity deliver = AfterSaleSetup.next();
        AppDriver.click(R.id.iv_right_logistics_number_scan);
        // The scan request is peeked so it stays queued while next follows the scanner. Its intent
        // is needed later to route the result back.
        ShadowActivity.IntentForResult scan = shadowOf(deliver).peekNextStartedActivityForResult();
        Activity scanner = AfterSaleSetup.next();
        assertEquals(QRCodeScanActivity.class, scanner.getClass());
        // the album button, then the picture
        shadowOf(scanner).clickMenuItem(R.id.menu_album);
        AppDriver.idle(500);
        // The album must be requested with ACTION_GET_CONTENT, which the next assertion checks.
        ShadowActivity.IntentForResult gallery = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picture = picture("SF3003");
        shadowOf(scanner).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The scanner finishing marks the decode as done and its result as set.
        AppDriver.waitFor("the decoded code", scanner::isFinishing);
        // The scanner's result code and intent are delivered to the deliver screen with
        // receiveResult, paired with the request intent peeked earlier.
        shadowOf(deliver).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppDriver.idle(300);
        // The field must hold exactly the text encoded into the picture.
        assertEquals("SF3003", ((TextView) AppDriver.find(R.id.edit_logistics_number_value)).getText().toString());
    }
}
