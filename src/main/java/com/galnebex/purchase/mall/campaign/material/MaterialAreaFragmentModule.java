/*
 * Declares a Dagger module that registers a subcomponent for injecting a MaterialAreaFragment. The
 * nested builder follows the AndroidInjector builder form, so the fragment instance is bound when
 * the subcomponent is built.
 */
package com.galnebex.purchase.mall.campaign.material;

import com.galnebex.purchase.mall.campaign.material.area.MaterialAreaFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MaterialAreaFragmentModule.MaterialAreaFragmentSubcomponent.class)
public abstract class MaterialAreaFragmentModule {
    @Subcomponent
    public interface MaterialAreaFragmentSubcomponent extends AndroidInjector<MaterialAreaFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MaterialAreaFragment> {
        }
    }
}
