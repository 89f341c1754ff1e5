/*
 * Declares an AndroidInjector subcomponent type for RegionSelectorDialogFragment and its abstract
 * builder, which inject that dialog fragment's members.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;

import dagger.android.AndroidInjector;

public abstract class RegionSelectorDialogFragmentModule {

  public interface Subcomponent extends AndroidInjector<RegionSelectorDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<RegionSelectorDialogFragment> {

    }
  }
}
