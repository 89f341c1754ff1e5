/*
 * Checks the search screen and the goods list against the seeded shop: hot words, hints while
 * typing, a result that leaves out unrelated goods, and the list's sort and filter drawer. Steps
 * wait for text instead of sleeping, so a slow server answer only lengthens a step, up to the 25 s
 * timeout.
 */
package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.followNext;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.type;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J22 search goods and J23 the goods list with sort and filter, from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndListTest {

    @Test
    public void searchWithHotWordsAndFuzzyHints() {
        GoodsSession.openMain();
        click(R.id.btn_search);
        followNext();
        waitFor("hot words", () -> visibleTexts().contains("milk"));
        show("search");
        // The hot search heading comes from a string resource, so it is compared through getString
        // rather than a literal.
        assertTrue(visibleTexts().contains(AppDriver.app().getString(R.string.hot_search)));
        // A partial word. The hint list is expected to offer the full name.
        type(R.id.edit_search, "jui");
        waitFor("fuzzy hints", () -> visibleTexts().contains("Orange juice"));
        show("search hints");
        clickText("Orange juice");
        followNext();
        waitFor("the goods found", () -> visibleTexts().contains("Orange juice"));
        show("search result");
        // The result is for Orange juice alone, so another seeded good must not be listed.
        assertFalse(visibleTexts().contains("Whole milk"));
    }

    @Test
    public void listSortsAndFilters() {
        GoodsScreens.openListByHotWord("juice", "Apple juice");
        // Taps the sort label by its literal text.
        clickText("销量");
        show("list by sales");
        click(R.id.btn_filter);
        // The drawer slides in by animation, and settle runs its frames so that its texts count as
        // shown.
        GoodsScreens.settle();
        waitFor("the filter drawer", () -> visibleTexts().contains("Drinks"));
        show("filter drawer");
        clickText("Drinks");
        click(R.id.btn_confirm);
        GoodsScreens.settle();
        show("filtered list");
        assertTrue(visibleTexts().contains("Orange juice"));
        // The filter button's label is expected to be selected once a filter is applied.
        assertTrue(AppDriver.<android.widget.TextView>find(R.id.tv_fileter).isSelected());
        // not own-run: the juices are the shop's own, so none is left
        click(R.id.btn_filter);
        GoodsScreens.settle();
        clickText(AppDriver.app().getString(R.string.no_self_operate));
        click(R.id.btn_confirm);
        GoodsScreens.settle();
        show("not own-run");
        // Every juice is the shop's own, so with this filter the list must no longer show Orange
        // juice.
        assertFalse(visibleTexts().contains("Orange juice"));
    }
}
