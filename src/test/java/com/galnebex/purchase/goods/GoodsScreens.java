/*
 * Helpers that walk the goods screens through AppDriver. Each step clicks or types, starts the
 * activity the app asked for with followNext, and then waits until an expected text is visible
 * before the next step runs. openDetail builds on openListByHotWord, which always begins with
 * GoodsSession.openMain, so every helper can open a test on its own. settle and lastToast advance
 * or read the main looper and toast record that Robolectric shares across all steps.
 */
package com.galnebex.purchase.goods;

import static com.galnebex.purchase.host.AppDriver.click;
import static com.galnebex.purchase.host.AppDriver.clickText;
import static com.galnebex.purchase.host.AppDriver.followNext;
import static com.galnebex.purchase.host.AppDriver.visibleTexts;
import static com.galnebex.purchase.host.AppDriver.waitFor;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galnebex.purchase.R;
import com.galnebex.purchase.host.AppDriver;

/** Steps through the goods screens as a user does, from the home tab. */
final class GoodsScreens {

    private GoodsScreens() {
    }

    /** Home, search field, a hot word: the list of goods found for it. */
    static void openListByHotWord(String word, String expected) {
        // Every list starts from a fresh install and login, so nothing left by an earlier call is
        // seen.
        GoodsSession.openMain();
        click(R.id.btn_search);
        // The search button only asks for an activity. followNext starts it, and without it the
        // search screen is never created.
        followNext();
        waitFor("hot words", () -> visibleTexts().contains(word));
        clickText(word);
        followNext();
        waitFor("the goods found", () -> visibleTexts().contains(expected));
    }

    /** From the list shown, the detail of the named good. */
    static void openDetail(String word, String title) {
        // The title is also the text the list must show, so the list wait ends only once this good
        // is there to tap.
        openListByHotWord(word, title);
        clickText(title);
        followNext();
        // The list behind also shows the title, but visibleTexts reads only the newest activity's
        // windows, so this holds only once the detail screen is current.
        waitFor("the detail of " + title, () -> visibleTexts().contains(title));
    }

    /** Presses the keyboard's search key on the search field. */
    static void submitSearch() {
        EditText field = AppDriver.find(R.id.edit_search);
        // Fires the search action on the field as the keyboard key would, then lets the main
        // looper run for 300 ms so the app can respond.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idle(300);
    }

    /** Clicks the view with the given id in the list row that shows the text. */
    static void clickInRow(String text, int id) {
        // Starts at the view showing the text and walks up to the first ancestor that contains the
        // id, which is taken as the row. A text view that itself has the id is used as it is.
        View view = AppDriver.findText(text);
        while (view != null && view.findViewById(id) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // Either the top of the hierarchy was reached without the id, or findText returned null
        // because the text is not shown.
        if (view == null) {
            throw new AssertionError("no row \"" + text + "\" with that button; screen shows: " + visibleTexts());
        }
        click(view.findViewById(id));
    }

    /**
     * Lets animations (a drawer sliding in, a sheet rising) run to their end, as the screen's
     * frames do on a device: the main clock moves on and each window is drawn, frame by frame
     * (a drawer's slide moves in its computeScroll, which drawing calls).
     */
    static void settle() {
        // A 1×1 bitmap is enough because drawing is needed only for its side effects
        // (computeScroll and animation steps), not for pixels.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        // Thirty frames of 20 ms move the main looper clock 600 ms in all, and every window is
        // drawn after each frame.
        for (int frame = 0; frame < 30; frame++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            for (View root : AppDriver.roots()) {
                root.draw(canvas);
            }
        }
        AppDriver.idle(100);
    }

    /** The text of the last toast shown. */
    static String lastToast() {
        CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Null when no toast has been shown yet.
        return toast == null ? null : toast.toString();
    }
}
