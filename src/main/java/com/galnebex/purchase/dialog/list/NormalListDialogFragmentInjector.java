/*
 * Stores the argument as the fragment's adapter; any other type fails the cast.
 */
package com.galnebex.purchase.dialog.list;

public final class NormalListDialogFragmentInjector {
  public static void injectAdapter(NormalListDialogFragment target, Object adapter) {
    target.adapter = (NormalListAdapter) adapter;
  }
}
