/*
 * Pairs an AndroidInjector interface for SetPayPasswordActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from the activity instance it receives.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.paypassword.SetPayPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class SetPayPasswordActivityModule {

  public interface SetPayPasswordActivitySubcomponent  extends AndroidInjector<SetPayPasswordActivity> {
    abstract class Builder extends AndroidInjector.Builder<SetPayPasswordActivity> {
    }
  }
}
