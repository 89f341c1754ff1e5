/*
 * Declares the injector type for LocationFragment and its builder; neither has members of its own.
 */
package com.galnebex.purchase.mall.location;

import dagger.android.AndroidInjector;

public abstract class LocationSubcomponentModule {


    public interface LocationFragmentSubcomponent  extends AndroidInjector<LocationFragment> {
        abstract class LocationFragmentSubcomponentBuilder extends Builder<LocationFragment> {

        }
    }
}
