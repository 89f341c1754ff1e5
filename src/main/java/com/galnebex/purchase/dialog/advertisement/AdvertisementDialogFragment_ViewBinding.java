/*
 * Connects AdvertisementDialogFragment to its layout. The constructor looks up the two image views
 * in the source view, stores them in the fragment's fields and routes clicks on both to
 * closeAdClick, and unbind undoes all of this. The View references are also kept here so that
 * unbind can detach the listeners after the fragment's fields are cleared.
 */
package com.galnebex.purchase.dialog.advertisement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class AdvertisementDialogFragment_ViewBinding implements Unbinder {
  private AdvertisementDialogFragment target;

  private View imageAdvertisementView;
  private View closeAdView;

  @UiThread
  public AdvertisementDialogFragment_ViewBinding(final AdvertisementDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_advertisement, "field 'mImageAdvertisement' and method 'closeAdClick'");
    target.mImageAdvertisement = Utils.castView(view, R.id.iv_advertisement, "field 'mImageAdvertisement'", AppCompatImageView.class);
    imageAdvertisementView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // closeAdClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAdClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advertisement_close, "field 'mImageAdvertisementClose' and method 'closeAdClick'");
    target.mImageAdvertisementClose = Utils.castView(view, R.id.iv_advertisement_close, "field 'mImageAdvertisementClose'", AppCompatImageView.class);
    closeAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAdClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call. After unbind the
    // fragment's view fields are null, and showImage checks for that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAdvertisement = null;
    target.mImageAdvertisementClose = null;

    imageAdvertisementView.setOnClickListener(null);
    imageAdvertisementView = null;
    closeAdView.setOnClickListener(null);
    closeAdView = null;
  }
}
