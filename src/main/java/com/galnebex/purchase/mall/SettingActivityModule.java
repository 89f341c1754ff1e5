/*
 * Pairs an AndroidInjector interface for SettingActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.setting.SettingActivity;

import dagger.android.AndroidInjector;

public abstract class SettingActivityModule {

    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
        }
    }
}
