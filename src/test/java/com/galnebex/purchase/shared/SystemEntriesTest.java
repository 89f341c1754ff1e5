/*
 * Starts app entry points the way the system would: view intents on SchemeActivity, explicit
 * intents on JumpAgentActivity, a push feedback broadcast, and the manifest's test screen.
 * Outcomes are read from whether the entry screen finishes, from Robolectric's record of started
 * activities, and from events on the app's EventBus. Every test starts with Session.freshApp.
 */
package com.galnebex.purchase.shared;

import static com.galnebex.purchase.host.AppDriver.app;
import static com.galnebex.purchase.host.AppDriver.followNext;
import static com.galnebex.purchase.host.AppDriver.launch;
import static com.galnebex.purchase.host.AppDriver.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.bean.ModelStub;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.commodity.list.CommodityListActivity;
import com.galnebex.purchase.mall.jump.JumpAgentActivity;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.scheme.SchemeActivity;
import com.galnebex.purchase.mall.webview.WebViewActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J89-J91: a deep link, a push notification's click and the push receiver, as the system starts them. */
@RunWith(RobolectricTestRunner.class)
public class SystemEntriesTest {

    @Before
    public void freshScreens() {
        Session.freshApp();
    }

    /** J89: a link router://router.example/commodity?... opens the goods list. */
    @Test
    public void deepLinkOpensGoodsList() {
        AppDriver.logIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("router://router.example/commodity?brandId=b1"));
        SchemeActivity scheme = launch(SchemeActivity.class, link);
        AppDriver.idle(300);
        // After the idle, the link screen has handed off and is finishing.
        assertTrue(scheme.isFinishing());
        Intent list = shadowOf(app()).getNextStartedActivity();
        // Only the target class is checked; the brandId query value is not asserted here.
        assertEquals(CommodityListActivity.class.getName(), list.getComponent().getClassName());
    }


    /** J91: a notification shown by the push service reaches MessageReceiver, which signals a refresh. */
    @Test
    public void pushShownPostsRefresh() {
        List<ModelStub> events = new ArrayList<>();
        // Subscribes before the broadcast is sent, so the refresh event cannot be missed.
        EventBus.getDefault().toObservable(ModelStub.class).subscribe(events::add);
        // A feedback broadcast whose feedback extra is "showed" is delivered to the registered
        // receiver.
        app().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK, "showed"));
        AppDriver.idle(100);
        // Exactly one ModelStub event: one shown notification leads to one refresh.
        assertEquals(1, events.size());
    }

    /**
     * J89's rule: a link to a path or host the app doesn't know closes the link screen and opens
     * nothing.
     */
    @Test
    public void unknownDeepLinkOpensNothing() {
        // One URI has an unknown path on the known host, the other a known path on another host.
        // Each must finish the link screen and start nothing.
        for (String uri : new String[]{"router://router.example/nowhere?id=1", "router://other.example/commodity"}) {
            SchemeActivity scheme = launch(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            AppDriver.idle(200);
            assertTrue(uri, scheme.isFinishing());
            // Because nothing may be started, the record stays empty between iterations, and the
            // second URI is checked from an empty record too.
            assertNull(uri, shadowOf(app()).getNextStartedActivity());
        }
    }

    /** J90's rule: a push click whose content is not a notification, or no click at all, just closes. */
    @Test
    public void pushWithoutContentCloses() {
        // No extra at all; the screen must be finishing right after launch.
        JumpAgentActivity jump = launch(JumpAgentActivity.class, new Intent(app(), JumpAgentActivity.class));
        assertTrue(jump.isFinishing());
        // An empty string is present but holds no notification, so it must close in the same way.
        JumpAgentActivity empty = launch(JumpAgentActivity.class, new Intent(app(), JumpAgentActivity.class)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, ""));
        assertTrue(empty.isFinishing());
        // A single check after both launches: neither of them started a screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** The manifest's test screen: started by its class, it shows its dialog with four tabs of 50 rows. */
    @Test
    public void testScreenShowsItsTabs() {
        launch(com.galnebex.purchase.mall.test.TestActivity.class, new Intent());
        AppDriver.idle(300);
        List<String> texts = AppDriver.visibleTexts();
        // The expected texts are the four tab labels and one row's text; containsAll ignores order
        // and any other texts shown.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("11", "22", "33", "44", "0--")));
    }
}
