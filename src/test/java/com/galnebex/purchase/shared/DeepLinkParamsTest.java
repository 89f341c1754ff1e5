/*
 * Checks that a view intent carrying a deep link, handled by SchemeActivity, ends in the commodity
 * detail screen, with the link's itemId query value copied into that screen's intent extras, and
 * that the screen then shows the item's name. The test starts from Session.freshApp, so route
 * tables, preferences and the driver's record of screens begin empty.
 */
package com.galnebex.purchase.shared;

import static com.galnebex.purchase.host.AppDriver.followNext;
import static com.galnebex.purchase.host.AppDriver.launch;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.commodity.detail.CommodityDetailActivity;
import com.galnebex.purchase.mall.scheme.SchemeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J89: a deep link's query parameters reach the screen it opens (the route's @Autowired keys). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkParamsTest {

    @Before
    public void freshScreens() {
        Session.freshApp();
    }

    @Test
    public void deepLinkCarriesItemIdToTheDetail() {
        AppDriver.logIn();
        launch(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("router://router.example/commodity/detail?itemId=1001")));
        Activity detail = followNext();
        assertEquals(CommodityDetailActivity.class, detail.getClass());
        // The extra is read as a string because the query value 1001 arrives as text from the URI,
        // not as a number.
        assertEquals("1001", detail.getIntent().getStringExtra("itemId"));
        waitFor("the detail of item 1001", () -> visibleTexts().contains("Orange juice"));
        show("deep link detail");
    }
}
