/*
 * Binds the two clickable views of the OpeanAlbumDialogFragment layout to its viewOclick handler.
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

public class OpeanAlbumDialogFragment_ViewBinding implements Unbinder {
  private OpeanAlbumDialogFragment target;

  private View viewCancel;

  private View viewOpenAlbum;

  @UiThread
  public OpeanAlbumDialogFragment_ViewBinding(final OpeanAlbumDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and it names the bound method in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_opean_album_cancel, "method 'viewOclick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opean_album, "method 'viewOclick'");
    viewOpenAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpeanAlbumDialogFragment target = this.target;
    // A second unbind throws because the first cleared target. Removing the listeners means the
    // views stop holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOpenAlbum.setOnClickListener(null);
    viewOpenAlbum = null;
  }
}
