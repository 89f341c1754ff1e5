/*
 * Drives the My tab's account screens as the signed-in seeded user. Each test opens screens
 * through MyScreens.open or openText, which wait for the started activity and follow it, then
 * waits for seeded text, records the screen with show and checks the current activity's simple
 * class name. Tests that need orders create them first through MyScreens.paidOrder, before opening
 * the screen that lists them. The home tab keeps hidden views with the same ids, so a click that
 * could hit one of them goes through inMyTab.
 */
package com.galnebex.purchase.my;

import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.my.MyScreens.open;
import static com.galnebex.purchase.my.MyScreens.openText;
import static com.galnebex.purchase.my.MyScreens.waitShows;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My authorized brands (J59), logistics (J77), profile (J79), cards (J81, J82), frequent goods (J83). */
@RunWith(RobolectricTestRunner.class)
public class MyAccountScreensTest {

    /**
     * Every test begins from a fresh login on the My tab, so no test relies on where another left
     * the app.
     */
    @Before
    public void signIn() {
        MyScreens.openMyTab();
    }

    /** J59: the grid's 我的认证 lists the seeded authorized brand; its button lists the brand's goods. */
    @Test
    public void authorizedBrands() {
        openText("我的认证");
        waitShows("Blue Cow");
        show("authorized brands");
        open(R.id.btn_go_see);
        waitShows("Whole milk");
        show("brand goods");
        assertEquals("CommodityListActivity", screen());
    }

    /** J77: the message center's logistics row opens the assistant; a shipped order there opens its detail. */
    @Test
    public void logisticsAssistant() {
        // Placed and shipped before the message center is opened, so the logistics list already
        // holds it; the returned sub-order number is the text waited for below.
        String order = MyScreens.paidOrder(true);
        // A plain AppDriver.click(id) could reach the home tab's hidden message button; inMyTab
        // takes the one in the visible fragment.
        open(() -> AppDriver.click(inMyTab(R.id.btn_message)));
        open(R.id.linear_logistics_assistant);
        waitShows(order);
        show("logistics assistant");
        assertEquals("LogisticsAssistantActivity", screen());
        // Clicks the first row shown in the list, which is expected to open the order detail.
        open(() -> AppDriver.click(((RecyclerView) AppDriver.find(R.id.recyclerView)).getChildAt(0)));
        show("logistics order");
        assertEquals("OrderDetailActivity", screen());
    }

    /** J79: the header opens the profile with the user's details; "change password" verifies the phone. */
    @Test
    public void myProfile() {
        open(R.id.btn_user_info);
        waitShows("Li Ming");
        show("my profile");
        open(R.id.btn_modify_password);
        show("change password");
        assertEquals("VerifyPhoneActivity", screen());
    }

    /** J81: the wallet's card count lists the user's cards; a card's recharge opens the recharge screen. */
    @Test
    public void authorizationCards() {
        open(R.id.btn_authorization_card);
        waitShows("Blue Cow card");
        show("authorization cards");
        open(R.id.tv_to_recharge);
        show("card recharge");
        assertEquals("RechargeActivity", screen());
    }

    /** J82: a card opens its detail; its transactions and its recharge entry open their screens. */
    @Test
    public void authorizationCardDetail() {
        open(R.id.btn_authorization_card);
        waitShows("Blue Cow card");
        open(() -> AppDriver.click(((RecyclerView) AppDriver.find(R.id.listview)).getChildAt(0)));
        waitShows("Blue Cow的品牌商品");
        show("card detail");
        open(R.id.tv_trade_detail);
        show("card transactions");
        assertEquals("TradeDetailActivity", screen());
        // Closes the transactions screen and idles so the card detail is current again before its
        // recharge button is clicked.
        AppDriver.current().finish();
        AppDriver.idle(300);
        open(R.id.btn_recharge);
        assertEquals("RechargeActivity", screen());
    }

    /** J83: goods of a paid order are listed; an item opens its detail. */
    @Test
    public void frequentlyBoughtGoods() {
        // The sub-order number is not needed: the paid order only has to exist so its goods are
        // listed.
        MyScreens.paidOrder(false);
        openText("常购商品");
        waitShows("Orange juice");
        show("frequently bought");
        open(() -> AppDriver.click(((RecyclerView) AppDriver.find(R.id.recyclerView)).getChildAt(0)));
        show("frequently bought item");
        assertEquals("CommodityDetailActivity", screen());
    }

    /** J83 without orders: the empty list's button opens the goods list. */
    @Test
    public void frequentlyBoughtEmpty() {
        // No order is placed here, so the list is empty and shows the empty-state button, whose
        // text is read from the string resource.
        openText("常购商品");
        String browse = AppDriver.app().getString(R.string.empty_button_text_random_go);
        waitShows(browse);
        show("frequently bought empty");
        openText(browse);
        assertEquals("CommodityListActivity", screen());
    }

    /**
     * The current activity's simple class name, compared against the expected screen names.
     */
    private static String screen() {
        return AppDriver.current().getClass().getSimpleName();
    }

    /** The view of the My tab: the home tab keeps hidden views with the same ids. */
    private static View inMyTab(int id) {
        // Walks the current activity's support fragments and returns the view from the first
        // visible fragment that holds the id; on failure it lists the visible texts, so a wrong
        // screen shows in the message.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) AppDriver.current())
                .getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no view in the My tab; screen shows: " + AppDriver.visibleTexts());
    }
}
