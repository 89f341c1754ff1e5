/*
 * Walks the goods detail and the sheets it opens: the sale material block, the SKU and quantity
 * sheet, coupons and promotions. Each test reaches its screen through GoodsScreens with a search
 * word and a good's name, taps views through AppDriver, and waits for texts or toasts. opened only
 * consumes the queued start and names its class; followNext also launches that screen.
 */
package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J24 goods detail, its sale materials (J62), J25 choosing SKU and quantity, J26 an item's coupons, J27 its promotions. */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailTest {

    /** On a phone-sized screen, with its sale material: a picture opens the preview, the entry the zone. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void detailShowsTheGood() {
        GoodsScreens.openDetail("juice", "Orange juice");
        show("detail");
        assertTrue(visibleTexts().contains("East Warehouse"));
        waitFor("the sale material", () -> visibleTexts().contains("Fresh orange juice"));
        // The first material's first picture, reached through nested lists: the first row of the
        // material list holds the picture list.
        RecyclerView images = AppDriver.<RecyclerView>find(R.id.rv_material_list).getChildAt(0).findViewById(R.id.rv_image_list);
        View image = images.getChildAt(0).findViewById(R.id.iv_sale_material);
        // On the 360 by 780 dp screen set by Config, both the download entry and the picture must
        // be reachable by scrolling.
        assertTrue(onScreen(AppDriver.find(R.id.tv_download_posters)));
        assertTrue(onScreen(image));
        click(image);
        // opened does not launch the preview, so the detail stays current for the next tap.
        assertEquals("PreviewActivity", opened());
        assertTrue(onScreen(AppDriver.find(R.id.btn_sale_material)));
        click(R.id.btn_sale_material);
        assertEquals("MaterialAreaActivity", opened());
    }

    /** Scrolls the view into sight as a user's swipe does; whether it then shows on the screen. */
    private static boolean onScreen(View view) {
        // With immediate set to true, the parents scroll without animation. The 100 ms idle lets
        // layout settle before the visible rectangle is measured, and a view clipped to nothing
        // counts as off screen.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppDriver.idle(100);
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() > 0 && shown.width() > 0;
    }

    /** The screen the app asked for, by class name. */
    private static String opened() {
        waitFor("the next screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // peek waits without consuming; get then consumes the start, so a later call sees the next
        // one. The greedy pattern strips everything up to the last dot and keeps the simple class
        // name, for example PreviewActivity.
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** J24 > J62: the good's sale materials show on its detail and open the material list. */
    @Test
    public void saleMaterialsOfTheGood() {
        GoodsScreens.openDetail("milk", "Whole milk");
        // Taps the entry only once the preview block is shown.
        waitFor("the material preview", () -> AppDriver.current().findViewById(R.id.btn_sale_product_container).isShown());
        click(R.id.btn_sale_material);
        AppDriver.followNext();
        waitFor("the good's materials", () -> visibleTexts().contains("Milk for breakfast"));
        show("sale materials");
    }

    @Test
    public void chooseSkuAndAddToCartFromTheList() {
        GoodsScreens.openListByHotWord("juice", "Apple juice");
        BadgeLayout badge = AppDriver.find(R.id.badgeLayout);
        // The count is taken before the add, so the wait below passes on any increase, whatever
        // the cart already held.
        int before = badge.getCount();
        GoodsScreens.clickInRow("Apple juice", R.id.iv_buy);
        waitFor("the specification sheet", () -> visibleTexts().contains("1L x 6"));
        show("sku sheet");
        // The plus gives the sheet a quantity, which the add needs; GoodsRulesTest covers the add
        // without one.
        clickText("+");
        click(R.id.btn_add_inventory);
        show("after adding");
        waitFor("the cart badge to grow", () -> badge.getCount() > before);
    }

    @Test
    public void chooseSkuAndAddToCartFromTheDetail() {
        GoodsScreens.openDetail("juice", "Orange juice");
        // On the detail screen the same button first opens the sheet, and after a quantity is
        // chosen it adds to the cart.
        click(R.id.btn_add_inventory);
        waitFor("the specification sheet", () -> visibleTexts().contains("1L x 6"));
        clickText("+");
        click(R.id.btn_add_inventory);
        waitFor("the app's answer", () -> app().getString(R.string.add_inventory_success).equals(GoodsScreens.lastToast()));
        show("detail after adding");
    }

    @Test
    public void receiveAnItemCoupon() {
        GoodsScreens.openDetail("juice", "Orange juice");
        click(R.id.btn_coupon);
        waitFor("the coupon sheet", () -> visibleTexts().contains("10 off 50"));
        show("coupons");
        clickText(app().getString(R.string.immediately_get));
        waitFor("the coupon received", () -> app().getString(R.string.get_success).equals(GoodsScreens.lastToast()));
        show("coupon received");
    }

    @Test
    public void itemPromotions() {
        GoodsScreens.openDetail("milk", "Whole milk");
        click(R.id.btn_promotions);
        String promotion = app().getString(R.string.brackets, "Noon flash sale");
        waitFor("the promotions sheet", () -> visibleTexts().contains(promotion));
        show("promotions");
        // 49.00 a case of 24
        assertTrue(visibleTexts().contains(app().getString(R.string.low_price_text, "2.04")));
        clickText(promotion);
        // followNext launches the promotion's screen, whose class must be DailySpikeActivity.
        assertEquals("DailySpikeActivity", AppDriver.followNext().getClass().getSimpleName());
    }
}
