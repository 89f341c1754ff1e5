/*
 * Static setters that assign MainActivity's package-private params and toast fields from outside;
 * call both before the activity runs init or handles clicks.
 */
package com.galnebex.purchase.mall.main;

import android.widget.Toast;

import com.galnebex.purchase.data.cache.DataCache;

public final class MainActivityFieldSetter {
    public static void setParams(MainActivity instance,
                                 DataCache params) {
        instance.params = params;
    }

    public static void setToast(MainActivity instance,
                                Toast toast) {
        instance.toast = toast;
    }
}
