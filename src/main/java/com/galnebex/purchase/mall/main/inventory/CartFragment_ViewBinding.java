/*
 * Binds the cart fragment's views, click handlers and resource values in the constructor, and
 * releases them in unbind. The constructor calls super first and then looks up each view by id
 * through Utils. Four views share the fragment's single onViewClicked handler: select-all,
 * settlement, delete and clear. Their View references are kept here so that unbind can detach the
 * listeners. Colors, dimensions and strings are read from the source view's context. unbind nulls
 * the fragment's view fields, removes the four listeners and then calls super.unbind, and a second
 * call throws IllegalStateException.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CartFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled; unbind sets it back to null, and that null is what marks the
   * bindings as cleared.
   */
  private CartFragment target;
  /**
   * The clickable views are held apart from the fragment's fields, so unbind can still reach them
   * to remove their listeners after those fields are nulled.
   */
  private View viewBtnAllselect;
  private View viewBtnSettlement;
  private View viewBtnDelete;
  private View viewBtnClear;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    // The base class binds its own views first, before the cart-specific ones below are looked up.
    super(target, source);

    this.target = target;

    target.mListInventory = Utils.findRequiredViewAsType(source, R.id.list_inventory, "field 'mListInventory'", RecyclerView.class);
    View view;
    // The same view serves as a field and a click source, so it is found once and then cast; the
    // description text names both uses if the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_allselect, "field 'mBtnAllselect' and method 'onViewClicked'");
    target.mBtnAllselect = Utils.castView(view, R.id.btn_allselect, "field 'mBtnAllselect'", AppCompatCheckBox.class);
    viewBtnAllselect = view;
    // All four click views route to the same target.onViewClicked with the clicked view, so that
    // method must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'mBtnSettlement' and method 'onViewClicked'");
    target.mBtnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'mBtnSettlement'", AppCompatButton.class);
    viewBtnSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", AppCompatButton.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mLinearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'mBtnClear' and method 'onViewClicked'");
    target.mBtnClear = Utils.castView(view, R.id.btn_clear, "field 'mBtnClear'", AppCompatTextView.class);
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Values are resolved through the source view's context, so they follow that context's current
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mColorCaptionText = ContextCompat.getColor(context, R.color.caption_text);
    target.mColorBodyText = ContextCompat.getColor(context, R.color.body_text);
    target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
    // getDimensionPixelSize converts the dimension to a whole pixel count, so fractional sizes are
    // rounded.
    target.mProDivide = res.getDimensionPixelSize(R.dimen.pro_divide);
    target.mPriDivide = res.getDimensionPixelSize(R.dimen.primary_divide);
    target.mComfirmDeleteSpec = res.getString(R.string.confirm_delete_spec);
    target.mComfirmDeleteCommodity = res.getString(R.string.confirm_delete_commodity);
    target.mLongClickComfirmDeleteHolder = res.getString(R.string.longclick_confirm_delete_holder);
    target.mThinkAgain = res.getString(R.string.think_again);
    // The field mComfirm is read from the string resource named define.
    target.mComfirm = res.getString(R.string.define);
    target.mTotalWithColon = res.getString(R.string.total_with_colon);
    target.mTotalSpecHolder = res.getString(R.string.total_spec_holder);
    target.mFreightWithHolder = res.getString(R.string.freight_with_holder);
    target.mFreeShippingTxt = res.getString(R.string.free_shipping_txt);
    target.mSettlement = res.getString(R.string.settlement);
    target.mDelete = res.getString(R.string.delete);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind call finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListInventory = null;
    target.mBtnAllselect = null;
    target.mBtnSettlement = null;
    target.mBtnDelete = null;
    target.mTextPrice = null;
    target.mLinearRoot = null;
    target.mLayoutBottom = null;
    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mBtnClear = null;

    // Setting each listener to null drops the anonymous listener, which holds a reference back to
    // the fragment.
    viewBtnAllselect.setOnClickListener(null);
    viewBtnAllselect = null;
    viewBtnSettlement.setOnClickListener(null);
    viewBtnSettlement = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
