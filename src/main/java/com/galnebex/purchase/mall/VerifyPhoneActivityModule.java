/*
 * Pairs an AndroidInjector interface for VerifyPhoneActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.account.verify.VerifyPhoneActivity;

import dagger.android.AndroidInjector;

public abstract class VerifyPhoneActivityModule {
    public interface VerifyPhoneActivitySubcomponent extends AndroidInjector<VerifyPhoneActivity> {
        abstract class Builder extends AndroidInjector.Builder<VerifyPhoneActivity> {
        }
    }
}
