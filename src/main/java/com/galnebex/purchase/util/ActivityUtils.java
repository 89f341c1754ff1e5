/*
 * Static wrapper that forwards the activity-open check to ActivityStack.
 */
package com.galnebex.purchase.util;

/**
 * Questions about the app's open activities, answered from {@link ActivityStack}.
 */
public final class ActivityUtils {

    /**
     * No instances; the class is used only through its static method.
     */
    private ActivityUtils() {
    }

    /**
     * @param path the activity's ARouter path
     * @return true while an activity of that route is created and not yet destroyed
     */
    public static boolean isActivityOpen(String path) {
        return ActivityStack.isActivityOpen(path);
    }
}
