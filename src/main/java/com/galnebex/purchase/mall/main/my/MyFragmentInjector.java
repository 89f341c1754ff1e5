package com.galnebex.purchase.mall.main.my;

public final class MyFragmentInjector {
  /**
   * Stores view directly in the fragment's presenter field, as given.
   */
  public static void setView(final MyFragment injectView, MyContract.MyView view) {
    injectView.presenter = view;
  }
  
  public static void setAdapter(final MyFragment injectView, MyAdapter adapter) {
    injectView.adapter = adapter;
  }
}
