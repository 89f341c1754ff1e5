/*
 * Declares a Dagger Android subcomponent that injects ErrorReportActivity, with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.error.ErrorReportActivity;

import dagger.android.AndroidInjector;

public abstract class ErrorReportActivityModule {

  public interface ErrorReportActivitySubcomponent extends AndroidInjector<ErrorReportActivity> {
    abstract class ErrorReportActivitySubcomponentBuilder extends
        AndroidInjector.Builder<ErrorReportActivity> {
    }
  }
}
