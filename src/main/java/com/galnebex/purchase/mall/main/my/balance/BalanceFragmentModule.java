/*
 * Declares the Dagger Android subcomponent and its builder, which inject members into a
 * BalanceFragment.
 */
package com.galnebex.purchase.mall.main.my.balance;

import dagger.android.AndroidInjector;

public abstract class BalanceFragmentModule {

  public interface BalanceFragmentSubcomponent extends AndroidInjector<BalanceFragment> {
    abstract class Builder extends AndroidInjector.Builder<BalanceFragment> {
    }
  }
}
