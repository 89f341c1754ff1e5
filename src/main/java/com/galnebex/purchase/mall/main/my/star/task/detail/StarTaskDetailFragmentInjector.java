/*
 * Sets the fragment's presenter field, which must be assigned before initData calls it.
 */
package com.galnebex.purchase.mall.main.my.star.task.detail;

public final class StarTaskDetailFragmentInjector {

    public static void setPresenter(StarTaskDetailFragment target, StarTaskDetailContract.StarTaskDetailPresenter presenter) {

        target.presenter = presenter;

    }
}
