/*
 * Places a presenter object into ErrorReportFragment's package-private field.
 */
package com.galnebex.purchase.mall.error;

public final class ErrorReportFragmentInjector {
  public static void injectPresenter(ErrorReportFragment target, Object object) {
    // The unchecked cast throws ClassCastException if the object is not an
    // ErrorReportContract.Presenter.
    target.presenter = (ErrorReportContract.Presenter) object;
  }
}
