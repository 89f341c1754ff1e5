/*
 * Opens a zone through the app's router deep link and adds one good. It then checks the totals
 * while the cart sheet changes the quantity and empties it, and finally buys, which must start
 * SubmitOrderActivity. Each step that animates is followed by settle, and totals are read from the
 * visible total line through totalShows.
 */
package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.order.submit.SubmitOrderActivity;
import com.galnebex.purchase.mall.scheme.SchemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J30: the zone's cart sheet, reached from the zone (J57). The goods properties sheet (J31) has no
 * test: no screen opens it and nothing hands it the properties it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoneCartAndPropertiesTest {

    /**
     * J57 then J30: "+" on the zone's row counts the goods; the cart sheet changes the quantity,
     * clears it (delete), and buys what the zone holds: the submit order screen opens.
     */
    @Test
    public void zoneCartSheetChangesDeletesAndBuys() {
        GoodsSession.openMain();
        // The scheme screen only dispatches the link. The zone screen is the activity it asks for
        // next.
        AppDriver.launch(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("router://router.example/juhuasuan/detail?juId=1")));
        // Waits until the dispatch has queued an activity start, which may only happen after work
        // on the main looper.
        waitFor("the zone screen to start", () -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        AppDriver.followNext();
        waitFor("the zone goods", () -> visibleTexts().contains("Whole milk"));
        // clickText takes the first "+" found, searching from the newest window, which here is the
        // zone's row.
        clickText("+");
        GoodsScreens.settle();
        // One case makes the total 52.00. After the sheet's "+" it should read 104.00 for two
        // cases.
        waitFor("the zone total for 1 case", () -> totalShows("52.00"));
        click(R.id.btn_cart);
        GoodsScreens.settle();
        waitFor("the cart sheet", () -> visibleTexts().contains("24件/份，库存10份"));
        // The sheet is now the newest window, so its own "+" is found before the zone row's.
        clickText("+");
        GoodsScreens.settle();
        waitFor("the sheet total for 2 cases", () -> totalShows("104.00"));
        show("cart sheet");
        // Empties the cart, then confirms in the dialog that follows.
        clickText("清空");
        clickText("确定");
        GoodsScreens.settle();
        // Both conditions must hold: the total is back at 0.00 and the clear action is gone,
        // showing that the sheet has closed.
        waitFor("the zone emptied", () -> totalShows("0.00") && !visibleTexts().contains("清空"));
        clickText("+");
        GoodsScreens.settle();
        click(R.id.btn_cart);
        GoodsScreens.settle();
        waitFor("the cart sheet", () -> visibleTexts().contains("24件/份，库存10份"));
        // findText returns the text view, and click climbs from it to its first clickable
        // ancestor.
        click(AppDriver.findText("立即采购"));
        waitFor("the submit order screen", () -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        // followNext launches whatever was queued, and its class shows which screen the buy led
        // to.
        assertEquals(SubmitOrderActivity.class, AppDriver.followNext().getClass());
        show("submit order");
    }

    /** The total line shows the amount (a reduction may follow on a second line). */
    private static boolean totalShows(String amount) {
        // A prefix match, so a total line followed by more text still counts; "合计：¥ 104.00"
        // matches the amount 104.00.
        return visibleTexts().stream().anyMatch(t -> t.startsWith("合计：¥ " + amount));
    }
}
