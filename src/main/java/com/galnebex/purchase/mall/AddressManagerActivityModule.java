/*
 * Pairs an AndroidInjector interface for AddressManagerActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.address.AddressManagerActivity;

import dagger.android.AndroidInjector;

public abstract class AddressManagerActivityModule {

  public interface AddressManagerActivitySubcomponent extends AndroidInjector<AddressManagerActivity> {
    abstract class Builder extends AndroidInjector.Builder<AddressManagerActivity> {
    }
  }
}
