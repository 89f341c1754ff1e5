/*
 * Static toolkit through which every test drives and reads the app. launch builds an activity
 * through its lifecycle and appends its controller to started, the only record of screens.
 * current() is the last entry of that list, and visibleTexts, show and followNext all depend on
 * it. Reads go through roots(), the window list of WindowManagerGlobal, so dialogs and popups
 * count; find and findText search from the newest window back. Every action ends with idle, which
 * spins the main looper for a wall-clock time so that answers from background threads are
 * delivered. waitFor repeats idling until a condition holds or 25 s pass.
 */
package com.galnebex.purchase.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnebex.shopserver.ShopServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app in Robolectric as a user would: starts screens as the system starts them,
 * follows the app's own navigation, clicks and types on what is shown, and reads the screen.
 * The shop server's replacement (stubs/com/galnebex/shopserver) runs on 127.0.0.1 and the app's
 * base URLs point at it.
 */
public final class AppDriver {

    /**
     * Controllers in start order. Only forgetScreens and the reflective clear in GoodsSession
     * remove entries, so a finished activity stays listed.
     */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Counts show calls through the JVM run and numbers the saved images.
     */
    private static int screens;

    private AppDriver() {
    }

    /** A new process has shown no screens yet (called by TestApp for each test). */
    static void forgetScreens() {
        started.clear();
    }

    /** Starts the shop server once per JVM and points the app's base URLs at it. */
    public static synchronized void startServer() {
        // Synchronized, so two callers cannot both see no port and start the server twice. The
        // port check makes every later call a no-op.
        if (ShopServer.port() <= 0) {
            try {
                ShopServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            ShopServer.pointAppHere();
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts an activity as the system starts it, and lets it settle. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, as the system does when a
        // screen opens.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // The controller is registered before idling, so work the activity posts while idling
        // already sees it as current.
        idle(300);
        return controller.get();
    }

    /** Starts the activity the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity followNext() {
        // Takes queued starts in order. Intents without a component name no class to build, so
        // they are thrown away.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        // Nothing is queued, so the failure message carries what the current screen shows.
        if (intent == null) {
            throw new AssertionError("the app started no activity; screen shows: " + visibleTexts());
        }
        try {
            // Loads the component's class by name. The unchecked cast holds because the intent was
            // an activity start.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Answers the app's last permission request as a user tapping "allow" does: the system grants
     * the permissions and hands the result to the activity.
     */
    public static void allowPermissions(Activity activity) {
        // The last request recorded for this activity; the same one is returned until a newer
        // request replaces it.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("the app asked for no permission");
        }
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        // Java zero-fills the array, and 0 is PERMISSION_GRANTED, so every permission is reported
        // as granted.
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(300);
    }

    /** The screen the app shows now: the last activity started. */
    public static Activity current() {
        // Throws when nothing has been launched. Callers that may run earlier, such as
        // visibleTexts and logIn, check started.isEmpty first.
        return started.get(started.size() - 1).get();
    }

    /**
     * Logs in on the login screen shown now, by account and password, as a user types them
     * (with the captcha the server drew, where the screen asks for one).
     */
    public static void loginByPassword(String user, String password) {
        clickText(app().getString(com.galnebex.purchase.R.string.account_login));
        type(com.galnebex.purchase.R.id.edit_username, user);
        type(com.galnebex.purchase.R.id.edit_password, password);
        // The captcha field is filled only when its container is shown, not merely present.
        View captcha = current().findViewById(com.galnebex.purchase.R.id.container_verify_code);
        if (captcha != null && captcha.isShown()) {
            type(com.galnebex.purchase.R.id.edit_verify_code, ShopServer.lastCaptcha());
        }
        click(com.galnebex.purchase.R.id.btn_login);
    }

    /**
     * Logs in as the seeded store (shop01) on the login screen shown now, or on one started as the
     * app starts it. Fails when the login gives no session; returns the main screen's start that
     * the login asked for, for the test to start where it needs the main screen.
     */
    public static Intent logIn() {
        // Launches a login screen only when none is current, so a login screen the app opened
        // itself is reused.
        if (started.isEmpty() || !(current() instanceof com.galnebex.purchase.mall.login.LoginActivity)) {
            launch(com.galnebex.purchase.mall.login.LoginActivity.class, new Intent());
        }
        loginByPassword("shop01", "abc12345");
        // A non-empty login cookie is taken as the sign of a session.
        waitFor("a session from the login screen", () -> !com.galnebex.purchase.util.AppUtils.getLoginCookie().isEmpty());
        waitFor("the main screen", () -> {
            // Drops queued starts without a component from the head of the queue, so the check
            // sees the first real activity and its component is never null.
            while (shadowOf(app()).peekNextStartedActivity() != null && shadowOf(app()).peekNextStartedActivity().getComponent() == null) {
                shadowOf(app()).getNextStartedActivity();
            }
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(com.galnebex.purchase.mall.main.MainActivity.class.getName());
        });
        // Takes the main screen's intent off the queue, so a later followNext does not start it a
        // second time.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Logs in on the login screen shown now by phone and the SMS code the server sent to it. */
    public static void loginBySms(String phone) {
        clickText(app().getString(com.galnebex.purchase.R.string.verify_code_login));
        type(com.galnebex.purchase.R.id.edit_verify_code_username, phone);
        click(com.galnebex.purchase.R.id.btn_phone_code);
        // The code is read from the server's record of SMS messages sent to this phone.
        waitFor("the SMS code", () -> ShopServer.smsCode(phone) != null);
        type(com.galnebex.purchase.R.id.edit_verify_code_password, ShopServer.smsCode(phone));
        click(com.galnebex.purchase.R.id.btn_login);
    }

    /** Runs the main looper for about the given time, letting background work hand back. */
    public static void idle(long millis) {
        // Based on wall-clock time. For example, 300 ms makes about 20 rounds of draining the main
        // looper and sleeping 15 ms, which gives background threads real time to post their
        // results.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(15);
        } while (System.currentTimeMillis() < end);
        // A last drain catches anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, or fails after the timeout. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The condition is checked before any idling, so a condition that is already true returns
        // at once. Otherwise it is checked again after each 50 ms of idling until 25 s of wall
        // time pass.
        long end = System.currentTimeMillis() + 25000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; screen shows: " + visibleTexts());
            }
            idle(50);
        }
    }

    /** The root views of every window shown: activities, dialogs, popups. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            // WindowManagerGlobal is hidden API, so it is reached by reflection. Its mViews list
            // holds each window's root view in the order the windows were added.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // Copied, so windows that open or close while a caller iterates do not change the
            // caller's list.
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible texts of the current screen: the last activity started and what it shows over it. */
    public static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            // Only windows of the current activity are read, so screens underneath add nothing.
            // Before any launch, every window is read.
            if (started.isEmpty() || activityOf(root) == current()) {
                collectTexts(root, texts);
            }
        }
        return texts;
    }

    private static Activity activityOf(View root) {
        for (ActivityController<? extends Activity> controller : started) {
            // An activity's own window is matched exactly by its decor view.
            if (controller.get().getWindow().peekDecorView() == root) {
                return controller.get();
            }
        }
        // Other windows, such as dialogs and popups, are traced through their context's chain of
        // wrappers to an activity. The result is null when the chain holds none.
        android.content.Context context = root.getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view, or one with a hidden ancestor, skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones are left out, so callers compare exact trimmed
            // strings.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown view whose text is the given text, searching the top window first. */
    public static TextView findText(String text) {
        List<View> roots = roots();
        // Starts from the last root, the newest window, so a dialog's text wins over the same text
        // on the screen behind it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = findText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // A match must be the whole trimmed text. A view whose text only contains the given text
        // does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with the given id, searching the top window first. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            // Only the first view with the id in each window is checked, and it counts only when
            // shown.
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return (T) found;
            }
        }
        // The id's resource entry name makes the failure readable.
        throw new AssertionError("no shown view " + app().getResources().getResourceEntryName(id) + "; screen shows: " + visibleTexts());
    }

    /** Clicks the shown view with this text, as a user's tap does, and lets the app react. */
    public static void clickText(String text) {
        // Waits up to 25 s for the text, then searches again, so the click goes to the view found
        // at that moment.
        waitFor("\"" + text + "\" on screen", () -> findText(text) != null);
        click(findText(text));
    }

    public static void click(int id) {
        click(find(id));
    }

    public static void click(View view) {
        View target = view;
        // Climbs to the nearest clickable ancestor, such as a row around a label. If none is
        // clickable, the topmost view reached gets the click.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // performClick calls the click listener directly; no touch events are sent.
        target.performClick();
        idle(300);
    }

    /**
     * Swipes a finger up over the view, as a user does to see more of a list: a list scrolls on,
     * or, at its end (or when all of it fits), a refresh layout pulls up and loads more. The touch
     * goes to the view itself, in its own coordinates: Robolectric's legacy graphics hit-test a
     * view scaled to 0 (a hidden back-to-top button over the list) as if it covered its parent.
     */
    public static void swipeUp(View view) {
        // Coordinates are in the view's own frame. For a view 1000 px high, the finger goes from y
        // 800 to y 200 in ten moves of 60 px, 20 ms apart, and lifts at 220 ms.
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.8f;
        float to = view.getHeight() * 0.2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, to, 0));
        idle(300);
    }

    public static void type(int id, String text) {
        EditText field = find(id);
        // Focus comes first, as a tap would give it. setText then fires the field's text watchers.
        field.requestFocus();
        field.setText(text);
        idle(100);
    }

    /** Prints the screen's visible texts and saves a PNG of its top window under target/screens. */
    public static void show(String name) {
        List<View> roots = roots();
        // Numbers increase through the run, so the saved files sort in the order the screens were
        // shown.
        System.out.println("=== screen " + (++screens) + ": " + name + " ===");
        for (String text : visibleTexts()) {
            System.out.println("  " + text);
        }
        CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("  toast: " + toast);
        }
        if (roots.isEmpty()) {
            return;
        }
        // Defaults to the newest window. It is replaced by the last window belonging to the
        // current activity, which is a dialog over it when that dialog was added after the
        // activity's own window.
        View top = roots.get(roots.size() - 1);
        for (View root : roots) {
            if (!started.isEmpty() && activityOf(root) == current()) {
                top = root;
            }
        }
        // A window that has not been laid out has zero size and cannot back a bitmap, so nothing
        // is saved.
        if (top.getWidth() <= 0 || top.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, screen 3 named "cart sheet" is saved as 03-cart_sheet.png. Every character
        // other than letters, digits, _ and - becomes _.
        File file = new File(dir, String.format("%02d-%s.png", screens, name.replaceAll("[^A-Za-z0-9_-]", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("  (saved " + file.getPath() + ")");
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so a caller can still see it, and the idle loop goes on.
            Thread.currentThread().interrupt();
        }
    }
}
