/*
 * Checks the goods screens' refusals. An empty search starts nothing, and a search with no hits
 * shows the list's empty view once. Adding with no quantity keeps the sheet open and leaves the
 * cart badge unchanged.
 */
package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.followNext;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.type;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules and error paths the goods jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRulesTest {

    /** An empty field does not search; a word no good matches gives the list's own empty view. */
    @Test
    public void searchThatFindsNothing() {
        GoodsSession.openMain();
        click(R.id.btn_search);
        followNext();
        GoodsScreens.submitSearch();
        // peek leaves any queued start in place. A screen started by mistake would therefore fail
        // this assertion instead of being silently consumed.
        assertNull("an empty field searched", shadowOf(app()).peekNextStartedActivity());
        type(R.id.edit_search, "zzzz");
        GoodsScreens.submitSearch();
        followNext();
        String empty = app().getString(R.string.empty_commodity_list);
        waitFor("the empty view", () -> visibleTexts().contains(empty));
        show("nothing found");
        // Counting the notice checks that it appears exactly once, not twice.
        assertEquals(1, java.util.Collections.frequency(visibleTexts(), empty));
    }

    /** Adding from the specification sheet with no quantity chosen asks for one and adds nothing. */
    @Test
    public void addWithoutAQuantity() {
        GoodsScreens.openListByHotWord("juice", "Apple juice");
        com.galnebex.common.widget.badge.BadgeLayout badge = AppDriver.find(R.id.badgeLayout);
        int before = badge.getCount();
        GoodsScreens.clickInRow("Apple juice", R.id.iv_buy);
        waitFor("the specification sheet", () -> visibleTexts().contains("1L x 6"));
        click(R.id.btn_add_inventory);
        assertEquals(app().getString(R.string.before_select_spcification), GoodsScreens.lastToast());
        // The sheet must stay open after the refusal, so its spec text is still visible.
        assertTrue("the sheet closed", visibleTexts().contains("1L x 6"));
        // Half a second for any add that might arrive late, before the badge is compared with its
        // earlier count.
        AppDriver.idle(500);
        assertEquals(before, badge.getCount());
    }
}
