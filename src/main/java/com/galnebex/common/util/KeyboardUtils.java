/*
 * Gathers small system helpers that share one pattern: null arguments return quietly, and a
 * missing target app is swallowed, not thrown. The keyboard pair first answers whether a touch
 * falls outside the focused field, then hides the keyboard for that window. Intents start through
 * startSafely or catch ActivityNotFoundException themselves. The folder getters fall back step by
 * step to app-private storage and create the folder before returning it.
 */
package com.galnebex.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;

/**
 * Soft keyboard, clipboard, phone, browser and storage helpers.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * True when the touch lands outside the focused EditText {@code v}, so a tap elsewhere on the
     * screen should close the keyboard. False for any other view or a touch inside the field.
     */
    public static boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (!(v instanceof EditText) || event == null) {
            return false;
        }
        // Compares the field's window coordinates with event.getX()/getY(). These match only when
        // the event is in window coordinates, as it is in an activity's dispatchTouchEvent.
        // Example: a field at (0, 200) sized 1080x120 spans y 200 to 320, so a touch at y 400
        // returns true, and so does y 320, because Rect.contains excludes the bottom edge.
        int[] location = new int[2];
        v.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
        return !rect.contains((int) event.getX(), (int) event.getY());
    }

    /**
     * Hides the soft keyboard shown for the window that {@code token} belongs to.
     */
    public static void hideKeyboard(IBinder token, Context context) {
        if (token == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves alone a keyboard that the user opened explicitly.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Another name for hideKeyboard.
     */
    public static void hideSoftInput(IBinder token, Context context) {
        hideKeyboard(token, context);
    }

    /**
     * Puts plain text on the clipboard under {@code label}.
     */
    public static void copyToClipboard(Context context, CharSequence label, CharSequence text) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // A null text becomes an empty clip, so the clipboard is still overwritten.
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text == null ? "" : text));
        }
    }

    /**
     * Another name for copyToClipboard.
     */
    public static void copyText(Context context, CharSequence label, CharSequence text) {
        copyToClipboard(context, label, text);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call. Nothing happens for an
     * empty number or without a dialer.
     */
    public static void dial(Activity activity, String phoneNumber) {
        if (activity == null || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // The number is trimmed, so " 138 " dials "138". An all-space number passes the isEmpty
        // check above and opens the dialer with no number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startSafely(activity, intent);
    }

    /**
     * Calls the number through the dialer (the user confirms there), so no call permission is
     * needed.
     */
    public static void callPhone(Activity activity, String phoneNumber) {
        dial(activity, phoneNumber);
    }

    /**
     * Opens {@code url} in the browser.
     */
    public static void openBrowser(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The url is not checked; when no app accepts it, startSafely drops the
        // ActivityNotFoundException and nothing opens.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startSafely(activity, intent);
    }

    /**
     * Opens this app's page in the system settings, so the user can grant permissions there. The
     * result comes back to the activity under {@code requestCode}.
     */
    public static void openAppSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        try {
            // This intent needs startActivityForResult, so it can't go through startSafely, and
            // the catch is repeated here.
            activity.startActivityForResult(appSettingsIntent(activity), requestCode);
        } catch (ActivityNotFoundException ignored) {
            // No settings screen to open.
        }
    }

    /**
     * As {@link #openAppSettings(Activity, int)}, with the result delivered to the fragment.
     */
    public static void openAppSettings(Fragment fragment, int requestCode) {
        // A fragment without a context has no package name to build the settings URI from, so
        // nothing starts.
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        try {
            fragment.startActivityForResult(appSettingsIntent(fragment.getContext()), requestCode);
        } catch (ActivityNotFoundException ignored) {
            // No settings screen to open.
        }
    }

    private static Intent appSettingsIntent(Context context) {
        // The "package" URI with this app's name is what selects its page in the settings screen.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    private static void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app handles the intent.
        }
    }

    /**
     * A folder named {@code name} in the shared Pictures folder, where saved images show up in the
     * gallery; the app's own external pictures folder when shared storage can't be written. The
     * folder is created if missing.
     */
    public static File getStorageDir(Context context, String name) {
        File root = null;
        // Shared storage is tried only when it is mounted; otherwise root stays null and the
        // app-private fallback below is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        File dir = root != null ? new File(root, name) : null;
        // Falls back when there is no root, when the folder neither exists nor can be created, or
        // when it exists but can't be written. The fallback is the app's external pictures folder,
        // or its internal files folder when there is no external one.
        if (dir == null || !(dir.isDirectory() || dir.mkdirs()) || !dir.canWrite()) {
            File appRoot = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (appRoot == null) {
                appRoot = context.getFilesDir();
            }
            dir = new File(appRoot, name);
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The app's download folder on external storage, or inside its files folder without one.
     */
    public static File getDownloadDir(Context context) {
        // getExternalFilesDir returns null when external storage isn't available; a subfolder of
        // the same name under the internal files folder then takes its place.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * A cache folder named {@code name}: in the external cache when there is one, in the internal
     * cache otherwise. Created if missing.
     */
    public static File getDiskCacheDir(Context context, String name) {
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can still return null while storage is mounted, so the null
            // check below covers that case too.
            root = context.getExternalCacheDir();
        }
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }
}
