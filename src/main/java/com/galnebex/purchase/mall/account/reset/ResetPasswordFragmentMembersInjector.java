/*
 * Assigns the fragment's presenter, casting the given object to the reset contract; an object of
 * another type makes the cast throw.
 */
package com.galnebex.purchase.mall.account.reset;

public final class ResetPasswordFragmentMembersInjector {
  public static void injectPresenter(ResetPasswordFragment resetPasswordFragment, Object presenter) {
    resetPasswordFragment.presenter = (ResetPasswordContract.Presenter) presenter;
  }
}
