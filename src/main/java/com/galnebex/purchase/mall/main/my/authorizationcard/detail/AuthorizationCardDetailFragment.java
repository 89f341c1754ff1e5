/*
 * Shows one authorization card: initData asks the presenter to load the card by
 * authorizationCardId, and the presenter calls back showCardDetail with the result. showCardDetail
 * sets the balance, name and scope text, hides the recharge and purchase actions unless isStop is
 * 0, and loads the brand icon and background with Glide. The three click targets forward to the
 * presenter, using either the injected id or the card the presenter cached on load. Views and the
 * format string are bound by AuthorizationCardDetailFragment_ViewBinding, and the presenter by
 * Dagger.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;
import com.galnebex.purchase.mall.GlideApp;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 授权卡
 */
@Route(
    path = "/fragment/com/galnebex/purchase/mall/main/my/authorizationcard/detail"
)
public class AuthorizationCardDetailFragment extends BaseFragment implements AuthorizationCardDetailContract.View2 {

  /**
   * Set by AuthorizationCardDetailFragmentInjector.injectPresenter.
   */
  @Inject AuthorizationCardDetailContract.Presenter presenter;

  @Override protected com.galnebex.purchase.base.Presenter getPresenter() {
    return presenter;
  }

  @BindView(R.id.iv_brand_head) AppCompatImageView mIvBrandHead;
  @BindView(R.id.tv_brand) AppCompatTextView mTvBrand;
  @BindView(R.id.tv_balance) AppCompatTextView mTvBalance;
  @BindView(R.id.tv_scope_of_appliance) AppCompatTextView mTvScopeOfAppliance;
  @BindView(R.id.btn_recharge) AppCompatButton mBtnRecharge;
  @BindView(R.id.tv_go_purchase) AppCompatTextView mTvGoPurchase;
  @BindView(R.id.tv_trade_detail) AppCompatTextView mTvTradeDetail;
  @BindView(R.id.relative_bg) RelativeLayout mRelativeBg;
  @BindView(R.id.cv_bg) CardView mCvBg;

  /**
   * Format pattern that showCardDetail fills with a single argument: the brand name plus a fixed
   * suffix.
   */
  @BindString(R.string.range_use_limit_with_colon_holder) String mRangeUseLimitWithColonHolder;


  /**
   * Read from the authorization_card_id argument; used for loading, recharge and trade detail.
   */
  @Autowired(name = "authorization_card_id") int authorizationCardId;

  @Override protected int getLayoutId() {
    return R.layout.fragment_authorization_card_detail;
  }

  @Override protected void initView2(@Nullable Bundle savedInstanceState) {

  }

  @Override protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The result arrives later through showCardDetail; until then getSelectedCard is null.
    presenter.load(authorizationCardId);
  }

  @OnClick({R.id.btn_recharge, R.id.tv_go_purchase,R.id.tv_trade_detail})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_recharge:
        presenter.openRecharge(authorizationCardId);
        break;
      case R.id.tv_go_purchase:
        // A tap before the card has loaded finds no selected card and does nothing.
        if (presenter.getSelectedCard()!=null){
          presenter.openCommodityList(presenter.getSelectedCard().getBrandsId(),presenter.getSelectedCard().getSupplierId());
        }
        break;
      case R.id.tv_trade_detail:
        presenter.openTradeDetail(authorizationCardId);
        break;
      default:
        break;
    }
  }

  @Override
  public void showCardDetail(AuthorizationCardListBean.AuthorizationCardBean authorizationCard) {
    // Only isStop == 0 keeps both actions visible; any other value, e.g. 1, hides them, and
    // setupBackgroundForCard then uses the fixed drawable instead of the card image.
    mBtnRecharge.setVisibility(authorizationCard.getIsStop()== 0?View.VISIBLE: View.GONE);
    mTvGoPurchase.setVisibility(authorizationCard.getIsStop()== 0?View.VISIBLE: View.GONE);
    setupBackgroundForCard(authorizationCard);

    mTvBalance.setText(authorizationCard.getCardMoney());
    mTvBrand.setText(authorizationCard.getName());
    // With brand name B, the pattern receives B followed by the fixed suffix as its one argument,
    // formatted in the default locale.
    mTvScopeOfAppliance.setText(String.format(Locale.getDefault(),
        mRangeUseLimitWithColonHolder,
        TextUtils.concat(authorizationCard.getBrandsName(), "的品牌商品")));

    // Posted so the check runs after layout, when getLineCount reflects the real wrapping; before
    // layout it can be 0.
    mTvScopeOfAppliance.post(this::adjustApplianceTextMargin);
  }

  private void setupBackgroundForCard(AuthorizationCardListBean.AuthorizationCardBean authorizationCard) {
    // The brand icon loads whatever the card state and is cropped to a circle.
    GlideApp.with(getContext())
        .load(authorizationCard.getBrandsImg())
        .circleCrop()
        .into(mIvBrandHead);
    if (authorizationCard.getIsStop() == 0) {
      // The image becomes the layout background rather than going into an ImageView, so a custom
      // target receives the loaded drawable.
      GlideApp.with(getContext())
          .load(authorizationCard.getImg())
          .into(new SimpleTarget<Drawable>() {
            @Override public void onResourceReady(Drawable resource,
                Transition<? super Drawable> transition) {
              mRelativeBg.setBackground(resource);
            }
          });
    } else {
      mRelativeBg.setBackground(
          getResources().getDrawable(R.drawable.icon_authorization_card_fail));
    }
  }

  // A single-line scope text gets extra vertical margins
  private void adjustApplianceTextMargin() {
    // Both margins become the primary_margin dimension; setLayoutParams is needed so the view lays
    // out again with the changed values.
    if (mTvScopeOfAppliance.getLineCount() <= 1) {
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) mTvScopeOfAppliance.getLayoutParams();
      layoutParams.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.primary_margin);
      layoutParams.bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.primary_margin);
      mTvScopeOfAppliance.setLayoutParams(layoutParams);
    }
  }
}
