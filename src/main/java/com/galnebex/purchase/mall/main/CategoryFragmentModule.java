/*
 * Declares a Dagger Android subcomponent interface that injects CategoryFragment, plus its nested
 * AndroidInjector.Builder subclass; the outer abstract class has no other members.
 */
package com.galnebex.purchase.mall.main;

import com.galnebex.purchase.mall.main.category.CategoryFragment;

import dagger.android.AndroidInjector;

/**
 * {@link CategoryFragment} 的子组件
 *
 */

public abstract class CategoryFragmentModule {

    public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {

        abstract class CategoryFragmentSubcomponentBuilder extends AndroidInjector.Builder<CategoryFragment> {

        }
    }

}
