/*
 * Binds the share cell's title view into a ShareViewHoler when the holder is created and clears it
 * on unbind. A second unbind throws IllegalStateException.
 */
package com.galnebex.purchase.dialog.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class ShareAdapter$ShareViewHoler_ViewBinding implements Unbinder {
  private ShareAdapter.ShareViewHoler target;

  @UiThread
  public ShareAdapter$ShareViewHoler_ViewBinding(ShareAdapter.ShareViewHoler target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAdapter.ShareViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
  }
}
