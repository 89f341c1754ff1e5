package com.galnebex.purchase.mall.login;

/**
 * Injector for {@link LoginFragment}
 */
public final class LoginFragmentInjector {
  /**
   * Unchecked cast: a subcomponent that is not a LoginContract.Presenter throws ClassCastException.
   */
  public static void injectPresenter(LoginFragment target, Object subcomponent) {
    target.presenter = (LoginContract.Presenter) subcomponent;
  }
}
