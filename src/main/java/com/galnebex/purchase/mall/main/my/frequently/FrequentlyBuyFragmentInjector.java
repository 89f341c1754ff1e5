package com.galnebex.purchase.mall.main.my.frequently;

public final class FrequentlyBuyFragmentInjector {
  /**
   * Injects the members into the given {@link FrequentlyBuyFragment}.
   *
   * @param fragment The fragment to inject.
   * @param adapter  The adapter to inject.
   */
  public static void injectAdapter(FrequentlyBuyFragment fragment, Object adapter) {
    // The argument must be a FrequentlyBuyAdapter, otherwise a ClassCastException is thrown.
    // initRecyclerView reads this field, so injection must come first.
    fragment.adapter = (FrequentlyBuyAdapter) adapter;
  }

  /**
   * Injects the members into the given {@link FrequentlyBuyFragment}.
   *
   * @param fragment  The fragment to inject.
   * @param presenter The presenter to inject.
   */
  public static void injectPresenter(FrequentlyBuyFragment fragment, Object presenter) {
    // initData calls requestPage on this field, so it must be set before that.
    fragment.presenter = (FrequentlyBuyContract.Presenter) presenter;
  }
}
