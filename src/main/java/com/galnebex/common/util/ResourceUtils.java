/*
 * Keeps the application context in a static field set by init, and routes every resource lookup
 * through it; before init, lookups fall back to the system resources. The status bar methods build
 * on two primitives: setTransparentStatusBar lays the content under a see-through bar, and
 * setLightStatusBar switches the icon color. The per-screen entry points combine these two.
 * setStatusBarPadding pushes a top view down by the bar height and records what it added per view
 * in a weak map, so repeated calls adjust the padding instead of stacking it, and views that are
 * gone drop out of the map.
 */
package com.galnebex.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Resource look-ups through the application context, screen metrics, and the status bar styles
 * the screens use. {@link #init(Context)} must run first, from the application.
 */
public final class ResourceUtils {

    private static Context sContext;

    private ResourceUtils() {
    }

    public static void init(Context context) {
        // Only the application context is kept, so the static field doesn't keep an activity alive
        // after it ends.
        sContext = context.getApplicationContext();
    }

    private static Resources resources() {
        // The system resources hold only platform resources, so before init an app resource id
        // isn't found there and the lookup throws Resources.NotFoundException.
        return sContext != null ? sContext.getResources() : Resources.getSystem();
    }

    public static String getString(@StringRes int resId) {
        return resources().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return resources().getString(resId, formatArgs);
    }

    @ColorInt
    public static int getColor(@ColorRes int resId) {
        // ContextCompat resolves the color through the context; the fallback uses the older
        // one-argument getColor.
        return sContext != null ? ContextCompat.getColor(sContext, resId) : resources().getColor(resId);
    }

    /**
     * The drawable with its bounds set to its intrinsic size, ready for
     * {@link android.widget.TextView#setCompoundDrawables}.
     */
    public static Drawable getDrawable(@DrawableRes int resId) {
        Drawable drawable = sContext != null ? ContextCompat.getDrawable(sContext, resId) : resources().getDrawable(resId);
        if (drawable != null) {
            // setCompoundDrawables draws a drawable only within its bounds, so without this step
            // it would not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    public static int getDimen(@DimenRes int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int getDimensionPixelSize(@DimenRes int resId) {
        // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a nonzero size.
        return resources().getDimensionPixelSize(resId);
    }

    public static float dpToPx(float dp) {
        // Multiplies by the display density, so 16dp on a density-3.0 screen is 48px. The sp
        // variant also applies the user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources().getDisplayMetrics());
    }

    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources().getDisplayMetrics());
    }

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = resources().getDisplayMetrics();
        // Read from the current display metrics, so width and height swap when the device rotates.
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = resources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Height of the system status bar in pixels, 0 if the system doesn't say.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : resources();
        // Looked up by name among the platform's own dimen resources. An id of 0 means the name
        // wasn't found.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Lets the content draw behind a transparent status bar. The screen's own views then make room
     * for it (see {@link #setupToolbar} and {@link #setStatusBarPadding}).
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // From Lollipop the window draws the bar itself in a transparent color. Older versions
        // only have the translucent flag, which gives a semi-transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN places the content under the status bar, and LAYOUT_STABLE keeps the
        // insets the same while bars show or hide. The flags are ORed into the current ones so
        // other settings survive.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark status bar icons when {@code light} is true (for light backgrounds), light icons
     * otherwise.
     */
    private static void setLightStatusBar(Activity activity, boolean light) {
        // The light status bar flag exists only from Marshmallow, so earlier versions keep their
        // icons as they are.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing only this bit leaves the other system UI flags as they were.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Main screen: its tabs draw under a transparent status bar.
     */
    public static void setup(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /**
     * List screen: transparent status bar; its fragment pads its own views.
     */
    public static void initActivity(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /**
     * Detail screen: content (the image pager) runs up behind the status bar.
     */
    public static void applyWindowStyle(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /**
     * Detail screen: light status bar icons over the image at the top.
     */
    public static void applyStatusBarStyle(Activity activity) {
        // Passing false clears the light flag, so the icons are drawn light.
        setLightStatusBar(activity, false);
    }

    /**
     * Guide screen: full screen, no status bar.
     */
    public static void applyStyle(Activity activity) {
        if (activity != null) {
            // FLAG_FULLSCREEN hides the status bar; the cutout layout is set separately by
            // applyLayout.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Guide screen: the layout uses the whole display, including a display cutout.
     */
    public static void applyLayout(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            // SHORT_EDGES lets the window extend into a cutout on the short edges in either
            // orientation. The mode exists only from Android P, hence the version check.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Immersive full screen: status and navigation bars hidden until the user swipes them in.
     */
    public static void hideSystemUi(Activity activity) {
        if (activity == null) {
            return;
        }
        // The visibility is replaced, not combined, so earlier flags such as the light status bar
        // are cleared. IMMERSIVE_STICKY shows swiped-in bars only briefly before hiding them
        // again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Makes a toolbar at the top of a screen that draws under the transparent status bar sit below
     * the status bar: its height grows and its top padding is the status bar height. The toolbar's
     * background runs behind the status bar. Safe to call again: the padding is set, not added.
     *
     * @param lightStatusBar dark status bar icons (for a light toolbar) when true
     */
    public static void setupToolbar(Activity activity, Toolbar toolbar, boolean lightStatusBar) {
        if (activity == null || toolbar == null) {
            return;
        }
        // Padding is needed only when the layout runs under a transparent bar. Setting the bar up
        // here means a screen that didn't do so itself still gets a matching toolbar.
        setTransparentStatusBar(activity);
        setStatusBarPadding(activity, toolbar, lightStatusBar);
    }

    /**
     * Pads the top of {@code view} by the status bar height, keeping its other padding. A view
     * with a fixed height grows by the same amount. Repeated calls don't add up.
     *
     * @param lightStatusBar dark status bar icons when true
     */
    public static void setStatusBarPadding(Activity activity, View view, boolean lightStatusBar) {
        if (activity == null || view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        // Example: with a 72px bar and nothing recorded, extra is 72, so top padding 16 becomes 88
        // and a fixed height of 168 becomes 240. A second call finds 72 recorded, extra is 0, and
        // nothing changes; if the bar height changes, only the difference is applied.
        Integer applied = STATUS_BAR_PADDING.get(view);
        int previous = applied != null ? applied : 0;
        int extra = statusBarHeight - previous;
        if (extra != 0) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + extra, view.getPaddingRight(), view.getPaddingBottom());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Only a fixed pixel height grows. MATCH_PARENT and WRAP_CONTENT are negative
            // constants, and a wrap-content view grows with its padding anyway.
            if (params != null && params.height > 0) {
                params.height += extra;
                view.setLayoutParams(params);
            }
            // The map stores the total added so far, not the last step, which is what the
            // difference above relies on.
            STATUS_BAR_PADDING.put(view, statusBarHeight);
        }
        // The icon color is set on every call, even when the padding is already in place.
        setLightStatusBar(activity, lightStatusBar);
    }

    /**
     * The padding {@link #setStatusBarPadding} has already added to each view.
     */
    private static final Map<View, Integer> STATUS_BAR_PADDING = new WeakHashMap<>();

    /**
     * A tab of the main screen came into view: its colored toolbar sits under a transparent status
     * bar with light icons.
     */
    public static void updateStatusBar(Activity activity) {
        // Applied again on each tab change, so whatever the previous tab set is overridden.
        setTransparentStatusBar(activity);
        setLightStatusBar(activity, false);
    }

    /**
     * refreshStatusBar and refresh both just call updateStatusBar.
     */
    public static void refreshStatusBar(Activity activity) {
        updateStatusBar(activity);
    }

    public static void refresh(Activity activity) {
        updateStatusBar(activity);
    }
}
