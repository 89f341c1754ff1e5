/*
 * Declares an AndroidInjector subcomponent type for SpecificationFragment and its abstract
 * builder, which inject that fragment's members when attached.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;

import dagger.android.AndroidInjector;

public abstract class SpecificationFragmentModule {

  public interface Subcomponent extends AndroidInjector<SpecificationFragment> {

    abstract class Builder extends AndroidInjector.Builder<SpecificationFragment> {

    }
  }
}
