/*
 * Binds InventoryFragment's views, colors, dimension and strings from the given source view, and
 * releases them again. The constructor finds each required view by id and stores it in the
 * fragment's fields. It wires the settlement and clear buttons to onViewClicked and reads
 * resources from the source view's context. unbind() nulls every view field it set and detaches
 * both click listeners, and it may run only once per binding.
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

public final class InventoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind(); null marks a binding that has already been released.
   */
  private InventoryFragment target;

  /**
   * Kept so unbind() can remove the listener set on the settlement button.
   */
  private View settlementView;

  /**
   * Kept so unbind() can remove the listener set on the clear button.
   */
  private View clearView;

  /**
   * Calls the base binding first, then binds this class's own views. findRequiredView throws when
   * an id is absent from the source layout, so every listed view must exist there.
   */
  @UiThread
  public InventoryFragment_ViewBinding(final InventoryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mListInventory = Utils.findRequiredViewAsType(source, R.id.list_inventory, "field 'mListInventory'", RecyclerView.class);
    target.mBtnAllselect = Utils.findRequiredViewAsType(source, R.id.btn_allselect, "field 'mBtnAllselect'", AppCompatCheckBox.class);
    // Looked up as a plain View first, because the same view also receives the click listener,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'mBtnSettlement' and method 'onViewClicked'");
    target.mBtnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'mBtnSettlement'", AppCompatButton.class);
    settlementView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mLinearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'mBtnClear' and method 'onViewClicked'");
    target.mBtnClear = Utils.castView(view, R.id.btn_clear, "field 'mBtnClear'", AppCompatTextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Colors are read through ContextCompat, and the divider size is rounded to whole pixels by
    // getDimensionPixelSize.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mColorCaptionText = ContextCompat.getColor(context, R.color.caption_text);
    target.mProDivide = res.getDimensionPixelSize(R.dimen.pro_divide);
    target.mComfirmDeleteCommodity = res.getString(R.string.confirm_delete_commodity);
    target.mThinkAgain = res.getString(R.string.think_again);
    target.mComfirm = res.getString(R.string.define);
  }

  @Override
  public void unbind() {
    InventoryFragment target = this.target;
    // A second call throws here, since the fields below have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListInventory = null;
    target.mBtnAllselect = null;
    target.mBtnSettlement = null;
    target.mTextPrice = null;
    target.mLinearRoot = null;
    target.mLayoutBottom = null;
    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mBtnClear = null;

    // Listeners are removed through the views held here, because the fragment's button fields are
    // already null.
    settlementView.setOnClickListener(null);
    settlementView = null;
    clearView.setOnClickListener(null);
    clearView = null;

    super.unbind();
  }
}
