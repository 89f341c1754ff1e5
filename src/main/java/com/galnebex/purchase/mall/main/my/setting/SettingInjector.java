/*
 * Casts and stores the presenter; an object of another type throws ClassCastException.
 */
package com.galnebex.purchase.mall.main.my.setting;

public final class SettingInjector {
    public static void injectPresenter(SettingFragment target, Object presenter) {
        target.presenter = (SettingContract.SettingPresenter) presenter;
    }
}
