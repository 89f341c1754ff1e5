/*
 * Declares a Dagger Android subcomponent for injecting MyInfoActivity, with an
 * AndroidInjector.Builder subclass to create it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.info.MyInfoActivity;

import dagger.android.AndroidInjector;

public abstract class MyInfoActivityModule {

  public interface MyInfoActivitySubcomponent extends AndroidInjector<MyInfoActivity> {
    abstract class MyInfoActivitySubcomponentBuilder extends
        AndroidInjector.Builder<MyInfoActivity> {
    }
  }
}
