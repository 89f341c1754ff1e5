/*
 * Assigns the package-private gson field of an ImagePreviewBridge after construction; the
 * factory's get calls it.
 */
package com.galnebex.purchase.mall.webview;

import com.google.gson.Gson;

public final class ImagePreviewBridge_MembersInjector {
  public static void injectGson(ImagePreviewBridge instance, Gson gson) {
    instance.gson = gson;
  }
}
