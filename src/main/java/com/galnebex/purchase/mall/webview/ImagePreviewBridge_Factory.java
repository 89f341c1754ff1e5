/*
 * Builds ImagePreviewBridge in two steps: it constructs the bridge with a Context from the
 * provider, then sets gson through the members injector, so bridges from get are ready for
 * openImageArray.
 */
package com.galnebex.purchase.mall.webview;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImagePreviewBridge_Factory implements Factory<ImagePreviewBridge> {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  public ImagePreviewBridge_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ImagePreviewBridge get() {
    ImagePreviewBridge instance = new ImagePreviewBridge(contextProvider.get());
    ImagePreviewBridge_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only constructs the bridge; gson stays unset until injectGson is called on it.
   */
  public static ImagePreviewBridge newImagePreviewBridge(Context context) {
    return new ImagePreviewBridge(context);
  }
}
