/*
 * Binds VersionUpdateFragment's six views and the go_set string to its fields after the base class
 * has bound its own, and routes clicks on the cancel icon and update button to onViewClicked. The
 * two clickable views are kept so unbind can remove their listeners. unbind clears every field
 * before handing off to the base unbind, and a second unbind throws.
 */
package com.galnebex.purchase.mall.update;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class VersionUpdateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VersionUpdateFragment target;

  private View cancelClickView;

  private View updateClickView;

  @UiThread
  public VersionUpdateFragment_ViewBinding(final VersionUpdateFragment target, View source) {
    // The base binding runs first, so its bindings are in place before this class adds its own.
    super(target, source);

    this.target = target;

    target.mLinearDialog = Utils.findRequiredViewAsType(source, R.id.linear_dialog, "field 'mLinearDialog'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", AppCompatImageView.class);
    // Held apart from mIvCancel so unbind can still detach the listener after that field has been
    // nulled.
    cancelClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'mTvUpdateInfo'", AppCompatTextView.class);
    target.mDownloadProgressBar = Utils.findRequiredViewAsType(source, R.id.downloadProgressBar, "field 'mDownloadProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate' and method 'onViewClicked'");
    target.mBtnUpdate = Utils.castView(view, R.id.btn_update, "field 'mBtnUpdate'", AppCompatButton.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", AppCompatTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read through the view's Context, so the string follows that context's configuration, such as
    // its locale.
    target.mGoSet = res.getString(R.string.go_set);
  }

  @Override
  public void unbind() {
    VersionUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails the check above.
    this.target = null;

    target.mLinearDialog = null;
    target.mIvCancel = null;
    target.mTvUpdateInfo = null;
    target.mDownloadProgressBar = null;
    target.mBtnUpdate = null;
    target.mTvVersion = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable after unbinding.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    updateClickView.setOnClickListener(null);
    updateClickView = null;

    // The base unbind runs last, reversing the constructor, where super ran first.
    super.unbind();
  }
}
