/*
 * Binds the commodity detail dialog fragment's views, colours and strings, and routes six
 * clickable views to one handler. The constructor looks up each view by id in the source view and
 * fails if a required view is missing or of the wrong type. It gives the confirm, left arrow,
 * right arrow, add inventory, buy and close views a debouncing listener that calls
 * target.onViewClicked with the clicked view. It keeps those six views so unbind can detach their
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.galnebex.purchase.dialog.commodity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public final class CommodityDetailDialogFragment_ViewBinding implements Unbinder {
  private CommodityDetailDialogFragment target;

  /**
   * The clickable views are kept here as well as in the fragment. unbind nulls the fragment's
   * fields before it removes the listeners, and the close view has no fragment field at all.
   */
  private View confirmView;

  private View leftArrowView;

  private View rightArrowView;

  private View addInventoryView;

  private View buyView;

  private View closeView;

  @UiThread
  public CommodityDetailDialogFragment_ViewBinding(final CommodityDetailDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so the same view serves both the field and the
    // listener. The description text is what the error names if the view is absent or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "field 'mBtnComfirm' and method 'onViewClicked'");
    target.mBtnComfirm = Utils.castView(view, R.id.btn_comfirm, "field 'mBtnComfirm'", AppCompatButton.class);
    confirmView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method, which must tell them apart from the view it is
        // given.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'mIvArrowLeft' and method 'onViewClicked'");
    target.mIvArrowLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'mIvArrowLeft'", AppCompatImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_right, "field 'mIvArrowRight' and method 'onViewClicked'");
    target.mIvArrowRight = Utils.castView(view, R.id.iv_arrow_right, "field 'mIvArrowRight'", AppCompatImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTextTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_total_price, "field 'mTextTotalPrice'", AppCompatTextView.class);
    target.mSpecificationContanier = Utils.findRequiredViewAsType(source, R.id.specification_contanier, "field 'mSpecificationContanier'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", FrameLayout.class);
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mTextUnitPrice = Utils.findRequiredViewAsType(source, R.id.text_unit_price, "field 'mTextUnitPrice'", AppCompatTextView.class);
    target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", AppCompatTextView.class);
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", RelativeLayout.class);
    target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutButton'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mLayoutButtonSecond = Utils.findRequiredViewAsType(source, R.id.layout_button_second, "field 'mLayoutButtonSecond'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayoutContainer = Utils.findRequiredViewAsType(source, R.id.tab_layout_container, "field 'mTabLayoutContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_inventory, "field 'mBtnAddInventory' and method 'onViewClicked'");
    target.mBtnAddInventory = Utils.castView(view, R.id.btn_add_inventory, "field 'mBtnAddInventory'", AppCompatButton.class);
    addInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClicked'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", AppCompatButton.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The close view is bound only for its click, and the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Colours and strings are resolved once, from the source view's context, at bind time. They do
    // not follow later configuration changes unless the fragment is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour the same way on every API level.
    target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
    target.mColorDarkGray = ContextCompat.getColor(context, R.color.dark_gray);
    target.mStrPrice = res.getString(R.string.price);
    target.mTotalCountPiece = res.getString(R.string.total_count_piece);
    target.mTotalText = res.getString(R.string.total);
    target.mFreeShippingText = res.getString(R.string.free_shipping_text);
    target.mTextPiece = res.getString(R.string.piece);
  }

  @Override
  public void unbind() {
    CommodityDetailDialogFragment target = this.target;
    // A second unbind throws here instead of going on to fail on fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a repeated call is caught by the check above.
    this.target = null;

    target.mBtnComfirm = null;
    target.mIvArrowLeft = null;
    target.mTabLayout = null;
    target.mIvArrowRight = null;
    target.mTextTotalPrice = null;
    target.mSpecificationContanier = null;
    target.mLayoutContent = null;
    target.mImageview = null;
    target.mTextPrice = null;
    target.mTextUnitPrice = null;
    target.mTextInfo = null;
    target.mLayoutHead = null;
    target.mLayoutButton = null;
    target.mBottomLayout = null;
    target.mLayoutButtonSecond = null;
    target.mViewPager = null;
    target.mTabLayoutContainer = null;
    target.mBtnAddInventory = null;
    target.mBtnBuy = null;

    // Removing the listeners means the views no longer hold the fragment through the anonymous
    // listeners, which capture target.
    confirmView.setOnClickListener(null);
    confirmView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    addInventoryView.setOnClickListener(null);
    addInventoryView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
