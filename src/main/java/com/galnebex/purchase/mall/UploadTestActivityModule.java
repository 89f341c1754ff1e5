/*
 * Pairs an AndroidInjector interface for UploadTestActivity with a Builder extending
 * AndroidInjector.Builder.
 */
package com.galnebex.purchase.mall;

import dagger.android.AndroidInjector;

public abstract class UploadTestActivityModule {

  public interface UploadTestActivitySubcomponent  extends AndroidInjector<UploadTestActivity> {
    abstract class Builder extends AndroidInjector.Builder<UploadTestActivity> {
    }
  }
}
