/*
 * Pairs an AndroidInjector interface for TopicActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.topic.TopicActivity;

import dagger.android.AndroidInjector;

public abstract class TopicActivityModule {

    public interface TopicActivitySubcomponent extends AndroidInjector<TopicActivity> {

        abstract class Builder extends AndroidInjector.Builder<TopicActivity> {
        }
    }
}
