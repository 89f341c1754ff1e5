/*
 * Signs in before each test through MyScreens.openMyTab, then walks the balance screen, its
 * transaction details and sign-out, checking the activity reached and text from the seeded
 * account. Sign-out goes through a confirmation dialog found among the fragments' child fragments.
 * The test then waits for the login activity to be started and follows it.
 */
package com.galnebex.purchase.my;

import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.my.MyScreens.open;
import static com.galnebex.purchase.my.MyScreens.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My tab's sub-screens (J66-J84), each reached from the My tab as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    @Before
    public void signIn() {
        MyScreens.openMyTab();
    }

    /** J66: the wallet's balance opens the balance screen with the user's amounts. */
    @Test
    public void balance() {
        open(R.id.btn_amount);
        waitShows("500");
        show("balance");
        // The wait on "500" matches any visible text containing it, such as a formatted amount.
        assertEquals("BalanceActivity", AppDriver.current().getClass().getSimpleName());
    }

    /** J68: the balance screen's "details" lists the balance's transactions with their signs. */
    @Test
    public void transactionDetails() {
        open(R.id.btn_amount);
        open(R.id.action_balance_detail);
        // The label appears only once transaction rows have loaded, so the checks below do not run
        // against an empty list.
        waitShows("流水号:");
        show("trade details");
        assertEquals("TradeDetailActivity", AppDriver.current().getClass().getSimpleName());
        // money coming in reads "+": the opening balance
        assertTrue(MyScreens.shows("+500.00"));
    }

    /** J78: settings, sign out, confirmed: the app returns to the login screen. */
    @Test
    public void settingsSignOut() {
        open(R.id.action_setting);
        show("settings");
        AppDriver.click(R.id.tv_sign_out);
        // The confirmation is a DialogFragment nested inside a fragment; findDialog locates it,
        // and its positive button confirms the sign-out.
        AppDriver.click(((android.support.v7.app.AlertDialog) findDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppDriver.waitFor("the login screen", MyScreens::nextStarted);
        AppDriver.followNext();
        show("after sign out");
        assertEquals("LoginActivity", AppDriver.current().getClass().getSimpleName());
        assertEquals("", com.galnebex.purchase.util.AppUtils.getLoginCookie());
    }

    private static android.app.Dialog findDialog() {
        // Looks one level down, in each top-level fragment's child fragments, and returns the
        // dialog of the first DialogFragment there; if there is none it fails with the visible
        // texts.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) AppDriver.current()).getSupportFragmentManager().getFragments()) {
            for (android.support.v4.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof android.support.v4.app.DialogFragment) {
                    return ((android.support.v4.app.DialogFragment) child).getDialog();
                }
            }
        }
        throw new AssertionError("no dialog shown; screen shows: " + AppDriver.visibleTexts());
    }
}
