package com.galnebex.purchase.mall.main.my;

public final class MyFragmentInjector {
  /**
   * Stores the presenter directly in the fragment's presenter field, as given.
   */
  public static void setPresenter(final MyFragment injectView, MyContract.MyPresenter presenter) {
    injectView.presenter = presenter;
  }
  
  public static void setAdapter(final MyFragment injectView, MyAdapter adapter) {
    injectView.adapter = adapter;
  }
}
