/*
 * Declares the Dagger Android subcomponent, and its builder, that inject a CommodityListFragment.
 */
package com.galnebex.purchase.mall.commodity.list;

import dagger.android.AndroidInjector;

public abstract class CommodityListFragmentModule {
    public interface CommodityListFragmentSubcomponent extends AndroidInjector<CommodityListFragment> {
        abstract class Builder extends AndroidInjector.Builder<CommodityListFragment>{}
    }
}
