/*
 * Declares a Dagger subcomponent that injects a PreviewFragment. Its builder comes from
 * AndroidInjector.Builder, which binds the fragment instance.
 */
package com.galnebex.purchase.mall.preview;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PreviewFragmentModule.PreviewSubcomponent.class)
public abstract class PreviewFragmentModule {

    @Subcomponent
    public interface PreviewSubcomponent extends AndroidInjector<PreviewFragment> {

        @Subcomponent.Builder
        abstract class PreviewSubcomponentBuilder extends AndroidInjector.Builder<PreviewFragment> {}
    }

}
