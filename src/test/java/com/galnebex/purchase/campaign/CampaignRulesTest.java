/*
 * Covers the campaign paths that end without a screen of data: server refusals shown as toasts, a
 * search with no hits, and links the router rejects. These tests reuse CampaignSteps. Where no
 * screen should follow, they launch SchemeActivity themselves, because open would fail while
 * waiting for one.
 */
package com.galnebex.purchase.campaign;

import static com.galnebex.purchase.campaign.CampaignSteps.home;
import static com.galnebex.purchase.campaign.CampaignSteps.open;
import static com.galnebex.purchase.campaign.CampaignSteps.shows;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.scheme.SchemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the campaign jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CampaignRulesTest {

    /** Unknown ids: the server's refusal reaches the user as the app's message. */
    @Test
    public void unknownZoneAndTopicShowTheServersMessage() {
        home();
        open("router://router.example/juhuasuan/detail?juId=99");
        // String.valueOf turns a missing toast into the text "null". The comparison then just
        // stays false, and the wait keeps polling until the refusal's toast arrives.
        AppDriver.waitFor("the zone refusal", () -> "No such zone".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        open("router://router.example/topic?topicId=T9");
        AppDriver.waitFor("the topic refusal", () -> "No such topic".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** A search that matches nothing shows the empty-material notice. */
    @Test
    public void searchWithoutMatchShowsTheEmptyNotice() {
        home();
        open("router://router.example/materialzone");
        shows("Fresh orange juice");
        AppDriver.click(R.id.menu_search_black);
        EditText search = AppDriver.find(R.id.edit_search);
        AppDriver.type(R.id.edit_search, "no such words");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty notice itself must show; it is not enough for the old list to disappear.
        shows(AppDriver.app().getString(R.string.category_has_no_material));
    }

    /** A link to a path the router does not know, or to another host, opens no screen. */
    @Test
    public void unknownLinksOpenNothing() {
        home();
        AppDriver.launch(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("router://router.example/nowhere")));
        // startedWithin skips intents that have no component, so a link handed to another app also
        // counts as nothing opened. Each check waits 1.5 s.
        assertNull(CampaignSteps.startedWithin(1500, null));
        AppDriver.launch(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("router://other.example/dailyGrab")));
        assertNull(CampaignSteps.startedWithin(1500, null));
    }
}
