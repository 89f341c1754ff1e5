/*
 * Checks the rules the after-sale jobs rely on, reusing AfterSaleSetup for orders and requests and
 * AfterSaleJobsTest's firstRow and text for the list. The shipping test presses the form's confirm
 * item after each change and reads the latest toast. Each hint shows which check stopped the send:
 * first the carrier, then the first tracking number, then every added number. The tabs test makes
 * one request reviewed twice and one left open, then reads each tab's first row. The compensation
 * test expects the server's refusal as a toast.
 */
package com.galnebex.purchase.aftersale;

import static com.galnebex.purchase.host.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.shopserver.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the after-sale jobs rest on: what the shipping form asks for before it sends anything,
 * and which requests each tab of the list holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleRulesTest {

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null", so comparisons fail instead
        // of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static void confirm() {
        shadowOf(AppDriver.current()).clickMenuItem(R.id.menu_confirm);
        // The short idle lets the click's checks and any toast run before the caller reads them.
        AppDriver.idle(300);
    }

    @Test
    public void shippingNeedsCarrierAndEveryTrackingNumber() {
        AfterSaleSetup.login();
        String refundNo = AfterSaleSetup.refund(AfterSaleSetup.shippedOrder(), 2);
        ShopServer.reviewRefund(refundNo, true);
        // the list's "send goods back" button
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/service/deliver")
                .withString("refund_no", refundNo)
                .withInt("type_refund", 2)
                .withString("key_return_address", "East Warehouse,400-000-0000,Return desk")
                .navigation();
        AfterSaleSetup.next();
        confirm();
        // The first confirm has nothing filled, so the carrier hint comes first.
        assertEquals(AppDriver.app().getString(R.string.logistics_company_hint), toast());
        click(R.id.relative_logistics_company);
        // Opening the carrier picker and confirming takes the row it opens on, which is enough to
        // pass the carrier check.
        click(R.id.btn_confirm);
        confirm();
        assertEquals(AppDriver.app().getString(R.string.logistics_number_hint), toast());
        AppDriver.type(R.id.edit_logistics_number_value, "SF2001");
        click(R.id.btn_add_logistics_number);
        confirm();
        // An added tracking row left empty blocks sending with its own hint, even though the first
        // number is filled.
        assertEquals(AppDriver.app().getString(R.string.logistics_number_add_hint), toast());
        // the empty row removed, the form goes through
        View row = ((ViewGroup) AppDriver.find(R.id.linear_logistics_number_add)).getChildAt(0);
        // Removing the empty row leaves only SF2001, so the next confirm sends and the server
        // reaches status 3.
        click(row.findViewById(R.id.iv_delete));
        confirm();
        AppDriver.waitFor("the goods sent back", () -> AfterSaleSetup.status(refundNo) == 3);
    }

    @Test
    public void tabsHoldRequestsByStatus() {
        AfterSaleSetup.login();
        String refunded = AfterSaleSetup.refund(AfterSaleSetup.paidOrder(), 0);
        ShopServer.reviewRefund(refunded, true);
        ShopServer.reviewRefund(refunded, true);
        String open = AfterSaleSetup.refund(AfterSaleSetup.paidOrder(), 0);
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/list").navigation();
        AfterSaleSetup.next();
        // Tab titles are literal strings. The idle gives the chosen tab time to load before
        // firstRow waits for a row.
        AppDriver.clickText("已完成");
        AppDriver.idle(500);
        View row = AfterSaleJobsTest.firstRow();
        // The request reviewed twice shows money_go on its row. The open one shows revoke_apply
        // under the other tab, and its server status stays 1.
        assertEquals(AppDriver.app().getString(R.string.money_go), AfterSaleJobsTest.text(row, R.id.btn_second));
        AppDriver.clickText("退款中");
        AppDriver.idle(500);
        row = AfterSaleJobsTest.firstRow();
        assertEquals(AppDriver.app().getString(R.string.revoke_apply), AfterSaleJobsTest.text(row, R.id.btn_second));
        assertEquals(1, AfterSaleSetup.status(open));
    }

    /**
     * Compensation for a wrong production date takes the amount the user types; above what the
     * line was paid, the shop refuses it and the screen shows why.
     */
    @Test
    public void compensationAboveTheMaximum() {
        AfterSaleSetup.login();
        AfterSaleJobsTest.openTypeScreen(AfterSaleSetup.shippedOrder(), 2);
        click(R.id.card_view_apply_for_compensation);
        AfterSaleSetup.next();
        click(R.id.relative_refund_reason);
        // A tap two rows below the middle selects the reason whose text the next assertion checks.
        AfterSaleSetup.tapWheelRow(R.id.wheel_single, 2);
        click(R.id.btn_confirm);
        assertEquals(AppDriver.app().getString(R.string.refund_reason_goods_product_date_differ),
                AppDriver.<TextView>find(R.id.tv_refund_reason_value).getText().toString());
        // 100 is above the 36.00 paid for the piece, so the server refuses it. The wait matches
        // the server's message exactly as the latest toast.
        AppDriver.type(R.id.edit_refund_money_value, "100");
        AfterSaleSetup.addPhotos();
        click(R.id.btn_confirm_submit);
        AppDriver.waitFor("the shop's answer", () -> toast().equals("The refund can be at most 36.00"));
    }
}
