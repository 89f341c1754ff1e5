/*
 * Pairs an AndroidInjector interface for ModifySuccessActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from the activity instance it receives.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.account.success.ModifySuccessActivity;

import dagger.android.AndroidInjector;

public abstract class ModifySuccessActivityModule {

    public interface ModifySuccessActivitySubcomponent extends AndroidInjector<ModifySuccessActivity> {

        abstract class Builder extends AndroidInjector.Builder<ModifySuccessActivity> {
        }
    }
}
