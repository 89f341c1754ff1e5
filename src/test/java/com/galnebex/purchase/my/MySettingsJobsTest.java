/*
 * Covers the pay-password flow, the message center and feedback, each starting from the My tab
 * after a fresh login. openPasswordStep walks from settings to the pay-password screen, requests
 * an SMS code, reads it back from ShopServer, types it and waits until the password box shows. The
 * two password tests differ only in what they type. The message-center test checks read state on
 * the server through unreadMessages, which reuses the app's own login cookie, and the feedback
 * test confirms arrival both on the server and by the success toast.
 */
package com.galnebex.purchase.my;

import static com.galnebex.purchase.host.AppDriver.show;
import static com.galnebex.purchase.my.MyScreens.PHONE;
import static com.galnebex.purchase.my.MyScreens.open;
import static com.galnebex.purchase.my.MyScreens.openText;
import static com.galnebex.purchase.my.MyScreens.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.widget.PsdInputBox;
import com.galnebex.shopserver.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings' pay password (J84), the message center (J76) and feedback (J80), from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsJobsTest {

    @Before
    public void signIn() {
        MyScreens.openMyTab();
    }

    /** J84: settings' pay-password entry, SMS code, next, the password twice, submit. */
    @Test
    public void setPayPassword() {
        openPasswordStep();
        // The seeded password again: other tests in this JVM pay with it.
        typePasswords("123456", "123456");
        AppDriver.click(R.id.btn_submit);
        // Success is read from the latest toast only; no new screen is expected.
        AppDriver.waitFor("the success message", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        show("pay password set");
    }

    /** J84's rule: two different entries show the app's own message and submit nothing. */
    @Test
    public void payPasswordsMustMatch() {
        openPasswordStep();
        typePasswords("111111", "222222");
        // The mismatch text appears once both boxes are filled, and the submit button stays
        // disabled, so nothing is sent.
        waitShows("两次输入的支付密码不一致");
        show("pay passwords differ");
        assertFalse(AppDriver.find(R.id.btn_submit).isEnabled());
    }

    /** J76: the message button shows the server's messages; read-all marks them read. */
    @Test
    public void messageCenter() {
        // Searches the window's view tree for the btn_message that is actually shown, passing over
        // the home tab's hidden one with the same id.
        open(() -> AppDriver.click(shownView(AppDriver.current().getWindow().getDecorView(), R.id.btn_message)));
        // Waits for more than three visible texts, so that the list has rendered rows before the
        // unread count is checked.
        AppDriver.waitFor("messages", () -> AppDriver.visibleTexts().size() > 3);
        show("messages");
        assertTrue(unreadMessages() > 0);
        AppDriver.click(R.id.iv_read_all);
        // Polls the server's count rather than the screen, so the check passes only once the
        // read-all has reached the server.
        AppDriver.waitFor("all messages read", () -> unreadMessages() == 0);
        AppDriver.idle(300);
        show("messages read");
        assertEquals("MessageActivity", AppDriver.current().getClass().getSimpleName());
    }

    /**
     * J80: feedback typed and submitted reaches the server; the app shows its success.
     */
    @Test
    public void feedback() {
        android.support.v7.widget.RecyclerView grid = AppDriver.find(R.id.recyclerview);
        // Scrolls to the last grid item so the feedback entry is laid out before its text is
        // clicked.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        AppDriver.idle(300);
        openText("意见反馈");
        show("feedback");
        // Selects the option carrying that resource text before typing the content.
        AppDriver.clickText(AppDriver.app().getString(R.string.official_website_unstable));
        // nanoTime makes the text unique, so lastSuggestion equal to it proves that this run's
        // submission arrived, not an earlier one.
        String text = "配送太慢了 " + System.nanoTime();
        AppDriver.type(R.id.edit_suggestion_content, text);
        AppDriver.click(R.id.btn_confirm_submit);
        AppDriver.waitFor("the feedback on the server", () -> text.equals(ShopServer.lastSuggestion()));
        String tips = AppDriver.app().getString(R.string.feedback_success);
        AppDriver.waitFor("the success message", () -> tips.equals(ShadowToast.getTextOfLatestToast()));
        show("feedback sent");
    }

    private static void openPasswordStep() {
        open(R.id.action_setting);
        open(R.id.relative_set_paypassword);
        show("pay password");
        AppDriver.click(R.id.btn_phone_code);
        // The code is read from ShopServer instead of a real SMS, polling until the server has
        // issued one for PHONE.
        AppDriver.waitFor("an SMS code", () -> ShopServer.smsCode(PHONE) != null);
        AppDriver.type(R.id.edit_verify_code, ShopServer.smsCode(PHONE));
        AppDriver.click(R.id.btn_next_step);
        // The next step counts as reached only once the first password box is shown, so
        // typePasswords never sets text on a box that is not yet shown.
        AppDriver.waitFor("the password step", () -> AppDriver.find(R.id.psd_box).isShown());
    }

    /** The server's count of the user's unread messages, asked with the app's session. */
    private static int unreadMessages() {
        // Sums notReadCount over each category in data.list of msg/category: categories with 2 and
        // 1 unread give 3.
        okhttp3.Request request = new okhttp3.Request.Builder().url(ShopServer.baseUrl("uc") + "msg/category")
                .header("Cookie", com.galnebex.purchase.util.AppUtils.getLoginCookie()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            int unread = 0;
            com.google.gson.JsonObject body = new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
            for (com.google.gson.JsonElement category : body.getAsJsonObject("data").getAsJsonArray("list")) {
                unread += category.getAsJsonObject().get("notReadCount").getAsInt();
            }
            return unread;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view with the id: the home tab keeps a hidden message button of its own. */
    private static View shownView(View view, int id) {
        // Depth-first search that returns the first view with the id that is shown, or null if
        // none is.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets both boxes directly through PsdInputBox.setText rather than by key events, then idles
     * so the screen reacts to the entries.
     */
    private static void typePasswords(String first, String again) {
        ((PsdInputBox) AppDriver.find(R.id.psd_box)).setText(first);
        ((PsdInputBox) AppDriver.find(R.id.psd_again_box)).setText(again);
        AppDriver.idle(300);
    }
}
