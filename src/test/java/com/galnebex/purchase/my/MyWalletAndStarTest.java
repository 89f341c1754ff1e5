/*
 * Runs from the My tab on a 1500dp-tall screen, so long lists are laid out without scrolling. Grid
 * entries are reached through gridItem, which scrolls the grid to its end and returns the entry's
 * resource text. The recharge test drives Alipay's PayTask through setResultStatusForTest, first
 * unset and then "9000", and the After method clears it so later tests start unpaid. Seeded
 * ledger, coupon and task data are checked by visible text; starTasks places a paid order first so
 * that it appears among the orders counted for a task.
 */
package com.galnebex.purchase.my;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.my.MyScreens.open;
import static com.galnebex.purchase.my.MyScreens.openText;
import static com.galnebex.purchase.my.MyScreens.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.shopserver.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Recharge (J67), invite friends (J69), coupons (J70) and the star screens (J71-J75), from the My
 * tab, on a tall screen: the coupon tabs and the task list show more rows than a phone's height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MyWalletAndStarTest {

    @Before
    public void signIn() {
        MyScreens.openMyTab();
    }

    @After
    public void alipayUnpaid() {
        // The result status is set through a static call, so it would outlive this test unless
        // cleared here.
        PayTask.setResultStatusForTest(null);
    }

    /**
     * J67: the grid's recharge, a preset, Alipay (its stand-in: not paid, the app says cancelled),
     * then paid: the app returns to the balance, which shows the recharge the server was told of.
     */
    @Test
    public void rechargeBalance() {
        openText(gridItem(R.string.balance_recharge));
        AppDriver.clickText("200");
        waitShows("立即支付 ¥200");
        show("recharge 200");
        AppDriver.click(R.id.btn_pay_immediately);
        // With no result status set, the payment comes back unpaid and the app shows its cancel
        // message.
        AppDriver.waitFor("the cancelled message", () -> app().getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
        show("alipay not paid");
        PayTask.setResultStatusForTest("9000");
        AppDriver.click(R.id.btn_pay_immediately);
        // With the status set, the app starts the balance screen; the success toast is checked
        // before that screen is followed.
        AppDriver.waitFor("the balance screen", MyScreens::nextStarted);
        assertEquals(app().getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        // Alipay tells the shop's server; the balance screen then reads the new amount.
        assertTrue(ShopServer.completePayment(ShopServer.lastTradeNo()));
        AppDriver.followNext();
        waitShows("700");
        show("balance after recharge");
        assertEquals("BalanceActivity", AppDriver.current().getClass().getSimpleName());
    }

    /** J67 by WeChat: without WeChat on the phone the app says so and stays on the screen. */
    @Test
    public void rechargeByWechat() {
        openText(gridItem(R.string.balance_recharge));
        AppDriver.click(R.id.rb_wechat);
        AppDriver.click(R.id.btn_pay_immediately);
        // Any toast counts here; the check that matters is that the recharge activity stays
        // current.
        AppDriver.waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        show("wechat");
        assertEquals("RechargeActivity", AppDriver.current().getClass().getSimpleName());
    }

    /** J69: invite friends opens the share sheet; copy link puts the download link on the clipboard. */
    @Test
    public void inviteFriends() {
        AppDriver.clickText(gridItem(R.string.invite_friend));
        waitShows(app().getString(R.string.weixin_frient));
        show("share sheet");
        AppDriver.clickText(app().getString(R.string.copy_url));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action puts this fixed link on the clipboard, and the toast confirms the copy.
        assertEquals("http://cdn.shop.example/AppPage/share/index.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app().getString(R.string.copy_to_clipboard), ShadowToast.getTextOfLatestToast());
    }

    /**
     * J70: the coupon count opens "unused" with the seeded coupon; the other tabs list theirs; use
     * opens the goods list.
     */
    @Test
    public void myCoupons() {
        open(R.id.btn_coupon_count);
        waitShows("5 off milk");
        // A tab loads when shown; the pager keeps the pages shown before: "3 off biscuits" is to
        // receive, used and lapsed.
        String[] tabs = {"可领取", "已使用", "已失效"};
        for (int i = 0; i < tabs.length; i++) {
            // Expected copies grow with the tab index: at i = 2, the third tab, the kept receive,
            // used and lapsed pages give three.
            int biscuits = i + 1;
            AppDriver.clickText(tabs[i]);
            AppDriver.waitFor(tabs[i], () -> java.util.Collections.frequency(AppDriver.visibleTexts(), "3 off biscuits") == biscuits);
        }
        assertTrue(AppDriver.visibleTexts().contains("10 off 50"));
        show("coupons");
        // Returns to the unused tab, whose label carries its count of one, before using that
        // coupon.
        AppDriver.clickText("未使用(1)");
        open(() -> AppDriver.clickText(app().getString(R.string.immediately_use)));
        waitShows("Whole milk");
        show("goods for the coupon");
    }

    /** J71: the star equity button lists the seeded star ledger. */
    @Test
    public void starEquity() {
        open(R.id.btn_star_equity);
        waitShows("Q1 task reached");
        show("star equity");
        assertTrue(MyScreens.shows("+100"));
    }

    /** J72: the grid's bonus entry lists the seeded bonus ledger. */
    @Test
    public void bonus() {
        openText(gridItem(R.string.bonus_default));
        waitShows("Q1 bonus");
        show("bonus");
        assertTrue(MyScreens.shows("+35.50"));
    }

    /** J73-J75: the task row lists the year's tasks; a task's detail; the orders counted for it. */
    @Test
    public void starTasks() {
        // Placed before the task screens are opened, so its sub-order is among the orders counted
        // for the task.
        String subOrder = MyScreens.paidOrder(false);
        open(R.id.linear_task);
        waitShows("Q1 task");
        show("star tasks");
        open(() -> AppDriver.clickText("Q1 task"));
        waitShows("¥5000.00");
        show("task detail");
        open(R.id.cv_bg);
        waitShows(subOrder);
        show("orders counted");
    }

    /** The grid entry's text, scrolled into view. */
    private static String gridItem(int name) {
        // Scrolls to the last grid item and idles so the later entries are laid out, then returns
        // the resource text for clickText or openText to find.
        android.support.v7.widget.RecyclerView grid = AppDriver.find(R.id.recyclerview);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        AppDriver.idle(300);
        return app().getString(name);
    }
}
