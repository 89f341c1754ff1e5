/*
 * Declares the Dagger Android injector types for StarTaskFinishFragment; it has no bindings or
 * methods of its own.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import dagger.android.AndroidInjector;

public abstract class StarTaskFinishFragmentModule {

    public interface SubcomponentBuilder extends AndroidInjector<StarTaskFinishFragment> {

        abstract class SubcomponentBuilderBase extends AndroidInjector.Builder<StarTaskFinishFragment> {

        }
    }
}
