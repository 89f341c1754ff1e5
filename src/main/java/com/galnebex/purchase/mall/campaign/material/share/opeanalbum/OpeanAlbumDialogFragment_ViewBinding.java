/*
 * Wires the album dialog's two buttons to its viewOclick handler and detaches them again. The
 * constructor looks both views up in the inflated source, and unbind clears their listeners.
 */
package com.galnebex.purchase.mall.campaign.material.share.opeanalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OpeanAlbumDialogFragment_ViewBinding implements Unbinder {
  private OpeanAlbumDialogFragment target;

  /**
   * The bound views are kept so unbind can remove their listeners and drop the references.
   */
  private View view2131689685;

  private View view2131689684;

  @UiThread
  public OpeanAlbumDialogFragment_ViewBinding(final OpeanAlbumDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_opean_album_cancel, "method 'viewOclick'");
    view2131689685 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a fast double tap calls viewOclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opean_album, "method 'viewOclick'");
    view2131689684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpeanAlbumDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131689685.setOnClickListener(null);
    view2131689685 = null;
    view2131689684.setOnClickListener(null);
    view2131689684 = null;
  }
}
