/*
 * Assigns the fragment's presenter, casting the given object to the retrieve contract; an object
 * of another type makes the cast throw.
 */
package com.galnebex.purchase.mall.account.retrieve;

public final class RetrievePasswordFragmentMembersInjector {
  public static void injectPresenter(RetrievePasswordFragment retrievePasswordFragment, Object presenter) {
    retrievePasswordFragment.presenter = (RetrievePasswordContract.Presenter) presenter;
  }
}
