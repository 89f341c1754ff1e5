package com.galnebex.purchase.mall.main.my.info;

public final class MyInfoFragmentInjector {
    // Assigns the provided presenter to the fragment.
    public static void injectPresenter(MyInfoFragment instance, Object presenter) {
        // Throws ClassCastException if the object does not implement MyInfoContract.Presenter.
        instance.presenter = (MyInfoContract.Presenter) presenter;
    }
}
