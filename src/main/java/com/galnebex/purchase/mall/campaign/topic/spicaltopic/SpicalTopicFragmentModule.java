/*
 * Declares the injector subcomponent and its builder, through which Dagger's Android support
 * injects SpicalTopicFragment.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import dagger.android.AndroidInjector;

public abstract class SpicalTopicFragmentModule {

    public interface SpicalTopicFragmentSubcomponent extends AndroidInjector<SpicalTopicFragment> {
        abstract class Builder extends AndroidInjector.Builder<SpicalTopicFragment> {}
    }
}
