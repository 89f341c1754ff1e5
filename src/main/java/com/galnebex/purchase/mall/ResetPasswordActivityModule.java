/*
 * Pairs an AndroidInjector interface for ResetPasswordActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from the activity instance it receives.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.account.reset.ResetPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ResetPasswordActivityModule {

    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

        abstract class Builder extends AndroidInjector.Builder<ResetPasswordActivity> {
        }
    }
}
