package com.galnebex.purchase.mall.main.my.info;

import dagger.android.AndroidInjector;

public abstract class MyInfoFragmentModule {
    /**
     * Dagger Android injector for MyInfoFragment, made through its Builder.
     */
    public interface Subcomponent extends AndroidInjector<MyInfoFragment> {
        abstract class Builder extends AndroidInjector.Builder<MyInfoFragment> {
        }
    }
}
