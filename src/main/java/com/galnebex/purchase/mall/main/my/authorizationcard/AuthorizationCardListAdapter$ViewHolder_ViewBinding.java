/*
 * Binds and releases the seven views of one card row's holder. The constructor finds each view by
 * id in the row's root view, checks its type and writes it into the holder's fields. unbind clears
 * its own holder reference first and then every field, so a second unbind throws.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class AuthorizationCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AuthorizationCardListAdapter.ViewHolder target;

  @UiThread
  public AuthorizationCardListAdapter$ViewHolder_ViewBinding(AuthorizationCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class. The quoted field name only appears in that error message.
    target.mIvBrandHead = Utils.findRequiredViewAsType(source, R.id.iv_brand_head, "field 'mIvBrandHead'", AppCompatImageView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", AppCompatTextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", AppCompatTextView.class);
    target.mTvToRecharge = Utils.findRequiredViewAsType(source, R.id.tv_to_recharge, "field 'mTvToRecharge'", AppCompatTextView.class);
    target.mTvGoPurchase = Utils.findRequiredViewAsType(source, R.id.tv_go_purchase, "field 'mTvGoPurchase'", AppCompatTextView.class);
    target.mRelativeBg = Utils.findRequiredViewAsType(source, R.id.relative_bg, "field 'mRelativeBg'", RelativeLayout.class);
    target.mIvLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'mIvLine'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationCardListAdapter.ViewHolder target = this.target;
    // target is set to null right after this check, so any later unbind reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to the row's views.
    target.mIvBrandHead = null;
    target.mTvBrand = null;
    target.mTvBalance = null;
    target.mTvToRecharge = null;
    target.mTvGoPurchase = null;
    target.mRelativeBg = null;
    target.mIvLine = null;
  }
}
