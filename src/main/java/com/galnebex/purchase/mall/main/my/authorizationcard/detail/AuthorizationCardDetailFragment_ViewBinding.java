/*
 * Connects an AuthorizationCardDetailFragment to its inflated layout. The constructor looks up
 * each view by id, stores it in the fragment's fields, wires the three clickable views to the
 * fragment's onClick and loads the scope format string. unbind reverses this and may be called at
 * most once per binding. The clickable views are also kept here so their listeners can be removed
 * later.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class AuthorizationCardDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null after unbind; used to detect a second unbind.
   */
  private AuthorizationCardDetailFragment target;

  /**
   * Held only so unbind can clear its click listener; the same holds for the two fields below.
   */
  private View viewBtnRecharge;

  private View viewTvGoPurchase;

  private View viewTvTradeDetail;

  @UiThread
  public AuthorizationCardDetailFragment_ViewBinding(final AuthorizationCardDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvBrandHead = Utils.findRequiredViewAsType(source, R.id.iv_brand_head, "field 'mIvBrandHead'", AppCompatImageView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", AppCompatTextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", AppCompatTextView.class);
    target.mTvScopeOfAppliance = Utils.findRequiredViewAsType(source, R.id.tv_scope_of_appliance, "field 'mTvScopeOfAppliance'", AppCompatTextView.class);
    // Required lookups throw if the id is absent from source, so a layout lacking any bound view
    // fails here at construction.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method 'onClick'");
    target.mBtnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'", AppCompatButton.class);
    viewBtnRecharge = view;
    // The debouncing listener filters rapid repeated taps, and each of the three listeners passes
    // on the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_purchase, "field 'mTvGoPurchase' and method 'onClick'");
    target.mTvGoPurchase = Utils.castView(view, R.id.tv_go_purchase, "field 'mTvGoPurchase'", AppCompatTextView.class);
    viewTvGoPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trade_detail, "field 'mTvTradeDetail' and method 'onClick'");
    target.mTvTradeDetail = Utils.castView(view, R.id.tv_trade_detail, "field 'mTvTradeDetail'", AppCompatTextView.class);
    viewTvTradeDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelativeBg = Utils.findRequiredViewAsType(source, R.id.relative_bg, "field 'mRelativeBg'", RelativeLayout.class);
    target.mCvBg = Utils.findRequiredViewAsType(source, R.id.cv_bg, "field 'mCvBg'", CardView.class);

    // The string resource is taken from the views' context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mRangeUseLimitWithColonHolder = res.getString(R.string.range_use_limit_with_colon_holder);
  }

  @Override
  public void unbind() {
    AuthorizationCardDetailFragment target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding the view tree after unbind.
    target.mIvBrandHead = null;
    target.mTvBrand = null;
    target.mTvBalance = null;
    target.mTvScopeOfAppliance = null;
    target.mBtnRecharge = null;
    target.mTvGoPurchase = null;
    target.mTvTradeDetail = null;
    target.mRelativeBg = null;
    target.mCvBg = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the fragment.
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewTvGoPurchase.setOnClickListener(null);
    viewTvGoPurchase = null;
    viewTvTradeDetail.setOnClickListener(null);
    viewTvTradeDetail = null;

    // The parent unbind runs after this class's own fields are cleared.
    super.unbind();
  }
}
