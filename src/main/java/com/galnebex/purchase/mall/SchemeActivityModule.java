/*
 * Pairs an AndroidInjector interface for SchemeActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.scheme.SchemeActivity;

import dagger.android.AndroidInjector;

public abstract class SchemeActivityModule {
    public interface SchemeActivitySubcomponent extends AndroidInjector<SchemeActivity> {

        abstract class Builder extends AndroidInjector.Builder<SchemeActivity> {
        }
    }
}
