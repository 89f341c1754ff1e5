/*
 * Covers order jobs after the submit screen: choosing a coupon on the order form, WeChat's pay
 * answer, the payment-failed screen, the order list's actions and a shipped order's parcels. Most
 * state is prepared on the server through Shop and ShopServer before the app starts: orders are
 * placed, paid by balance or shipped. The WeChat path is imitated by sending a PayResp through the
 * SDK's messaging helper to the app's pay entry. The entry finishes itself and starts the next
 * screen, which next then follows. Tests that need the main screen keep a reference from
 * openOrders, because the order list is on top of it.
 */
package com.galnebex.purchase.order;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.order.OrderStatusTitles;
import com.galnebex.purchase.mall.order.all.OrderActivity;
import com.galnebex.purchase.mall.pay.cashier.PayCashierActivity;
import com.galnebex.purchase.mall.pay.fail.PayFailActivity;
import com.galnebex.purchase.mall.pay.result.PayResultActivity;
import com.galnebex.shopserver.ShopServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J33, J36, J38, J39, J41: pick a coupon on the order form, WeChat's pay answer, the payment
 * failed screen, the order list's actions and the parcels of a shipped order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** Follows the screen the app started last and lets it load. */
    private static Activity next(String what) {
        // Like AddressTest's helper, but it waits longer and labels the screenshot with the same
        // words it uses for the wait.
        AppDriver.waitFor(what, Shop::screenStarted);
        Activity activity = AppDriver.followNext();
        AppDriver.idle(1500);
        show(what);
        return activity;
    }

    private static String text(int id) {
        return app().getString(id);
    }

    @Test
    public void pickNoCouponOnOrderForm() {
        // two cases of whole milk (2 x 58, freight 10): the user's coupon "5 off milk" applies
        Shop.putInCart("100301", 2);
        Shop.startLoggedIn();
        AppDriver.click(R.id.btn_inventory);
        AppDriver.waitFor("the cart's goods", () -> AppDriver.findText("North Trading") != null);
        if (AppDriver.findText(text(R.string.settlement) + "(0)") != null) {
            AppDriver.click(R.id.btn_allselect);
        }
        AppDriver.click(R.id.btn_settlement);
        next("order form");
        RecyclerView list = AppDriver.find(R.id.list_order);
        // The coupon and total rows sit at the end of the form's list; scrolling there lays them
        // out so findText can see them.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String total = text(R.string.should_money_has_freight) + "¥ ";
        // 2 x 58 is 116, plus the freight of 10 makes 126, and the 5-off coupon brings it to the
        // 121.00 awaited here.
        AppDriver.waitFor("the total with the coupon", () -> AppDriver.findText(total + "121.00") != null);
        // The coupon row shows the applied discount as its text, and tapping it opens the coupon
        // list.
        AppDriver.clickText("-¥5.0");
        show("coupon list");
        AppDriver.clickText(text(R.string.no_use_coupon));
        AppDriver.waitFor("the total without the coupon", () -> AppDriver.findText(total + "126.00") != null);
        // Once no coupon is chosen, no view may carry the select-coupon label.
        assertNull(AppDriver.findText(text(R.string.select_coupon)));
    }

    /** WeChat hands its pay answer back to the app, as its SDK sends it to the app's entry. */
    private static Activity wechatAnswers(int errCode) {
        // errCode alone decides where the app goes next. toBundle writes the response's fields
        // into the extras the pay entry reads.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The answer is addressed to WXPayEntryActivity under the app's own package name.
        args.targetPkgName = app().getPackageName();
        args.targetClassName = app().getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = extras;
        // send must report success. The entry then handles the answer and finishes itself, and the
        // screen it started is what next returns.
        assertTrue(MMessageActV2.send(app(), args));
        Activity entry = AppDriver.followNext();
        assertTrue(entry.isFinishing());
        return next("after WeChat");
    }

    @Test
    public void wechatCancelledPayAgainThenPaid() {
        String orderNo = PayTest.openCashier();
        Activity cashier = AppDriver.current();
        // A cancelled payment lands on the payment-failed screen.
        assertEquals(PayFailActivity.class, wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL).getClass());
        // the system destroys the cashier that closed itself
        assertTrue(cashier.isFinishing());
        // Robolectric does not carry a finishing activity through its lifecycle, so pause, stop
        // and destroy are called by hand before paying again, the way the system would end the
        // closed cashier.
        android.app.Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(cashier);
        system.callActivityOnStop(cashier);
        system.callActivityOnDestroy(cashier);
        AppDriver.clickText(text(R.string.pay_again));
        // Paying again reopens the cashier for the same order; the check below finds its order
        // number on screen.
        assertEquals(PayCashierActivity.class, next("cashier again").getClass());
        assertTrue(AppDriver.visibleTexts().contains(orderNo));
        // Unticks the balance so that the payment goes through the WeChat row alone.
        AppDriver.click(R.id.checkbox_balance);
        AppDriver.click(R.id.btn_weixin);
        AppDriver.click(R.id.btn_pay);
        // no WeChat app here takes the request; the payment it opened is made as WeChat would
        assertTrue(ShopServer.completePayment(orderNo));
        // The server now holds the order as paid, so the OK answer leads to the result screen.
        assertEquals(PayResultActivity.class, wechatAnswers(BaseResp.ErrCode.ERR_OK).getClass());
    }

    @Test
    public void wechatFailedSeeOrder() {
        PayTest.openCashier();
        // A communication error ends on the same failure screen as a cancel.
        assertEquals(PayFailActivity.class, wechatAnswers(BaseResp.ErrCode.ERR_COMM).getClass());
        AppDriver.clickText(text(R.string.see_order));
        assertEquals(OrderActivity.class, next("orders").getClass());
        // the order still waits for payment, with its cancel and pay buttons
        assertTrue(AppDriver.visibleTexts().contains("Orange juice"));
        assertTrue(AppDriver.visibleTexts().contains(text(R.string.go_pay)));
    }

    private static String paidOrder(String skuId) {
        // Places the order and pays it from the second client by balance, with the password the
        // cashier tests accept; the pay answer is not read.
        String orderNo = Shop.placeOrder(skuId, 1).get("orderNo").getAsString();
        Shop.get("pay/h5/getPayOrder/balance/" + orderNo + "?payPassword=123456");
        return orderNo;
    }

    /** The My tab's "my orders": the order list on its "all" tab; returns the main screen under it. */
    private static Activity openOrders() {
        Shop.startLoggedIn();
        // Captured before any tab is touched, because buy again later sends the app back to this
        // same main screen.
        Activity main = AppDriver.current();
        AppDriver.click(R.id.btn_my);
        AppDriver.click(R.id.relative_my_order);
        next("orders");
        return main;
    }

    /** Whether the screen shows a view with this text. */
    private static boolean shows(Activity screen, String text) {
        // Searches the given screen's own view tree, since the main screen is no longer
        // AppDriver's current one when buy again returns to it.
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Taps the button with this text and "OK" in the dialog it asks in. */
    private static void confirm(String button) {
        // The action asks in a dialog; after OK, the idle gives the server call and the list
        // refresh time to finish.
        AppDriver.clickText(button);
        AppDriver.clickText(text(R.string.define));
        AppDriver.idle(1500);
    }

    @Test
    public void orderListActions() {
        // The oldest order, paid, so it waits for delivery.
        paidOrder("100201");
        // two juices and the orange juice's gift cup, as the order form sends them
        String shipped = Shop.post("h5/order/add", "addrAreaId", "110101",
                "itemList", "[{\"skuId\":\"100102\",\"quantity\":1},{\"skuId\":\"100201\",\"quantity\":2}]",
                "giftItemList", "[{\"supplierId\":\"1\",\"itemId\":\"9001\",\"itemSkuId\":\"900101\",\"itemName\":\"Glass cup\",\"quantity\":1}]")
                .get("orderNo").getAsString();
        Shop.get("pay/h5/getPayOrder/balance/" + shipped + "?payPassword=123456");
        // Ships the second order under its number with a "-1" suffix, so it moves to the shipped
        // tab.
        ShopServer.ship(shipped + "-1");
        // The newest order is unpaid and listed first, so the first cancel and delete buttons on
        // the "all" tab act on it.
        Shop.placeOrder("100301", 1);
        Activity main = openOrders();
        // the newest order, unpaid: cancel it, then delete it
        confirm(text(R.string.cancel_order));
        show("cancelled");
        confirm(text(R.string.delete_order));
        show("deleted");
        assertNull(AppDriver.findText("Whole milk"));
        // the paid order: remind delivery (kept on the phone for a day)
        AppDriver.clickText(OrderStatusTitles.tabTitles[2]);
        AppDriver.clickText(text(R.string.remind_deliver));
        assertEquals(text(R.string.remind_deliver_toast_message), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // After the reminder the button stays on screen but is disabled.
        assertFalse(AppDriver.findText(text(R.string.remind_deliver)).isEnabled());
        // the shipped order: confirm receipt, then buy it again
        AppDriver.clickText(OrderStatusTitles.tabTitles[3]);
        confirm(text(R.string.confirm_take_deliver));
        AppDriver.clickText(OrderStatusTitles.tabTitles[4]);
        show("finished");
        // "finished" is the tab's title and now the order's status
        assertTrue(java.util.Collections.frequency(AppDriver.visibleTexts(), text(R.string.have_finish)) > 1);
        AppDriver.clickText(text(R.string.buy_again));
        // the system brings the main screen back (CLEAR_TOP), which the app turns to its cart tab:
        // the order's goods are in the cart, its gift is not
        AppDriver.waitFor("the main screen", Shop::screenStarted);
        AppDriver.waitFor("the goods in the cart", () -> shows(main, "Orange juice"));
        RecyclerView cart = main.findViewById(R.id.list_inventory);
        // Scrolling to the cart's last row binds the second juice, which findViewsWithText cannot
        // see while it is off screen.
        cart.scrollToPosition(cart.getAdapter().getItemCount() - 1);
        AppDriver.waitFor("the second juice in the cart", () -> shows(main, "Apple juice"));
        assertFalse(shows(main, "Glass cup"));
    }

    @Test
    public void shippedOrderLogisticsTabPerParcel() {
        String orderNo = paidOrder("100301");
        // Shipping and then adding a parcel gives the order two parcels, which is the 2 the
        // detail's hint and the parcel tabs are checked against.
        ShopServer.ship(orderNo + "-1");
        ShopServer.shipParcel(orderNo + "-1");
        openOrders();
        AppDriver.clickText("Whole milk");
        next("order detail");
        assertTrue(AppDriver.visibleTexts().contains(String.format(text(R.string.order_multi_goods_logistics_hint), 2)));
        AppDriver.clickText(text(R.string.check_logistic));
        next("parcels");
        android.support.design.widget.TabLayout tabs = AppDriver.find(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // The tab at index 1 carries the goods-package label formatted with 2.
        assertEquals(String.format(text(R.string.goods_package_with_holder), 2), tabs.getTabAt(1).getText().toString());
    }
}
