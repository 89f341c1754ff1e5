/*
 * Connects the cart dialog fragment's fields to its layout. The constructor finds seven views by
 * id in the inflated root, then resolves four colors and seven strings from that root's context.
 * unbind drops the view references and marks the binding cleared, so it may be called only once; a
 * second call throws IllegalStateException.
 */
package com.galnebex.purchase.dialog.cart;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;

public final class CommodityCartDialogFragment_ViewBinding implements Unbinder {
  private CommodityCartDialogFragment target;

  @UiThread
  public CommodityCartDialogFragment_ViewBinding(CommodityCartDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with an exception
    // naming the field.
    target.mListCommodity = Utils.findRequiredViewAsType(source, R.id.list_commodity, "field 'mListCommodity'", RecyclerView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", AppCompatButton.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mTextError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'mTextError'", AppCompatTextView.class);
    // mBtnCart is declared as a plain View, so it is found without a type check.
    target.mBtnCart = Utils.findRequiredView(source, R.id.btn_cart, "field 'mBtnCart'");
    target.mBadgeCart = Utils.findRequiredViewAsType(source, R.id.badge_cart, "field 'mBadgeCart'", BadgeLayout.class);

    // Colors and strings are read once, at bind time, from the root view's context, so they follow
    // that context's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
    target.mDarkGary = ContextCompat.getColor(context, R.color.dark_gray);
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mColorCaptionText = ContextCompat.getColor(context, R.color.caption_text);
    target.mInsufficientQuotaMessage = res.getString(R.string.insufficient_quota_message);
    target.mExceededQuotaMessage = res.getString(R.string.exceeded_quota_message);
    target.mExceededQuota = res.getString(R.string.exceeded_quota);
    target.mComfirm = res.getString(R.string.define);
    target.mThinkAgain = res.getString(R.string.think_again);
    target.mClearAllCommodity = res.getString(R.string.clear_all_commodity);
    target.mTomonthCanBugNumber = res.getString(R.string.tomonth_can_buy_number);
  }

  @Override
  public void unbind() {
    CommodityCartDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; the colors and strings keep their values after unbind.
    target.mListCommodity = null;
    target.mTextPrice = null;
    target.mBtnBuy = null;
    target.mLayoutBottom = null;
    target.mTextError = null;
    target.mBtnCart = null;
    target.mBadgeCart = null;
  }
}
