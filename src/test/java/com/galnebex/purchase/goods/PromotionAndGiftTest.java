/*
 * Opens the detail of the good found through the hot word juice, taps a promotion line on it, and
 * checks that the screen it leads to lists the promotion's goods or its gifts. Each test builds
 * its own session through GoodsScreens, so the tests run in any order.
 */
package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.followNext;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28 the goods of a full-reduction promotion and J29 the free gifts, from a good's detail. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAndGiftTest {

    @Test
    public void goodsOfAFullReduction() {
        GoodsScreens.openDetail("juice", "Orange juice");
        // The line's text is the app's label resource followed by the promotion's name. clickText
        // matches the whole trimmed text, so both parts must match exactly.
        clickText(app().getString(R.string.commodity_full_readuce) + " Juice: 10 off every 100");
        followNext();
        // Waits for both the promotion name and a good, so a screen that shows only its header
        // does not pass.
        waitFor("the goods of the promotion", () -> visibleTexts().contains("Juice: 10 off every 100")
                && visibleTexts().contains("Orange juice"));
        show("full reduction goods");
    }

    @Test
    public void freeGifts() {
        GoodsScreens.openDetail("juice", "Orange juice");
        // As above, the text is the gift label followed by the gift rule's name, matched as a
        // whole.
        clickText(app().getString(R.string.full_gift) + " Buy 2, get a cup");
        followNext();
        waitFor("the gifts", () -> visibleTexts().contains("Glass cup"));
        show("gifts");
    }
}
