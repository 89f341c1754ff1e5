/*
 * Pairs an AndroidInjector interface for WXPayEntryActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.wxapi.WXPayEntryActivity;

import dagger.android.AndroidInjector;

public abstract class WXPayEntryActivityModule {

    public interface WXPayEntryActivitySubcomponent extends AndroidInjector<WXPayEntryActivity> {

        abstract class Builder extends AndroidInjector.Builder<WXPayEntryActivity> {
        }
    }
}
