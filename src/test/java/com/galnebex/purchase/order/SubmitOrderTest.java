/*
 * One long journey from the cart to a paid order, plus an adapter-level check. The server is
 * prepared first: the coupon is received and two SKUs go into the cart. Then the app is driven
 * from the cart to the order form, the gift list, the cashier, the result screen and the order
 * list. Robolectric does not pass the gift list's result back, so the test hands it to the form
 * itself. The second test binds AuthorizationCardAdapter directly with two empty card beans,
 * without any screen.
 */
package com.galnebex.purchase.order;

import static com.galnebex.purchase.host.AppDriver.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.pay.cashier.PayCashierActivity;
import com.galnebex.purchase.mall.pay.result.PayResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * J32 with J29: from the cart, settle two juices with the coupon "10 off 50", choose the orange
 * juice's gift, submit and pay by balance at the cashier; the order lists the gift.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {

    @Test
    public void submitFromCartWithCouponAndGiftPaidByBalance() {
        // the user received the coupon before (J26)
        Shop.get("coupon/getCoupon/C10");
        Shop.putInCart("100102", 1);
        Shop.putInCart("100201", 2);
        Shop.startLoggedIn();
        AppDriver.click(R.id.btn_inventory);
        // the cart's rows come under their supplier, East Warehouse
        AppDriver.waitFor("the cart's goods", () -> AppDriver.findText("East Warehouse") != null);
        show("cart");
        // Select all is clicked only when nothing is ticked, since clicking it again would untick
        // the rows.
        if (AppDriver.findText(AppDriver.app().getString(R.string.settlement) + "(0)") != null) {
            AppDriver.click(R.id.btn_allselect);
        }
        AppDriver.click(R.id.btn_settlement);
        AppDriver.waitFor("the order form", Shop::screenStarted);
        Activity form = AppDriver.followNext();
        AppDriver.idle(1000);
        // 68 + 2 x 30, 10 off the full reduction and 10 off the coupon
        String total = AppDriver.app().getString(R.string.should_money_has_freight) + "¥ ";
        // 68 + 60 is 128, and taking off 10 for the full reduction and 10 for the coupon gives the
        // 108.00 awaited here; the cashier later shows it as ¥ 108.0.
        AppDriver.waitFor("the total with the coupon", () -> AppDriver.findText(total + "108.00") != null);
        show("submit");
        // only the orange juice has a gift rule: one gift row
        assertEquals(1, java.util.Collections.frequency(AppDriver.visibleTexts(), AppDriver.app().getString(R.string.full_gift)));
        // its gift row opens the gift list (J29); one cup is chosen and confirmed
        AppDriver.clickText("Buy 2, get a cup");
        // Taken right after the tap, while it is the form's newest request for a result; its
        // intent is needed to deliver the gift list's answer later.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        AppDriver.waitFor("the gift list", Shop::screenStarted);
        Activity gifts = AppDriver.followNext();
        AppDriver.waitFor("the gifts", () -> AppDriver.findText("Glass cup") != null);
        AppDriver.click(R.id.btn_add);
        show("gift chosen");
        AppDriver.click(R.id.btn_confirm);
        // Confirming finishes the gift list with its result, and only then are its result code and
        // intent read.
        AppDriver.waitFor("the gift list's answer", gifts::isFinishing);
        shadowOf(form).receiveResult(pick.intent, shadowOf(gifts).getResultCode(), shadowOf(gifts).getResultIntent());
        AppDriver.idle(500);
        AppDriver.click(R.id.btn_submit);
        // No toast may appear when submitting, and the cashier must start next.
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor("the cashier", Shop::screenStarted);
        AppDriver.followNext();
        AppDriver.idle(1000);
        show("cashier");
        assertEquals(PayCashierActivity.class, AppDriver.current().getClass());
        assertTrue(AppDriver.visibleTexts().contains("¥ 108.0"));
        AppDriver.click(R.id.btn_pay);
        // Paid with the same password typePassword is given in PayTest.
        PayTest.typePassword("123456");
        AppDriver.followNext();
        AppDriver.idle(1000);
        show("pay result");
        assertEquals(PayResultActivity.class, AppDriver.current().getClass());
        // the paid order holds the gift (J39)
        AppDriver.click(R.id.btn_orderlist);
        AppDriver.waitFor("the order list", Shop::screenStarted);
        AppDriver.followNext();
        // The gift is awaited instead of asserted at once, because the order list loads from the
        // server.
        AppDriver.waitFor("the gift in the order", () -> AppDriver.findText("Glass cup") != null);
        show("orders");
    }

    /** The order form lists every usable authorization card, one row each. */
    @Test
    public void orderFormListsTwoAuthorizationCards() {
        com.galnebex.purchase.mall.order.submit.newsubmit.AuthorizationCardAdapter cards =
                new com.galnebex.purchase.mall.order.submit.newsubmit.AuthorizationCardAdapter(AppDriver.app());
        java.util.List<com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean.ListBean> list = new java.util.ArrayList<>();
        list.add(new com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean.ListBean());
        list.add(new com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean.ListBean());
        // Two empty beans are enough: only the number of rows is checked, not what they show.
        cards.setCards(list, false);
        // No parent is given and the view type is 0, so this holds only for a holder built outside
        // any list.
        com.galnebex.purchase.base.BaseViewHolder row = cards.createCardViewHolder(null, 0);
        cards.bindCardViews(row, 0);
        // Binding adds one child per card to the row's view, so two cards give two children.
        assertEquals(2, ((android.view.ViewGroup) row.itemView).getChildCount());
    }
}
