/*
 * Writes dependencies straight into MessageFragment's package-visible fields, with each method
 * assigning exactly one field.
 */
package com.galnebex.purchase.mall.main.my.message;

import com.google.gson.Gson;

/**
 * Field Injector for the Fragment class {@link MessageFragment}.
 *
 */
public final class MessageFragmentInjector {

  /**
   * The Object argument is cast to MessageAdapter, so any other type fails with ClassCastException
   * at injection time; injectPresenter casts its argument the same way.
   */
  public static void injectAdapter(MessageFragment paramMessageFragment,
      Object obj) {
    ((MessageFragment)paramMessageFragment).messageAdapter = ((MessageAdapter)obj);
  }

  public static void injectPresenter(MessageFragment paramMessageFragment,
      Object obj) {
    ((MessageFragment)paramMessageFragment).presenter = ((MessageContract.Presenter)obj);
  }

  public static void injectFilterAdapter(MessageFragment instance,
      MessageFilterAdapter obj) {
    instance.filterAdapter = obj;
  }

  public static void injectGson(MessageFragment instance,
      Gson obj) {
    instance.gson = obj;
  }
}
