/*
 * Declares a Dagger Android subcomponent for injecting JumpAgentActivity, with an
 * AndroidInjector.Builder subclass to create it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.jump.JumpAgentActivity;

import dagger.android.AndroidInjector;

public abstract class JumpAgentActivityModule {

  public interface JumpAgentActivitySubcomponent extends AndroidInjector<JumpAgentActivity> {
    abstract class JumpAgentActivitySubcomponentBuilder extends
        AndroidInjector.Builder<JumpAgentActivity> {
    }
  }
}
