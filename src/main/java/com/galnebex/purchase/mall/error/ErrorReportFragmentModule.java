/*
 * Declares Dagger AndroidInjector types for ErrorReportFragment: a Builder interface that holds an
 * abstract BuilderImpl.
 */
package com.galnebex.purchase.mall.error;

import dagger.android.AndroidInjector;

public abstract class ErrorReportFragmentModule {

  public interface Builder extends AndroidInjector<ErrorReportFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder<ErrorReportFragment> {
    }
  }
}
