/*
 * Static setter that writes a Toast into a BaseDialogFragment's package-private toast field.
 */
package com.galnebex.purchase.base;

import android.widget.Toast;

/**
 * DialogToast中间类
 */

public final class DialogToastInjector {
    public static void injectToast(BaseDialogFragment instance, Toast toast) {
        instance.toast = toast;
    }
}
