package com.galnebex.purchase.mall.login;

/**
 * Injector for {@link LoginFragment}
 */
public final class LoginFragmentInjector {
  /**
   * Unchecked cast: a subcomponent that is not a LoginContract.View2 throws ClassCastException.
   */
  public static void injectView(LoginFragment target, Object subcomponent) {
    ((LoginFragment)target).presenter = ((LoginContract.View2)subcomponent);
  }
}
