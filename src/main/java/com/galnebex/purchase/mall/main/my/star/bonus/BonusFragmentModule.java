package com.galnebex.purchase.mall.main.my.star.bonus;

import dagger.android.AndroidInjector;

/**
 * Module of fragment
 */
public abstract class BonusFragmentModule {

    /**
     * A subcomponent that injects a BonusFragment; its Builder creates the subcomponent.
     */
    public interface BonusFragmentSubcomponent extends AndroidInjector<BonusFragment> {

        abstract class Builder extends AndroidInjector.Builder<BonusFragment> {

        }
    }
}
