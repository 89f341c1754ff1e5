/*
 * Runs the after-sale jobs through the app's screens. Each test logs in with AfterSaleSetup,
 * creates a paid or shipped order (and often an after-sale request) over HTTP, and opens its
 * starting screen by ARouter route. Every new screen is followed with AfterSaleSetup.next before
 * it is touched. openTypeScreen, openDetail, firstRow and text are static so AfterSaleRulesTest
 * reuses them. Outcomes are checked on screen through visibleTexts and on the server through
 * AfterSaleSetup.status and logisticsCode.
 */
package com.galnebex.purchase.aftersale;

import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.model.RefundApplication;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.shopserver.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The after-sale jobs (J42-J50, J95), each from the screen a user reaches it from, opened with the
 * app's own navigation, against the shop server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    /** The order detail's "after-sale" button opens the type screen for one line of a paid order. */
    static void openTypeScreen(String secondaryOrderNo, int secondaryStatus) {
        // The parcel carries one piece of AfterSaleSetup's fixed item and SKU with sendWay 1, and
        // secondaryStatus goes under type_order.
        RefundApplication refundParam = new RefundApplication();
        refundParam.setSecondaryOrderNo(secondaryOrderNo);
        refundParam.setAfterSaleGoodsCount(1);
        refundParam.setGoodsItemId(AfterSaleSetup.ITEM);
        refundParam.setGoodsItemSkuId(AfterSaleSetup.SKU);
        refundParam.setSendWay(1);
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/service/type")
                .withParcelable("refund_parameter_entity", refundParam)
                .withInt("type_order", secondaryStatus)
                .navigation();
        // navigation only asks for the screen. next waits for the started activity and makes it
        // current, so callers can click on the type screen straight away.
        AfterSaleSetup.next();
    }

    @Test
    public void refundOnly() {
        AfterSaleSetup.login();
        String order = AfterSaleSetup.paidOrder();
        // The paid, unshipped order goes with status 1 here, while returnAndRefund passes its
        // shipped order with 2.
        openTypeScreen(order, 1);
        show("type");
        click(R.id.card_view_only_refund);
        AfterSaleSetup.next();
        // the paid price of the piece and the freight: 36.00 + 8.00
        waitFor("the refund amount", () -> visibleTexts().contains("¥44.0"));
        click(R.id.btn_confirm_submit);
        AfterSaleSetup.next();
        waitFor("the request under review", () -> visibleTexts().contains(AppDriver.app().getString(R.string.check_ing)));
        show("after-sale detail");
        assertTrue(visibleTexts().contains(AppDriver.app().getString(R.string.only_refund)));
    }

    /**
     * J47 from the order detail (J40, J44) of shipped cross-border goods: one slightly and one
     * badly damaged piece at the cross-border price table, the four kinds of photo, submitted for
     * review.
     */
    @Test
    public void damageCompensation() {
        AfterSaleSetup.login();
        // two cases of butter biscuits 400g x 20, sent cross-border
        String order = AfterSaleSetup.paidOrder("1004", "100402", 2);
        // The order is shipped on the server before the detail opens, so the detail shows a
        // shipped order and offers the refund entry clicked next.
        ShopServer.ship(order);
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/order/detail")
                .withString("secondary_order_no", order).navigation();
        AfterSaleSetup.next();
        clickText(AppDriver.app().getString(R.string.refund));
        AfterSaleSetup.next();
        click(R.id.card_view_apply_for_compensation);
        AfterSaleSetup.next();
        // 8.00 for the slightly and 40.00 for the badly damaged piece
        click(((ViewGroup) AppDriver.find(R.id.count_change_view_first)).getChildAt(2));
        click(((ViewGroup) AppDriver.find(R.id.count_change_view_third)).getChildAt(2));
        waitFor("the compensation", () -> visibleTexts().contains("¥48.0"));
        AfterSaleSetup.addPhotos();
        show("compensation");
        click(R.id.btn_confirm_submit);
        AfterSaleSetup.next();
        waitFor("the request under review", () -> visibleTexts().contains(AppDriver.app().getString(R.string.check_ing)));
        show("after-sale detail");
        // The after-sale detail must show the same ¥48.0, so the amount the form showed is the one
        // that was sent.
        assertTrue(visibleTexts().contains("¥48.0"));
    }

    /** J46: the shipped piece sent back for its money, with a reason and the four kinds of photo. */
    @Test
    public void returnAndRefund() {
        AfterSaleSetup.login();
        openTypeScreen(AfterSaleSetup.shippedOrder(), 2);
        click(R.id.card_view_return_and_refund);
        AfterSaleSetup.next();
        // Here the expected amount is ¥36.0, the piece alone, unlike the ¥44.0 that refundOnly
        // expects.
        waitFor("the refund amount", () -> visibleTexts().contains("¥36.0"));
        // The reason picker is opened and confirmed without tapping a row, so it keeps the row it
        // opens on.
        click(R.id.relative_refund_reason);
        click(R.id.btn_confirm);
        AfterSaleSetup.addPhotos();
        show("return and refund");
        click(R.id.btn_confirm_submit);
        AfterSaleSetup.next();
        waitFor("the request under review", () -> visibleTexts().contains(AppDriver.app().getString(R.string.check_ing)));
        show("after-sale detail");
        assertTrue(visibleTexts().contains(AppDriver.app().getString(R.string.term_return_and_refund)));
    }

    /** The after-sale detail as the list and the order detail open it. */
    static void openDetail(String refundNo, int refundType) {
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/service/detail")
                .withString("refund_no", refundNo)
                .withInt("type_refund", refundType)
                .navigation();
        // As in openTypeScreen, the launched detail is followed so the caller's clicks land on it.
        AfterSaleSetup.next();
    }

    /** The first row of the tab shown now. */
    static View firstRow() {
        // The shown page is found by its position, not by child index: its left edge equals
        // currentItem times the pager width. For example, item 2 of a 360-pixel-wide pager sits at
        // left 720.
        ViewPager pager = AppDriver.find(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                RecyclerView list = page.findViewById(R.id.recyclerView);
                // The list fills from the server, so the method waits for at least one row before
                // returning row 0.
                waitFor("a row", () -> list.getChildCount() > 0);
                return list.getChildAt(0);
            }
        }
        // Reached when no child sits at the current item's offset, for example before the pager
        // has laid out.
        throw new AssertionError("no page shown");
    }

    static String text(View row, int id) {
        // The view under id must be a TextView in the row; a missing id fails with an exception
        // rather than an empty string.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listTabsAndRevoke() {
        AfterSaleSetup.login();
        // A type 0 request on a paid order. Its number ties together the list row, the detail
        // intent and the server status checked below.
        String refundNo = AfterSaleSetup.refund(AfterSaleSetup.paidOrder(), 0);
        // "My" > after-sale
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/service/list").navigation();
        AfterSaleSetup.next();
        // The three tab titles are matched as literal strings, not resources.
        assertTrue(visibleTexts().containsAll(java.util.Arrays.asList("全部", "退款中", "已完成")));
        View row = firstRow();
        show("after-sale list");
        // a tap on the row's goods opens the request's detail
        click(row.findViewById(R.id.tv_goods_title));
        // The detail's intent is inspected instead of followed, so the list stays current and row
        // can still be used for its revoke button below.
        waitFor("the detail", () -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        assertEquals(refundNo, shadowOf(AppDriver.app()).getNextStartedActivity().getStringExtra("refund_no"));
        assertEquals(AppDriver.app().getString(R.string.revoke_apply), text(row, R.id.btn_second));
        click(row.findViewById(R.id.btn_second));
        // The revoke asks for confirmation; the dialog button with the R.string.define text
        // confirms it.
        clickText(AppDriver.app().getString(R.string.define));
        // firstRow is looked up again on each poll because the list refreshes after the revoke.
        waitFor("the revoked request", () -> text(firstRow(), R.id.tv_after_sale_status)
                .equals(AppDriver.app().getString(R.string.refund_cancel)));
        // The server must also hold status 6 for the request, so the screen and the server agree
        // on the revoke.
        assertEquals(6, AfterSaleSetup.status(refundNo));
    }

    @Test
    public void returnDetailHistoryAndShipping() {
        AfterSaleSetup.login();
        String refundNo = AfterSaleSetup.refund(AfterSaleSetup.shippedOrder(), 2);
        // The request is approved before the detail opens, so the detail opens in its
        // waiting-for-goods state with a countdown.
        ShopServer.reviewRefund(refundNo, true);
        openDetail(refundNo, 2);
        waitFor("the approved request", () -> visibleTexts().contains(AppDriver.app().getString(R.string.check_success_wait_deliver)));
        // the time left to send the goods back counts down
        waitFor("the countdown", () -> ((TextView) AppDriver.find(R.id.tv_order_desc)).getText().toString().startsWith("剩余"));
        show("after-sale detail");
        assertTrue(visibleTexts().contains("Return desk"));
        // the negotiation history
        click(R.id.relative_consult_detail);
        AfterSaleSetup.next();
        show("negotiation history");
        assertTrue(visibleTexts().contains("Agreed; please send the goods back"));
        // Closing the history screen returns to the detail, where the deliver text is clicked
        // next.
        AppDriver.current().finish();
        // send the goods back: carrier and two tracking numbers
        clickText(AppDriver.app().getString(R.string.deliver_goods));
        AfterSaleSetup.next();
        clickText(AppDriver.app().getString(R.string.logistics_company_title));
        // the wheel stands on its first carrier; 中通快递 is six rows below
        for (int i = 0; i < 3; i++) {
            AfterSaleSetup.tapWheelRow(R.id.wheel_single, 2);
        }
        click(R.id.btn_confirm);
        assertTrue(visibleTexts().contains("中通快递"));
        AppDriver.type(R.id.edit_logistics_number_value, "SF1001");
        click(R.id.btn_add_logistics_number);
        // After the add button, child 0 of the added-numbers container holds the new empty field.
        // It is filled directly with SF1002 so both tracking numbers are sent.
        View row = ((ViewGroup) AppDriver.find(R.id.linear_logistics_number_add)).getChildAt(0);
        ((TextView) row.findViewById(R.id.edit_logistics_number_value)).setText("SF1002");
        show("ship returned goods");
        // The form is sent from the toolbar's menu item, not a button. The idle lets the request
        // start before the server is polled.
        shadowOf(AppDriver.current()).clickMenuItem(R.id.menu_confirm);
        AppDriver.idle(1000);
        // The test waits for status 3 as the goods sent back. The screen must then be finishing,
        // and the server must record the code zto for the carrier picked on the wheel.
        waitFor("the goods sent back", () -> AfterSaleSetup.status(refundNo) == 3);
        assertTrue(AppDriver.current().isFinishing());
        assertEquals("zto", AfterSaleSetup.logisticsCode(refundNo));
    }

    /** A rejected refund changed from its detail: the form keeps the requested quantity and sends it again. */
    @Test
    public void modifiedRefundKeepsQuantity() {
        AfterSaleSetup.login();
        String refundNo = AfterSaleSetup.refund(AfterSaleSetup.paidOrder(), 0);
        ShopServer.reviewRefund(refundNo, false);
        openDetail(refundNo, 0);
        clickText(AppDriver.app().getString(R.string.modify_apply));
        AfterSaleSetup.next();
        // the request asked for 1 of the 6 the line allows
        assertEquals(1f, ((com.galnebex.purchase.widget.CountChangeView) AppDriver.find(R.id.count_change_view_goods_number)).getCurrentCount(), 0f);
        click(R.id.btn_confirm_submit);
        // Sending again moves the request to status 1 on the server, which proves the changed form
        // was submitted.
        waitFor("the changed request", () -> AfterSaleSetup.status(refundNo) == 1);
    }

    /** The same for a rejected return: its form opens on the requested quantity. */
    @Test
    public void modifiedReturnKeepsQuantity() {
        AfterSaleSetup.login();
        String refundNo = AfterSaleSetup.refund(AfterSaleSetup.shippedOrder(), 2);
        ShopServer.reviewRefund(refundNo, false);
        openDetail(refundNo, 2);
        clickText(AppDriver.app().getString(R.string.modify_apply));
        AfterSaleSetup.next();
        // Nothing is submitted here; only the opening quantity of a type 2 request is checked.
        assertEquals(1f, ((com.galnebex.purchase.widget.CountChangeView) AppDriver.find(R.id.count_change_view_goods_number)).getCurrentCount(), 0f);
    }

    @Test
    public void refundedMoneyGoes() {
        AfterSaleSetup.login();
        String refundNo = AfterSaleSetup.refund(AfterSaleSetup.paidOrder(), 0);
        ShopServer.reviewRefund(refundNo, true);
        // Two approving reviews are applied before the detail opens. AfterSaleRulesTest uses the
        // same pair to place a request in the list's completed tab.
        ShopServer.reviewRefund(refundNo, true);
        openDetail(refundNo, 0);
        clickText(AppDriver.app().getString(R.string.money_go));
        AfterSaleSetup.next();
        show("where the refund went");
        assertTrue(visibleTexts().contains(AppDriver.app().getString(R.string.money_go_title_1)));
    }
}
