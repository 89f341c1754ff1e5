/*
 * Binds the two clickable views of the ShareAlbumDialogFragment layout to its onClickView handler.
 * The constructor finds each view by id in source, keeps it in a field, and sets a
 * DebouncingOnClickListener that forwards the clicked view. unbind later removes the listeners and
 * may run only once.
 */
package com.galnebex.purchase.dialog.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class ShareAlbumDialogFragment_ViewBinding implements Unbinder {
  private ShareAlbumDialogFragment target;

  private View viewCancel;

  private View viewShareWeixin;

  @UiThread
  public ShareAlbumDialogFragment_ViewBinding(final ShareAlbumDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and it names the bound method in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_canal_dialog, "method 'onClickView'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_weixin, "method 'onClickView'");
    viewShareWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAlbumDialogFragment target = this.target;
    // A second unbind throws because the first cleared target. Removing the listeners means the
    // views stop holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewShareWeixin.setOnClickListener(null);
    viewShareWeixin = null;
  }
}
