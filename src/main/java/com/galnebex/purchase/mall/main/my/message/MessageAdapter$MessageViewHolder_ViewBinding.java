package com.galnebex.purchase.mall.main.my.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;

/**
 * Binds the seven row views of item_message onto a MessageViewHolder.
 */
public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolder target;

  @UiThread
  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_message lacks the id or the view has another type.
    target.mRelativePhotoBg = Utils.findRequiredViewAsType(source, R.id.relative_photo_bg, "field 'mRelativePhotoBg'", RelativeLayout.class);
    target.mIvPhotoIcon = Utils.findRequiredViewAsType(source, R.id.iv_photo_icon, "field 'mIvPhotoIcon'", AppCompatImageView.class);
    target.mIvPhotoGoods = Utils.findRequiredViewAsType(source, R.id.iv_photo_goods, "field 'mIvPhotoGoods'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mBadgeLayout = Utils.findRequiredViewAsType(source, R.id.badgeLayout, "field 'mBadgeLayout'", BadgeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a failure below still counts the binding as cleared.
    this.target = null;

    target.mRelativePhotoBg = null;
    target.mIvPhotoIcon = null;
    target.mIvPhotoGoods = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mBadgeLayout = null;
  }
}
