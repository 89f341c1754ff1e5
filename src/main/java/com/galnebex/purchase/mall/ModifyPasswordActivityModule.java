/*
 * Pairs an AndroidInjector interface for ModifyPasswordActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.account.modify.ModifyPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ModifyPasswordActivityModule {

  public interface ModifyPasswordActivitySubcomponent extends AndroidInjector<ModifyPasswordActivity> {

    abstract class Builder extends AndroidInjector.Builder<ModifyPasswordActivity> {
    }
  }
}
