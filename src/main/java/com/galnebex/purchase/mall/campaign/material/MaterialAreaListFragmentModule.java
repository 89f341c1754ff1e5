/*
 * Declares a Dagger module that registers a subcomponent for injecting a MaterialAreaListFragment.
 * Its nested builder extends AndroidInjector.Builder, so the list fragment instance is bound when
 * the subcomponent is built.
 */
package com.galnebex.purchase.mall.campaign.material;

import com.galnebex.purchase.mall.campaign.material.arealist.MaterialAreaListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MaterialAreaListFragmentModule.MaterialAreaListFragmentSubcomponent.class)
public abstract class MaterialAreaListFragmentModule {
    @Subcomponent
    public interface MaterialAreaListFragmentSubcomponent extends AndroidInjector<MaterialAreaListFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MaterialAreaListFragment> {
        }
    }
}
