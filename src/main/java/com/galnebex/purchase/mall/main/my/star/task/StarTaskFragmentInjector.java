/*
 * Sets the fragment's package-visible presenter field, which is why this class shares the
 * fragment's package.
 */
package com.galnebex.purchase.mall.main.my.star.task;

public final class StarTaskFragmentInjector {

    public static void setPresenter(StarTaskFragment target, StarTaskContract.StarTaskPresenter presenter) {

        target.presenter = presenter;

    }
}
