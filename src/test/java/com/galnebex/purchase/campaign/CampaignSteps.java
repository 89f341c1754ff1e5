/*
 * Test helpers that drive the app the way a user and the system do. home logs in and shows the
 * main screen. open hands a link to SchemeActivity and then calls next. next polls Robolectric's
 * queue of started activities through startedWithin and launches the found screen itself, because
 * Robolectric only records a start. scrollToAndClick and shows act on what AppDriver finds
 * visible.
 */
package com.galnebex.purchase.campaign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galnebex.purchase.host.AppDriver;
import com.galnebex.purchase.mall.main.MainActivity;
import com.galnebex.purchase.mall.scheme.SchemeActivity;

/**
 * Steps the campaign tests share: reach the main screen logged in, and open a router link the
 * way a tapped link opens it (SchemeActivity).
 */
final class CampaignSteps {

    private CampaignSteps() {
    }

    /** Logs in on the login screen (AppDriver.logIn); returns the main screen the login opens. */
    static Activity home() {
        Activity screen = AppDriver.launch(MainActivity.class, AppDriver.logIn());
        // Gives the main screen 800 ms to settle before the caller goes on.
        AppDriver.idle(800);
        return screen;
    }

    /** Opens a router://router.example link as the system hands it to SchemeActivity; returns the screen it leads to. */
    static Activity open(String link) {
        AppDriver.launch(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return next();
    }

    /** Follows the screen the app asked for last, once its (asynchronous) route has started it. */
    static Activity next() {
        // Waits up to ten seconds for a start of any class. A route that starts nothing fails in
        // launch, which reports the texts still visible.
        Activity screen = launch(startedWithin(10000, null));
        AppDriver.idle(800);
        return screen;
    }

    /**
     * The next activity the app started (of the named class, when one is named; skipping intents to
     * other apps), or null after the time.
     */
    static Intent startedWithin(long millis, String className) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Intent intent = shadowOf(AppDriver.app()).getNextStartedActivity();
            // Every polled intent is consumed. One without a component, or of another class, is
            // dropped and the loop polls again at once; only an empty queue idles 100 ms before
            // the next try.
            if (intent != null && intent.getComponent() != null
                    && (className == null || className.equals(intent.getComponent().getClassName()))) {
                return intent;
            }
            if (intent == null) {
                AppDriver.idle(100);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) {
        if (intent == null) {
            throw new AssertionError("the app started no activity; screen shows: " + AppDriver.visibleTexts());
        }
        try {
            // The class named by the intent is loaded by name and launched with that same intent,
            // so the screen receives the route's extras.
            return AppDriver.launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the shown lists down, as a user's swipe does, until the text shows; then taps it. */
    static void scrollToAndClick(String text) {
        // At most 15 rounds of a 300-pixel scroll, each with 150 ms to settle, which is up to
        // 4,500 pixels per shown list. After that the click is tried anyway.
        for (int i = 0; i < 15 && AppDriver.findText(text) == null; i++) {
            for (android.view.View root : AppDriver.roots()) {
                scrollLists(root);
            }
            AppDriver.idle(150);
        }
        AppDriver.clickText(text);
    }

    private static void scrollLists(android.view.View view) {
        // Scrolls the first shown scrollable container on each branch without descending into it.
        // A RecyclerView or scroll view that is not shown falls through to the ViewGroup case, and
        // its children are searched instead.
        if (view instanceof android.support.v7.widget.RecyclerView && view.isShown()) {
            ((android.support.v7.widget.RecyclerView) view).scrollBy(0, 300);
        } else if ((view instanceof android.support.v4.widget.NestedScrollView || view instanceof android.widget.ScrollView)
                && view.isShown()) {
            view.scrollBy(0, 300);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollLists(group.getChildAt(i));
            }
        }
    }

    /** Waits until the screen shows the text. */
    static void shows(String text) {
        // Passes when findText locates a view with the text, or when any visible text contains it,
        // so a price inside a longer label also counts.
        AppDriver.waitFor("\"" + text + "\"", () -> AppDriver.findText(text) != null
                || AppDriver.visibleTexts().stream().anyMatch(t -> t.contains(text)));
    }
}
