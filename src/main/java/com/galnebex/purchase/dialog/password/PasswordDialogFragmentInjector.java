/*
 * Stores the given presenter on the fragment, where getLifecycleCallback and verification use it.
 */
package com.galnebex.purchase.dialog.password;

public final class PasswordDialogFragmentInjector {
  public static void injectPresenter(PasswordDialogFragment target, PasswordContract.Presenter presenter) {
    target.presenter = presenter;
  }
}
