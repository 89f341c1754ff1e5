/*
 * Pairs an AndroidInjector interface for MessageActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.message.MessageActivity;

import dagger.android.AndroidInjector;

public abstract class MessageActivityModule {
  public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
    abstract class Builder extends AndroidInjector.Builder<MessageActivity> {
    }
  }
}
