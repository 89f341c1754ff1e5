/*
 * Sets an UploadTestActivity's uploadRepository field to the given PurchaseRepository, despite the
 * method's injectPresenter name.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.data.PurchaseRepository;

public final class UploadTestActivityInjector {

  public static void injectPresenter(UploadTestActivity instance,
                                     PurchaseRepository uploadRepository) {
    instance.uploadRepository = uploadRepository;
  }
}
