/*
 * Static setters that place the repository and the Toast into a BaseService's package-private
 * injected fields.
 */
package com.galnebex.purchase.base;

import android.widget.Toast;

import com.galnebex.purchase.data.PurchaseRepository;

/**
 * Service注入器
 */
public final class ServiceInjector {
    public static void injectDataManager(BaseService instance, PurchaseRepository dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectToast(BaseService instance, Toast toast) {
        instance.toast = toast;
    }
}
