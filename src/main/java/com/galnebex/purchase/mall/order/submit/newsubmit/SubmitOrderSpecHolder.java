/*
 * Shows one SKU spec line of an order: quantity, spec text, unit price, line price and an
 * availability status that also sets the text colour. The constructor binds views, colours and
 * hint strings through ButterKnife and resolves the format strings once. After that, bindSpec can
 * be called repeatedly, for example on a reused row, without further resource lookups. bindSpec
 * depends on fields filled during construction.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.util.AppUtils;

public class SubmitOrderSpecHolder {
  @BindString(R.string.outof_stock_hint)
  String mOutOfStockHint;
  @BindString(R.string.outof_bounds_hint)
  String mOutOfBoundsHint;
  @BindString(R.string.failure_hint)
  String mFailureHint;
  @BindColor(R.color.body_text)
  int mBodyTextColor;
  @BindColor(R.color.caption_text)
  int mCaptionTextColor;
  @BindView(R.id.tv_spec)
  AppCompatTextView mTvSpec;
  @BindView(R.id.tv_spec_num)
  AppCompatTextView mTvSpecNum;
  @BindView(R.id.tv_commodity_spec_price)
  AppCompatTextView mTvCommoditySpecPrice;
  @BindView(R.id.tv_commodity_price)
  AppCompatTextView mTvCommodityPrice;
  @BindView(R.id.tv_commodity_status)
  AppCompatTextView mTvCommodityStatus;
  private String mYuanWithHolder;
  private String mCountWithHolder;
  private String mSpecWithColonHolder;
  private String mSlashWithHolder;
  private String mFreightYuanWithHolder;
  private Context mContext;
  private View mContentView;

  /**
   * The content view must contain all five bound ids, because the generated binding throws on a
   * missing one.
   */
  public SubmitOrderSpecHolder(View contentView) {
    mContentView = contentView;
    mContext = mContentView.getContext();
    // This must run before bindSpec, since it fills the view, colour and hint fields through
    // SubmitOrderSpecHolder_ViewBinding.
    ButterKnife.bind(this, mContentView);
    // 金额带占位符
    mYuanWithHolder = mContext.getResources().getString(R.string.yuan_with_holder);
    // 数量带占位符
    mCountWithHolder = mContext.getResources().getString(R.string.count_with_holder);
    // 商品规格带冒号和占位符
    mSpecWithColonHolder = mContext.getResources().getString(R.string.spec_with_colon_holder);
    // 斜杠和占位符
    mSlashWithHolder = mContext.getResources().getString(R.string.slash_with_holder);
    // 运费带占位符
    mFreightYuanWithHolder = mContext.getResources().getString(R.string.freight_yuan_with_holder);
  }

  public void bindSpec(SkuSpecBean skuSpecBean) {
    // String.format throws if a resource's placeholder does not fit the type of the value passed.
    mTvSpecNum.setText(String.format(mCountWithHolder, skuSpecBean.getQuantity()));
    mTvSpec.setText(String.format(mSpecWithColonHolder, skuSpecBean.getSpecsMsg()));
    mTvCommoditySpecPrice.setText(
        AppUtils.buildPriceSpan(null, skuSpecBean.getPrice())
            .build());
    // The line price is computed from string forms of price and quantity, with 2 passed as the
    // scale. For example, quantity 3 is handed to the helper as "3".
    mTvCommodityPrice.setText(
        AppUtils.buildPriceSpan(null, AppUtils.multiplyMoneyScaled(String.valueOf(skuSpecBean.getPrice()),
            String.valueOf(skuSpecBean.getQuantity()), 2))
            .build());
    // This holds a resolved colour int, not a resource id, because the bound colour fields are
    // filled through ContextCompat.getColor.
    int colorResId = 0;
    // Status 0 hides the status text and uses the body colour. Statuses 1, 2 and 3 show the
    // failure, out-of-stock or out-of-bounds hint and use the caption colour. Any other value
    // leaves the status view's text and visibility as an earlier bind set them.
    switch (skuSpecBean.getStatus()) {
      // 正常
      case 0:
        mTvCommodityStatus.setVisibility(View.GONE);
        colorResId = mBodyTextColor;
        break;
      // 失效
      case 1:
        mTvCommodityStatus.setVisibility(View.VISIBLE);
        mTvCommodityStatus.setText(mFailureHint);
        colorResId = mCaptionTextColor;
        break;
      // 缺货
      case 2:
        mTvCommodityStatus.setText(mOutOfStockHint);
        mTvCommodityStatus.setVisibility(View.VISIBLE);
        colorResId = mCaptionTextColor;
        break;
      // 超限
      case 3:
        mTvCommodityStatus.setText(mOutOfBoundsHint);
        mTvCommodityStatus.setVisibility(View.VISIBLE);
        colorResId = mCaptionTextColor;
        break;

      default:
        break;
    }
    // All four texts take the one colour chosen by status, so the whole line is drawn in a single
    // colour.
    mTvSpecNum.setTextColor(colorResId);
    mTvSpec.setTextColor(colorResId);
    mTvCommoditySpecPrice.setTextColor(colorResId);
    mTvCommodityPrice.setTextColor(colorResId);
  }
}
