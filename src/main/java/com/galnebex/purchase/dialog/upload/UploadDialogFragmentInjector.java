/*
 * Sets the fragment's package-visible presenter and gson fields from outside; injectPresenter
 * casts to UploadContract.Presenter, so a presenter of another type throws ClassCastException.
 */
package com.galnebex.purchase.dialog.upload;

import com.google.gson.Gson;

/**
 * A utility class that injects dependencies to Fragment.
 */
public final class UploadDialogFragmentInjector {
  public static void injectPresenter(UploadDialogFragment target, Object presenter) {
    target.presenter = (UploadContract.Presenter) presenter;
  }

  public static void injectGson(UploadDialogFragment target, Gson gson) {
    target.gson = gson;
  }
}
