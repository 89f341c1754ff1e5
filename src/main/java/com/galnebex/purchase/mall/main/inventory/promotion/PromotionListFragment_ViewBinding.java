/*
 * Looks up the fragment's views by id in the inflated layout, stores them in the fragment's
 * fields, resolves two colors and wires the cart button to onClick; unbind reverses this. The base
 * binding handles what the base fragment binds, so the constructor calls it first and unbind calls
 * it last.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PromotionListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PromotionListFragment target;

  private View viewBtnToCart;

  @UiThread
  public PromotionListFragment_ViewBinding(final PromotionListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, and puts the quoted text in its error message.
    target.mListPromotion = Utils.findRequiredViewAsType(source, R.id.list_promotion, "field 'mListPromotion'", RecyclerView.class);
    target.mLinearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mTextPromotion = Utils.findRequiredViewAsType(source, R.id.text_promotion, "field 'mTextPromotion'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_cart, "field 'mBtnToCart' and method 'onClick'");
    target.mBtnToCart = Utils.castView(view, R.id.btn_to_cart, "field 'mBtnToCart'", AppCompatButton.class);
    viewBtnToCart = view;
    // Butterknife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so onClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mTvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'mTvFullReduction'", AppCompatTextView.class);
    target.mRelativeFullReduction = Utils.findRequiredViewAsType(source, R.id.relative_full_reduction, "field 'mRelativeFullReduction'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);

    // Both colors are read once from the layout's context into the fragment's int fields.
    Context context = source.getContext();
    target.mCaptionColor = ContextCompat.getColor(context, R.color.caption_text);
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
  }

  @Override
  public void unbind() {
    PromotionListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListPromotion = null;
    target.mLinearRoot = null;
    target.mTextPrice = null;
    target.mTextPromotion = null;
    target.mBtnToCart = null;
    target.mLayoutBottom = null;
    target.mTvFullReduction = null;
    target.mRelativeFullReduction = null;
    target.mRefreshLayout = null;

    // Detaching the click listener stops the button from pointing at the fragment after unbinding.
    viewBtnToCart.setOnClickListener(null);
    viewBtnToCart = null;

    super.unbind();
  }
}
