/*
 * Binds the share-images dialog's hint text view, its two click handlers and two string resources.
 * The constructor fills the target's fields from the inflated source and its resources, and unbind
 * clears the view references and listeners.
 */
package com.galnebex.purchase.mall.campaign.material.share.shareimages;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class ShareImagesDialogFragment_ViewBinding implements Unbinder {
  private ShareImagesDialogFragment target;

  /**
   * The bound views are kept so unbind can remove their listeners.
   */
  private View view2131689683;

  private View view2131689644;

  @UiThread
  public ShareImagesDialogFragment_ViewBinding(final ShareImagesDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another type, makes the lookup throw, which names the target
    // field in its message.
    target.mTvShareMothed = Utils.findRequiredViewAsType(source, R.id.tv_share_mothed, "field 'mTvShareMothed'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_canal_dialog, "method 'onClickView'");
    view2131689683 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a double tap does not start the share service twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_weixin, "method 'onClickView'");
    view2131689644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The strings are read once from the source view's resources, so later configuration changes
    // do not update them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mShareWeixinFriends = res.getString(R.string.share_weixin_friends_doubule_click);
    target.mNoShareWeixinMorePicture = res.getString(R.string.no_share_weixin_more_picture);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImagesDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view field is cleared; the two bound strings stay on the target.
    target.mTvShareMothed = null;

    view2131689683.setOnClickListener(null);
    view2131689683 = null;
    view2131689644.setOnClickListener(null);
    view2131689644 = null;
  }
}
