/*
 * Assigns TopicFragment's injected presenter and Gson fields directly.
 */
package com.galnebex.purchase.mall.campaign.topic;

import com.google.gson.Gson;

/**
 * Sets the fields injected into {@link TopicFragment}.
 */
@SuppressWarnings("ALL")
public final class TopicFragmentInjector {
  public static void setPresenter(TopicFragment instance, Object presenter) {
    // The presenter argument must implement TopicPresenter, or the cast throws a
    // ClassCastException.
    instance.presenter = (TopicContract.TopicPresenter) presenter;
  }

  public static void setGson(TopicFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
