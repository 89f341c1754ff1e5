/*
 * Declares the Dagger Android subcomponent and builder that inject SettingFragment. No bindings
 * are declared here.
 */
package com.galnebex.purchase.mall.main.my.setting;

import dagger.android.AndroidInjector;

public abstract class SettingModule {
    public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
        abstract class Builder extends AndroidInjector.Builder<SettingFragment> {
        }
    }
}
