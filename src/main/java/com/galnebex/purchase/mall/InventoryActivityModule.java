/*
 * Declares a Dagger Android subcomponent that injects InventoryActivity, with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.inventory.InventoryActivity;

import dagger.android.AndroidInjector;

public abstract class InventoryActivityModule {

  public interface InventoryActivitySubcomponent extends AndroidInjector<InventoryActivity> {
    abstract class InventoryActivitySubcomponentBuilder extends
        AndroidInjector.Builder<InventoryActivity> {
    }
  }
}
