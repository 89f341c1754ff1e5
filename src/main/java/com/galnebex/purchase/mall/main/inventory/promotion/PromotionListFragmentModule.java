/*
 * Declares a Dagger subcomponent whose injector fills a PromotionListFragment. It registers that
 * subcomponent with this module, so a parent component can create it through the nested builder.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {PromotionListFragmentModule.PromotionListFragmentSubcomponent.class})
public abstract class PromotionListFragmentModule {

    @Subcomponent
    public interface PromotionListFragmentSubcomponent extends AndroidInjector<PromotionListFragment> {

        @Subcomponent.Builder
        public abstract class PromotionListFragmentSubcomponentBuilder extends AndroidInjector.Builder<PromotionListFragment> {
        }
    }
}
