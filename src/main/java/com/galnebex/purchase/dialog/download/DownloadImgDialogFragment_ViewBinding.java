/*
 * Binds the fragment's progress bar, percent text and format strings from a root view, and
 * releases the views again on unbind.
 */
package com.galnebex.purchase.dialog.download;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public final class DownloadImgDialogFragment_ViewBinding implements Unbinder {
  private DownloadImgDialogFragment target;

  @UiThread
  public DownloadImgDialogFragment_ViewBinding(DownloadImgDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvDownloadPercent = Utils.findRequiredViewAsType(source, R.id.tv_download_percent, "field 'mTvDownloadPercent'", AppCompatTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The format strings are resolved once, from the resources of the view's context.
    target.mDownloadPercentWithHolder = res.getString(R.string.download_percent_with_holder);
    target.mDownloadSuccessWithHolder = res.getString(R.string.download_success_with_holder);
    target.mDownloadProgress = res.getString(R.string.download_progress);
  }

  @Override
  public void unbind() {
    DownloadImgDialogFragment target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the string fields keep their values.
    target.mProgressBar = null;
    target.mTvDownloadPercent = null;
  }
}
