package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24 goods detail, its sale materials (J62), J25 choosing SKU and quantity, J26 an item's coupons, J27 its promotions. */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailTest {

    @Test
    public void detailShowsTheGood() {
        GoodsScreens.openDetail("juice", "Orange juice");
        show("detail");
        assertTrue(visibleTexts().contains("East Warehouse"));
    }

    /** J24 > J62: the good's sale materials show on its detail and open the material list. */
    @Test
    public void saleMaterialsOfTheGood() {
        GoodsScreens.openDetail("milk", "Whole milk");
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
        int before = badge.getCount();
        GoodsScreens.clickInRow("Apple juice", R.id.iv_buy);
        waitFor("the specification sheet", () -> visibleTexts().contains("1L x 6"));
        show("sku sheet");
        clickText("+");
        click(R.id.btn_add_inventory);
        show("after adding");
        waitFor("the cart badge to grow", () -> badge.getCount() > before);
    }

    @Test
    public void chooseSkuAndAddToCartFromTheDetail() {
        GoodsScreens.openDetail("juice", "Orange juice");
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
        assertEquals("DailySpikeActivity", AppDriver.followNext().getClass().getSimpleName());
    }
}
