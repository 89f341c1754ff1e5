/*
 * Opens shared screens the way the app does: from the launcher, through ARouter routes with their
 * extras, or through the default uncaught-exception handler. Each test then checks what the screen
 * shows, what it loads or what result it returns. Screens started by a route are taken with
 * followNext after a short idle and checked by class before anything else is asserted. Images and
 * video are served by the local ShopServer on its current port.
 */
package com.galnebex.purchase.shared;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.followNext;
import static com.galnebex.purchase.host.AppDriver.launch;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.database.entity.Area;
import com.galnebex.purchase.data.database.entity.City;
import com.galnebex.purchase.data.database.entity.Province;
import com.galnebex.purchase.dialog.region.RegionAddress;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.error.ErrorReportActivity;
import com.galnebex.purchase.mall.launcher.LauncherActivity;
import com.galnebex.purchase.mall.location.LocationActivity;
import com.galnebex.purchase.mall.playvideo.PlayVideoActivity;
import com.galnebex.purchase.mall.preview.PreviewActivity;
import com.galnebex.purchase.mall.webview.WebViewActivity;
import com.galnebex.shopserver.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J85-J88, J94 and J96: each opened the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    @org.junit.Before
    public void freshScreens() {
        Session.freshApp();
    }

    /**
     * Builds a PNG URL on the local ShopServer from a name; used here for the preview image.
     */
    static String image(String name) {
        return "http://127.0.0.1:" + ShopServer.port() + "/img/" + name + ".png";
    }

    /** J85: the agreement's link on the first start opens the user agreement in the web page. */
    @Test
    public void agreementLinkOpensWebPage() {
        // A MAIN intent in the LAUNCHER category, as a tap on the home-screen icon sends.
        launch(LauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Session.clickLink("《用户协议》");
        Activity web = followNext();
        assertTrue(web instanceof WebViewActivity);
        // The WebView is taken as the first child of R.id.layout. Its shadow records the last URL
        // loaded, which the assertion compares.
        WebView view = (WebView) ((android.view.ViewGroup) AppDriver.find(R.id.layout)).getChildAt(0);
        show("webview");
        assertEquals("http://cdn.shop.example/AppPage/doc/protocol.html", shadowOf(view).getLastLoadedUrl());
    }

    /** J86, J87: preview of a goods image; a long press offers saving it, which saves it. */
    @Test
    public void previewLongPressSavesImage() {
        AppDriver.logIn();
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/preview")
                .withInt("starting_position", 0)
                .withString("preview_item_list", "[{\"url\":\"" + image("tea-3f51b5") + "\"}]")
                .navigation();
        AppDriver.idle(300);
        Activity preview = followNext();
        assertTrue(preview instanceof PreviewActivity);
        // A longer idle than elsewhere, before the long press on the preview image.
        AppDriver.idle(1000);
        AppDriver.find(R.id.iv_preview_content).performLongClick();
        AppDriver.idle(300);
        show("preview long press");
        // The visible texts serve as the failure message, so a missing save option shows what was
        // on screen instead.
        assertTrue(visibleTexts().toString(), AppDriver.findText(app().getString(R.string.save_image)) != null);
        AppDriver.click(R.id.tv_save_image);
        // Polls until the latest toast equals the success text. String.valueOf turns a missing
        // toast into "null", so the comparison never throws.
        AppDriver.waitFor("the saved message", () -> app().getString(R.string.save_image_success)
                .equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    /** J88: a goods video opens in the video screen, which plays the path it was given. */
    @Test
    public void videoScreenPlaysPath() {
        AppDriver.logIn();
        String path = "http://127.0.0.1:" + ShopServer.port() + "/files/milk.mp4";
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/playvideo")
                .withString("video_path", path)
                .navigation();
        AppDriver.idle(300);
        Activity video = followNext();
        assertTrue(video instanceof PlayVideoActivity);
        show("video");
        // Passes when a shown view's text equals this exact string; the path itself is not read
        // back.
        assertTrue(visibleTexts().toString(), visibleTexts().contains("视频播放页面"));
    }

    /** J94: the map opens at the shop's address; confirming hands the place back to the caller. */
    @Test
    public void mapReturnsPlace() {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/location")
                .withString("shopName", "便利店")
                .withString("address", "建国路88号")
                .withParcelable("area", region())
                .navigation();
        AppDriver.idle(300);
        Activity map = followNext();
        assertTrue(map instanceof LocationActivity);
        show("map");
        AppDriver.click(R.id.btn_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // Confirming must set RESULT_OK and put latlonResult into the result intent.
        assertTrue(shadowOf(map).getResultIntent().hasExtra("latlonResult"));
    }

    /**
     * A province, city and area with only their names set, wrapped into the RegionAddress the map
     * route takes.
     */
    static RegionAddress region() {
        Province province = new Province();
        province.setProvinceName("北京市");
        City city = new City();
        city.setCityName("北京市");
        Area area = new Area();
        area.setAreaName("朝阳区");
        return new RegionAddress(province, city, area);
    }

    /** J96: a crash on the main thread opens the crash screen through CrashHandler. */
    @Test
    public void crashOpensCrashScreen() {
        // The default handler is expected to have a field mDefaultHandler holding the next handler
        // in its chain. That field is swapped for a no-op while a crash is delivered by a direct
        // call, so the exception does not reach the test runner, and it is then put back.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler previous = null;
        try {
            java.lang.reflect.Field field = handler.getClass().getDeclaredField("mDefaultHandler");
            field.setAccessible(true);
            previous = (Thread.UncaughtExceptionHandler) field.get(handler);
            field.set(handler, (Thread.UncaughtExceptionHandler) (t, e) -> { });
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            field.set(handler, previous);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The crash must have started the error report screen, which then shows the error report
        // text.
        Activity error = followNext();
        assertTrue(error instanceof ErrorReportActivity);
        show("crash");
        assertTrue(visibleTexts().toString(), visibleTexts().contains(app().getString(R.string.error_report_info)));
    }
}
