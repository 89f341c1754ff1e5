package com.galnebex.purchase.start;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.followNext;
import static com.galnebex.purchase.host.AppDriver.launch;
import static com.galnebex.purchase.host.AppDriver.show;

import android.content.Intent;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.launcher.LauncherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartDebug {
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void start() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauncherActivity launcher = launch(LauncherActivity.class, intent);
        clickText(app().getString(R.string.agree));
        AppDriver.allowPermissions(launcher);
        AppDriver.click(R.id.btn_skip);
        followNext();
        System.out.println("##### LOGIN");
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("##### RXERR"); e.printStackTrace(System.out); });
        AppDriver.loginByPassword("shop01", "abc12345");
        AppDriver.idle(3000);
        System.out.println("##### after " + AppDriver.visibleTexts() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        try {
            java.lang.reflect.Field f = com.galnebex.shopserver.ShopServer.class.getDeclaredField("router");
            f.setAccessible(true);
            Object router = f.get(null);
            java.lang.reflect.Field sf = router.getClass().getDeclaredField("sessions");
            sf.setAccessible(true);
            System.out.println("##### sessions " + sf.get(router));
        } catch (Exception e) { throw new RuntimeException(e); }
        Intent next;
        while ((next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity()) != null) System.out.println("##### started " + next);
    }
}
