/*
 * Drives the campaign screens end to end under Robolectric. Most tests log in with
 * CampaignSteps.home, open a router link through SchemeActivity with open, and then wait with
 * shows for the seeded names and prices. One test calls SubmitOrderHelper.groupCartBySupplier
 * directly instead of going through a screen. open returns only once the routed screen is
 * launched, so every step after it acts on that screen.
 */
package com.galnebex.purchase.campaign;

import static com.galnebex.purchase.campaign.CampaignSteps.home;
import static com.galnebex.purchase.campaign.CampaignSteps.next;
import static com.galnebex.purchase.campaign.CampaignSteps.open;
import static com.galnebex.purchase.campaign.CampaignSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.campaign.effective.EffectiveDetailActivity;
import com.galnebex.purchase.mall.campaign.effective.my.EffectiveMyActivity;
import com.galnebex.purchase.mall.campaign.material.share.StatisticShareService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Jobs J55-J65: each opens the way a user reaches it (a router link as a tapped banner, tile or
 * message hands it to SchemeActivity, or the screen that leads there) and shows the seeded
 * campaign data of the shop server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignJobsTest {

    /** J55: the daily grab tile's link lists the seeded grab goods under their group headers. */
    @Test
    public void dailyGrabListsTheGrabGoods() {
        home();
        open("router://router.example/dailyGrab");
        shows("Apple juice");
        // The price as the list formats it: a currency sign, a space and two decimals.
        shows("\u00a5 26.00");
    }

    /** J56: the flash sale tile's link shows the seeded sale's goods and, while it runs, the time left. */
    @Test
    public void flashSaleShowsTheSlotGoods() {
        home();
        open("router://router.example/commodity/sale?id=S1");
        shows("Whole milk");
        shows(AppDriver.app().getString(R.string.distance_to_end_time_title));
        // the sale began an hour ago and runs four hours
        String left = AppDriver.<android.widget.TextView>find(R.id.text_countdown).getText().toString();
        // The pattern accepts only 2:50:00 through 2:59:59, so a countdown in any other hour or
        // without a seconds field fails.
        assertTrue(left, left.matches("2:5\\d:\\d\\d"));
    }

    /** J58 then J57: the zone list shows the seeded zone; tapping it opens the zone's goods. */
    @Test
    public void zoneListOpensTheZone() {
        home();
        open("router://router.example/juhuasuan");
        AppDriver.clickText("Blue Cow authorized zone");
        // Tapping the zone only asks for the next screen. next launches that screen, and its class
        // must be the zone detail.
        assertEquals(EffectiveDetailActivity.class, next().getClass());
        shows("Whole milk");
    }

    /** J57's order: two rows of one sku go into the order as that sku once, with both counts. */
    @Test
    public void sameSkuRowsAddUpInTheZoneOrder() {
        java.util.List<com.galnebex.purchase.data.model.OauthZoneItem> rows = new java.util.ArrayList<>();
        // Two rows with the same supplier 2, item 1003 and sku 100301, with counts 2 and 3 and an
        // inventory of 10 that covers both.
        for (int count : new int[]{2, 3}) {
            com.galnebex.purchase.data.bean.OauthZoneDetailBean.ItemListEntity milk =
                    new com.galnebex.purchase.data.bean.OauthZoneDetailBean.ItemListEntity();
            milk.setSupplierId("2");
            milk.setItemId("1003");
            milk.setSkuId(100301);
            milk.setNowPrice("52.00");
            com.galnebex.purchase.data.model.OauthZoneItem row = new com.galnebex.purchase.data.model.OauthZoneItem(milk);
            row.setCount(count);
            row.setInventory(10);
            rows.add(row);
        }
        java.util.List<com.galnebex.purchase.data.bean.cart.SkuSpecBean> skus =
                com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderHelper.groupCartBySupplier(rows)
                        .get(0).getSupplier().getCommodityBeanList().get(0).getSkuList();
        // The list comes from the first supplier group's first commodity. Merging leaves one sku
        // whose quantity is 2 + 3 = 5; two separate skus would give a size of 2.
        assertEquals(1, skus.size());
        assertEquals(5, skus.get(0).getQuantity());
    }

    /** J57: a zone link opens the zone detail with its goods. */
    @Test
    public void zoneLinkShowsTheZoneGoods() {
        home();
        open("router://router.example/juhuasuan/detail?juId=1");
        shows("Whole milk");
    }


    /** J60: the banner's topic link shows the topic's sections and goods. */
    @Test
    public void topicShowsSectionsAndGoods() {
        home();
        open("router://router.example/topic?topicId=T1");
        shows("Juice");
        shows("Orange juice");
    }

    /** J61: a special topic link shows the topic's goods. */
    @Test
    public void specialTopicShowsItsGoods() {
        home();
        open("router://router.example/commodity/area?id=1");
        shows("Butter biscuits");
    }

    /** J62: the material zone lists materials; a search narrows the list to the match. */
    @Test
    public void materialZoneSearches() {
        home();
        open("router://router.example/materialzone");
        shows("Fresh orange juice");
        // Opens the search field from the menu, types the words and fires the keyboard's search
        // action, as a user submitting from the keyboard does.
        AppDriver.click(R.id.menu_search_black);
        EditText search = AppDriver.find(R.id.edit_search);
        AppDriver.type(R.id.edit_search, "milk");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows("Milk for breakfast");
        // Waiting for the unmatched material to vanish shows that the results replace the list
        // instead of being added to it.
        AppDriver.waitFor("the orange juice material gone", () -> AppDriver.findText("Fresh orange juice") == null);
    }


    /** J64: download posters saves the first picture and offers to open the album. */
    @Test
    public void downloadPostersOffersTheAlbum() {
        home();
        open("router://router.example/materialzone");
        shows("Fresh orange juice");
        AppDriver.click(R.id.tv_download_posters);
        // find reports a missing view with an AssertionError. Catching it keeps the wait polling
        // until the album sheet appears.
        AppDriver.waitFor("the album sheet", () -> {
            try {
                return AppDriver.find(R.id.tv_opean_album) != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        AppDriver.click(R.id.iv_opean_album_cancel);
        // Once the album sheet is cancelled, the no_share_weixin_more_picture notice must not be
        // on screen; MaterialShareTest uses that notice to recognise the share sheet.
        assertNull(AppDriver.findText(AppDriver.app().getString(R.string.no_share_weixin_more_picture)));
    }
}
