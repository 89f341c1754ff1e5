/*
 * Static setter that writes a Toast into a BaseFragment's package-private toast field.
 */
package com.galnebex.purchase.base;

import android.widget.Toast;

/**
 * 用于注入Toast的中转类
 */
public final class FragmentToastInjector {
    public static void injectToast(BaseFragment instance, Toast toast) {
        instance.toast = toast;
    }
}
