/*
 * Supplies JumpAgentActivity with the Gson instance it uses to parse notification content.
 */
package com.galnebex.purchase.mall.jump;

import com.google.gson.Gson;

public final class JumpAgentInjector {

  public static void injectGson(JumpAgentActivity activity, Gson value) {
    activity.gson = value;
  }
}
