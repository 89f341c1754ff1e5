/*
 * Pairs an AndroidInjector interface for PreviewActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.preview.PreviewActivity;

import dagger.android.AndroidInjector;

public abstract class PreviewActivityModule {

  public interface PreviewActivitySubcomponent extends AndroidInjector<PreviewActivity> {
    abstract class Builder extends AndroidInjector.Builder<PreviewActivity> {
    }
  }
}
