/*
 * Checks sharing from the material zone all the way to the server's count. Each test reads the
 * material's share count first, finds the material by search and shares it. It then checks the
 * intent handed to the system, runs the share service by hand, and waits for the count to rise by
 * exactly one. Because the count is read first, the check holds whatever earlier runs left on the
 * server.
 */
package com.galnebex.purchase.campaign;

import static com.galnebex.purchase.campaign.CampaignSteps.home;
import static com.galnebex.purchase.campaign.CampaignSteps.open;
import static com.galnebex.purchase.campaign.CampaignSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.campaign.material.share.StatisticShareService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J63, J65: a material's video or pictures shared to WeChat from the material zone, and the share counted on the server. */
@RunWith(RobolectricTestRunner.class)
public class MaterialShareTest {

    /** Searches the material zone for the given words, so that only the matching material is listed. */
    private static void findMaterial(String words, String title) {
        home();
        open("router://router.example/materialzone");
        AppDriver.click(R.id.menu_search_black);
        EditText search = AppDriver.find(R.id.edit_search);
        AppDriver.type(R.id.edit_search, words);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(title);
    }

    /** The share service the app started, run as the system runs it. */
    private static void runShareService() {
        Intent intent = null;
        // Robolectric records started services without running them. The last recorded
        // StatisticShareService start is the one used.
        for (Intent started : shadowOf(AppDriver.app()).getAllStartedServices()) {
            if (StatisticShareService.class.getName().equals(started.getComponent().getClassName())) {
                intent = started;
            }
        }
        assertNotNull("the share service was not started", intent);
        // Creates the service with the app's own intent and delivers that intent once, with no
        // flags and start id 1.
        Robolectric.buildService(StatisticShareService.class, intent).create().startCommand(0, 1);
    }

    /** J63, J65: download the video, share it to WeChat: the system share sheet gets the video and the server counts the share. */
    @Test
    public void videoShareOpensShareSheetAndCounts() {
        int shares = MaterialCounts.shares("M2");
        findMaterial("milk", "Milk for breakfast");
        AppDriver.click(R.id.tv_download_video);
        // find signals a missing view with an AssertionError, so the wait treats it as not shown
        // yet.
        AppDriver.waitFor("the share sheet", () -> {
            try {
                return AppDriver.find(R.id.tv_share_weixin) != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        AppDriver.click(R.id.tv_share_weixin);
        Intent chooser = shadowOf(AppDriver.app()).getNextStartedActivity();
        // The share goes through the system chooser. The send intent it wraps must carry a video
        // type and a stream.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        runShareService();
        AppDriver.waitFor("the share counted", () -> MaterialCounts.shares("M2") == shares + 1);
    }

    /** J63, J65: one-key share downloads the pictures, opens WeChat (several pictures are not handed over) and counts the share. */
    @Test
    public void imagesShareOpensWeChatAndCounts() {
        int shares = MaterialCounts.shares("M3");
        findMaterial("gift", "Biscuit gift box");
        AppDriver.click(R.id.tv_one_key_share);
        // The sheet for several pictures is recognised by its no_share_weixin_more_picture notice.
        AppDriver.waitFor("the share sheet", () -> AppDriver.findText(AppDriver.app().getString(R.string.no_share_weixin_more_picture)) != null);
        AppDriver.click(R.id.tv_share_weixin);
        // Tapping WeChat here starts its package directly, with no chooser in between.
        assertEquals("com.tencent.mm", shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getPackageName());
        runShareService();
        AppDriver.waitFor("the share counted", () -> MaterialCounts.shares("M3") == shares + 1);
    }
}
