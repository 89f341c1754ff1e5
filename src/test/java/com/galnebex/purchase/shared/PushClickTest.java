/*
 * Drives JumpAgentActivity with push custom-content JSON, one category per click, and checks which
 * screens it starts and with which extras, read from Robolectric's record of started activities.
 * Because started keeps every intent drained so far, the counts passed to startedScreens are
 * running totals within one test. The first click finds no main screen and so starts two screens;
 * after the test launches MainActivity, each later click starts one more.
 */
package com.galnebex.purchase.shared;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.jump.JumpAgentActivity;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.main.my.coupon.CouponActivity;
import com.galnebex.purchase.mall.order.detail.OrderDetailActivity;
import com.galnebex.purchase.mall.service.detail.AfterSaleDetailActivity;
import com.galnebex.purchase.mall.webview.WebViewActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J90: tapping a push notification opens JumpAgentActivity, which opens the main screen when it is
 * not open yet and then the page of the notification's category. Each step is an asynchronous
 * route (ARouter runs its interceptors off the main thread), so the test waits for the screens
 * the app started, in the order it started them, instead of taking the last one at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    /**
     * JUnit creates a new test object for each test, so this list starts empty in every test; it
     * is only appended to.
     */
    private final List<Intent> started = new ArrayList<>();

    @Before
    public void freshApp() {
        Session.freshApp();
    }

    @Test
    public void clickOpensMainThenTheCategoryPage() {
        AppDriver.logIn();
        // Category 1 with code SO1: the main screen comes first, then the order detail with the
        // code passed as secondary_order_no.
        JumpAgentActivity jump = click("{\"category\":\"1\",\"code\":\"SO1\"}");
        assertEquals(2, startedScreens(2).size());
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(OrderDetailActivity.class.getName(), started.get(1).getComponent().getClassName());
        assertEquals("SO1", started.get(1).getStringExtra("secondary_order_no"));
        AppDriver.waitFor("the push screen closed", jump::isFinishing);
        // Launching MainActivity from the intent the app started leaves the main screen open, so
        // the later clicks start only their category page. This is why the totals go 3, 4, 5.
        launch(MainActivity.class, started.get(0));

        click("{\"category\":\"2\",\"code\":\"R1\",\"refundType\":2}");
        Intent refund = startedScreens(3).get(2);
        assertEquals(AfterSaleDetailActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("R1", refund.getStringExtra("refund_no"));
        // The default of 0 in getIntExtra distinguishes a missing extra from the refundType 2 that
        // the JSON carries.
        assertEquals(2, refund.getIntExtra("type_refund", 0));
        click("{\"category\":\"3\",\"code\":\"1\"}");
        Intent coupons = startedScreens(4).get(3);
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());
        // Category 3 with code "1" opens the coupon screen on tab index 1.
        assertEquals(1, coupons.getIntExtra("current_tab_index", 0));
        click("{\"category\":\"4\",\"code\":\"m1\"}");
        Intent message = startedScreens(5).get(4);
        assertEquals(WebViewActivity.class.getName(), message.getComponent().getClassName());
        // Category 4 puts the code m1 into the id query of a fixed messages page URL.
        assertEquals("http://cdn.shop.example/AppPage/setting/messages.html?id=m1", message.getStringExtra("url"));
    }

    /** A push of a category the app has no page for just closes when the main screen is open. */
    @Test
    public void unknownCategoryCloses() {
        // logIn's return value serves as MainActivity's launch intent, so the main screen is open
        // before the push is clicked.
        launch(MainActivity.class, AppDriver.logIn());
        // Checked right after launch with no wait: the unknown category must finish the screen
        // without any routing.
        assertTrue(click("{\"category\":\"9\",\"code\":\"X1\"}").isFinishing());
    }

    /** The system starts JumpAgentActivity with the clicked notification's custom content. */
    private static JumpAgentActivity click(String content) {
        // An explicit intent whose only extra is the custom-content string, which is where
        // JumpAgentActivity reads the notification.
        return launch(JumpAgentActivity.class, new Intent(app(), JumpAgentActivity.class)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, content));
    }

    /** Waits until the app has started the given number of screens in all; returns them, first started first. */
    private List<Intent> startedScreens(int count) {
        AppDriver.waitFor(count + " screens started", () -> {
            List<Intent> fresh = new ArrayList<>();
            // Each call removes and returns the most recently started intent, so inserting at the
            // front turns the drained batch back into start order before it is appended.
            for (Intent next = shadowOf(app()).getNextStartedActivity(); next != null; next = shadowOf(app()).getNextStartedActivity()) {
                fresh.add(0, next);
            }
            started.addAll(fresh);
            return started.size() >= count;
        });
        // Requires exactly count: any extra start fails, with the whole list as the message.
        assertTrue(started.toString(), started.size() == count);
        return started;
    }
}
