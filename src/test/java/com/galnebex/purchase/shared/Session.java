/*
 * Static helpers for the tests in this package. freshApp resets state that outlives a test's
 * application, and clickLink finds a shown spanned text by its words and fires the first
 * ClickableSpan under them, the way a tap would.
 */
package com.galnebex.purchase.shared;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.SharedPrefs;
import com.galnebex.purchase.host.AppDriver;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Helpers of the shared-screens tests: a fresh app, and taps on a link inside a text.
 */
final class Session {

    private Session() {
    }

    /**
     * Makes the app as a new process finds it: Robolectric gives each test a new application in
     * the same JVM, but static state outlives it. ARouter is handed this test's application again
     * (its old route tables dropped), Chuck's provider (declared in its AAR's manifest) is
     * registered, the preferences singleton is emptied and the driver forgets the earlier screens.
     * Part of this overlaps the host's TestApp; it is kept here until the host covers all of it.
     */
    static void freshApp() {
        // Destroy comes before init so that routes are set up again against this test's
        // application.
        ARouter.getInstance().destroy();
        ARouter.init(AppDriver.app());
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.galnebex.purchase.chuck.provider");
        try {
            // The private prefs field of the SharedPrefs singleton is reached by reflection.
            // commit() is synchronous, so the next read already finds it empty.
            Field field = SharedPrefs.class.getDeclaredField("prefs");
            field.setAccessible(true);
            ((android.content.SharedPreferences) field.get(SharedPrefs.getInstance(AppDriver.app()))).edit().clear().commit();
            // started is a static field of AppDriver, so it is read with a null target.
            field = AppDriver.class.getDeclaredField("started");
            field.setAccessible(true);
            ((java.util.List<?>) field.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test setup at once instead of leaving stale
            // state.
            throw new IllegalStateException(e);
        }
    }

    /** Taps the link (ClickableSpan) over the given words in a shown text, as a user's tap does. */
    static void clickLink(String words) {
        // Roots are searched in order, and the first text that contains the words is used.
        for (android.view.View root : AppDriver.roots()) {
            TextView view = findSpanned(root, words);
            if (view != null) {
                Spanned text = new SpannableString(view.getText());
                // The span is looked up over the first occurrence of the words in the text.
                int at = text.toString().indexOf(words);
                ClickableSpan[] spans = text.getSpans(at, at + words.length(), ClickableSpan.class);
                spans[0].onClick(view);
                // Idles so that the screen the link starts gets a chance to run before the caller
                // follows it.
                AppDriver.idle(300);
                return;
            }
        }
        throw new AssertionError("no link \"" + words + "\"; screen shows: " + AppDriver.visibleTexts());
    }

    /**
     * Depth-first search in child order. A view matches only if it is a TextView whose text is a
     * Spanned containing the words; plain-string texts are passed over.
     */
    private static TextView findSpanned(android.view.View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((TextView) view).getText().toString().contains(words)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findSpanned(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
