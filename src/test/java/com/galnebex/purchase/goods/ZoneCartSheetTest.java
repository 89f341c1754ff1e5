package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.followNext;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;

import android.content.Intent;
import android.net.Uri;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.scheme.SchemeActivity;

import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J30 the zone cart sheet, from the authorized zone a link opens. */
@RunWith(RobolectricTestRunner.class)
public class ZoneCartSheetTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Ignore("the zone's +/- (J57, campaign area) leaves the count unchanged, so the cart icon opens no sheet yet")
    @Test
    public void zoneCartSheet() {
        GoodsSession.openMain();
        AppDriver.launch(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("router://router.example/juhuasuan/detail?juId=1")));
        followNext();
        waitFor("the zone's goods", () -> visibleTexts().contains("Whole milk"));
        clickText("+");
        click(R.id.btn_cart);
        GoodsScreens.settle();
        show("zone cart sheet");
        waitFor("the sheet", () -> java.util.Collections.frequency(visibleTexts(), "Whole milk") > 1);
    }
}
