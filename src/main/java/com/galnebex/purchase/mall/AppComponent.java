/*
 * Declares the injector for App; its builder takes the Application through application() and then
 * produces the component with build().
 */
package com.galnebex.purchase.mall;

import android.app.Application;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<App> {

  interface AppComponentBuilder {
    AppComponentBuilder application(Application application);

    AppComponent build();
  }
}
