/*
 * Binds UploadDialogFragment's progress bar and percent text view from a root view and loads its
 * two format strings from that view's resources; unbind releases the view references but leaves
 * the strings.
 */
package com.galnebex.purchase.dialog.upload;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public final class UploadDialogFragment_ViewBinding implements Unbinder {
  private UploadDialogFragment target;

  @UiThread
  public UploadDialogFragment_ViewBinding(UploadDialogFragment target, View source) {
    this.target = target;

    // Throws if either view id is missing from the layout or refers to a view of a different type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvUploadPercent = Utils.findRequiredViewAsType(source, R.id.tv_upload_percent, "field 'mTvUploadPercent'", AppCompatTextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mUploadPercentWithHolder = res.getString(R.string.upload_percent_with_holder);
    target.mUploadSuccessWithHolder = res.getString(R.string.upload_success_with_holder);
  }

  @Override
  public void unbind() {
    UploadDialogFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvUploadPercent = null;
  }
}
