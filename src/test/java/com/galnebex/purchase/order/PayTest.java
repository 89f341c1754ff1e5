/*
 * Pays submitted orders at the cashier. openCashier places a one-item order on the server, then
 * routes to the cashier with the order number and pay price, as the submit screen does. The other
 * order tests reuse openCashier, typePassword and shown. A balance payment goes through the
 * password box digit by digit, after which the result screen is followed. Payments through other
 * channels leave the app, so those tests only peek at which screen the app queued.
 */
package com.galnebex.purchase.order;

import static com.galnebex.purchase.host.AppDriver.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.pay.cashier.PayCashierActivity;
import com.galnebex.purchase.mall.pay.result.PayResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34, J35, J37: at the cashier of a submitted order, pay by balance with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Opens the cashier of a new order as the submit screen does (J32 > J34); returns the order number. */
    static String openCashier() {
        Shop.startLoggedIn();
        JsonObject order = Shop.placeOrder("100101", 1);
        // Both extras come from the server's answer to placeOrder: orderNo as the order number and
        // payPrice as the amount.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/pay/cashier")
                .withString("orderno", order.get("orderNo").getAsString()).withDouble("money", order.get("payPrice").getAsDouble()).navigation(AppDriver.current());
        AppDriver.waitFor("the cashier", Shop::screenStarted);
        AppDriver.followNext();
        AppDriver.idle(1000);
        // The order number is returned so callers can find it on screen or complete its payment on
        // the server.
        return order.get("orderNo").getAsString();
    }

    static void typePassword(String digits) {
        // The password box lives in its own window, so shown searches every root instead of the
        // current screen only.
        AppDriver.waitFor("the pay password box", () -> shown(R.id.psd_box));
        for (char c : digits.toCharArray()) {
            // Types one digit per call, like separate key presses, instead of the whole string at
            // once.
            AppDriver.type(R.id.psd_box, String.valueOf(c));
        }
        AppDriver.idle(1000);
    }

    static boolean shown(int id) {
        for (android.view.View root : AppDriver.roots()) {
            android.view.View view = root.findViewById(id);
            // A view that exists but is hidden does not count; false comes back only when no root
            // holds a visible view with this id.
            if (view != null && view.isShown()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void payByBalanceWithPassword() {
        openCashier();
        show("cashier");
        // the balance covers the order: the cashier ticks it already
        assertTrue(((android.widget.CheckBox) AppDriver.find(R.id.checkbox_balance)).isChecked());
        AppDriver.click(R.id.btn_pay);
        show("password");
        typePassword("123456");
        // The right password queues the result screen, which is followed directly.
        AppDriver.followNext();
        AppDriver.idle(1000);
        show("pay result");
        assertEquals(PayResultActivity.class, AppDriver.current().getClass());
        // the head says the payment succeeded, and its button says where it leads
        assertTrue(AppDriver.visibleTexts().contains(AppDriver.app().getString(R.string.pay_success)));
        AppDriver.clickText(AppDriver.app().getString(R.string.see_order));
        AppDriver.waitFor("the order list", Shop::screenStarted);
        AppDriver.followNext();
        AppDriver.idle(1500);
        show("orders");
        // the paid order waits for delivery (J39); its detail says so too (J40)
        assertTrue(AppDriver.visibleTexts().contains(AppDriver.app().getString(R.string.wait_deliver)));
        AppDriver.clickText("Orange juice");
        AppDriver.waitFor("the order detail", Shop::screenStarted);
        AppDriver.followNext();
        AppDriver.idle(1500);
        show("order detail");
        assertTrue(AppDriver.visibleTexts().contains(AppDriver.app().getString(R.string.wait_deliver)));
        // the receiver's rows: name, phone and address
        assertTrue(AppDriver.visibleTexts().containsAll(java.util.Arrays.asList(
                "Li Ming", "13800000001", "Zhejiang Hangzhou Xihu 1 Lake Road")));
    }

    /** Pays without the balance through the given channel row. */
    private static void payWithout(int channel) {
        openCashier();
        // When the balance covers the order the cashier ticks it already, so this click unticks it
        // and leaves the given channel to pay.
        AppDriver.click(R.id.checkbox_balance);
        AppDriver.click(channel);
        AppDriver.click(R.id.btn_pay);
        AppDriver.idle(1000);
    }

    @Test
    public void alipayUnpaidLeadsToPayFail() {
        payWithout(R.id.btn_alipay);
        AppDriver.waitFor("the payment's end", Shop::screenStarted);
        // The started activity is only peeked at, by the end of its class name, without being
        // followed.
        assertTrue(org.robolectric.Shadows.shadowOf(AppDriver.app()).peekNextStartedActivity()
                .getComponent().getClassName().endsWith("PayFailActivity"));
    }

    @Test
    public void wechatWithoutAppShowsPayError() {
        // the WeChat SDK finds no WeChat app and takes no request: the cashier says so and stays
        payWithout(R.id.btn_weixin);
        assertEquals(AppDriver.app().getString(R.string.pay_error),
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(PayCashierActivity.class, AppDriver.current().getClass());
    }

    @Test
    public void wrongPayPasswordShowsMessage() {
        openCashier();
        AppDriver.click(R.id.btn_pay);
        typePassword("654321");
        show("wrong password");
        AppDriver.waitFor("the wrong password message", () -> AppDriver.findText(
                AppDriver.app().getString(R.string.error_wrong_pay_password)) != null);
        // the user types it again, right this time
        AppDriver.clickText(AppDriver.app().getString(R.string.re_input));
        typePassword("123456");
        AppDriver.waitFor("the pay result", Shop::screenStarted);
        assertTrue(org.robolectric.Shadows.shadowOf(AppDriver.app()).peekNextStartedActivity()
                .getComponent().getClassName().endsWith("PayResultActivity"));
    }
}
