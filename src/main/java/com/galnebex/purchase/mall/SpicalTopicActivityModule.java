/*
 * Pairs an AndroidInjector interface for SpicalTopicActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from the activity instance it is given.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.campaign.topic.spicaltopic.SpicalTopicActivity;

import dagger.android.AndroidInjector;

/**
 * Title: SpicalTopicActivityModule
 */
public abstract class SpicalTopicActivityModule {

  public interface SpicalTopicActivitySubcomponent  extends AndroidInjector<SpicalTopicActivity> {
    abstract class Builder extends AndroidInjector.Builder<SpicalTopicActivity> {
    }
  }
}
