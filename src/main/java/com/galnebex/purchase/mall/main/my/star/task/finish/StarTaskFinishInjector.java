/*
 * Assigns a presenter to the fragment's package-private field, which all of the fragment's load
 * paths use.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

public final class StarTaskFinishInjector {

    public static void injectPresenter(StarTaskFinishFragment fragment, StarTaskFinishContract.Presenter presenter) {
        fragment.presenter = presenter;
    }
}
