/*
 * Declares the dagger subcomponent and its builder for TopicFragment. Its module list is empty, so
 * it adds no bindings of its own.
 */
package com.galnebex.purchase.mall.campaign.topic;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Holds the dagger subcomponent that injects {@link TopicFragment}.
 */
@SuppressWarnings("ALL")
public abstract class TopicFragmentModule
 {

  @Subcomponent(
      modules =  {

      }
  )
  public interface TopicFragmentSubcomponent extends AndroidInjector<TopicFragment> {

    // Builder for the subcomponent, with no setters beyond those of AndroidInjector.Builder.
    @Subcomponent.Builder
    abstract class TopicFragmentSubcomponentBuilder extends Builder<TopicFragment> {
    }
  }
}
