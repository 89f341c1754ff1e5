/*
 * Gives a WXPayEntryActivity its IWXAPI by writing the activity's package-visible field directly.
 */
package com.galnebex.purchase.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WXPayEntryMembersInjector {
  /**
   * The field is assigned directly, so it must stay visible within this package.
   */
  public static void injectWxApi(WXPayEntryActivity instance, IWXAPI wxApi) {
    instance.wxApi = wxApi;
  }
}
