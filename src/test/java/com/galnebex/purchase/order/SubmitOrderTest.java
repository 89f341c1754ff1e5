package com.galnebex.purchase.order;

import static com.galnebex.purchase.host.AppDriver.show;
import static org.junit.Assert.assertEquals;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.pay.cashier.PayCashierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J32: from the cart, settle and submit the order; the cashier opens for it. */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {

    @Test
    public void submitFromCartOpensCashier() {
        Shop.putInCart("100201", 2);
        Shop.startLoggedIn();
        AppDriver.click(R.id.btn_inventory);
        // the cart's rows come under their supplier, East Warehouse
        AppDriver.waitFor("the cart's goods", () -> AppDriver.findText("East Warehouse") != null);
        show("cart");
        if (AppDriver.findText(AppDriver.app().getString(R.string.settlement) + "(0)") != null) {
            AppDriver.click(R.id.btn_allselect);
        }
        AppDriver.click(R.id.btn_settlement);
        AppDriver.waitFor("the order form", Shop::screenStarted);
        AppDriver.followNext();
        AppDriver.idle(1000);
        show("submit");
        AppDriver.click(R.id.btn_submit);
        AppDriver.waitFor("the cashier", Shop::screenStarted);
        AppDriver.followNext();
        AppDriver.idle(1000);
        show("cashier");
        assertEquals(PayCashierActivity.class, AppDriver.current().getClass());
    }
}
