package com.galnebex.purchase.mall.main.my.message;

import dagger.android.AndroidInjector;

/**
 * This is used by Dagger to generate a collaborator for the fragment injection.
 *
 */
public abstract class MessageFragmentModule {

  /**
   * Subcomponent through which Dagger injects MessageFragment; the Builder supplies the fragment
   * instance.
   */
  public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {
    abstract class Builder extends AndroidInjector.Builder<MessageFragment> { }
  }
}
