/*
 * Binds one commodity row inside a supplier card and computes what that row adds to the card
 * total. The constructor binds the annotated views with ButterKnife, and then bindCommodity fills
 * them. It loads the image and rebuilds one spec line per SKU. It returns a SubmitOrderCodeLabel
 * that counts only status-0 SKUs, which the adapter adds into the card subtotal. The gift row's
 * visibility and texts come from the commodity's gift fields.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

class SubmitOrderCommodityHolder {
    @BindView(R.id.imageview)
    AppCompatImageView mImageview;
    @BindView(R.id.text_title)
    AppCompatTextView mTextTitle;
    @BindView(R.id.linear_spec)
    LinearLayout mLinearSpec;
    @BindView(R.id.tv_full_gift)
    AppCompatTextView mTvFullGift;
    @BindView(R.id.tv_gift_info)
    AppCompatTextView mTvGiftInfo;
    @BindView(R.id.tv_choose_gift)
    AppCompatTextView mTvChooseGift;
    @BindView(R.id.relative_gift)
    RelativeLayout mRelativeGift;

    private View mContentView;

    SubmitOrderCommodityHolder(View contentView) {
        mContentView = contentView;
        // The context is taken from the row view and is used for the Glide load and for inflating
        // spec lines.
        mContext = mContentView.getContext();
        // The binding happens here, so the view fields are set before bindCommodity is called.
        ButterKnife.bind(this, mContentView);
    }

    private Context mContext;

    /**
     * 绑定订单中商品信息
     * @param commodityBean 商品信息
     * @return 小计
     */
    SubmitOrderCodeLabel bindCommodity(CommodityBean commodityBean) {
        // Starts a new label for each row, so totals from other rows are never mixed in.
        SubmitOrderCodeLabel codeLabel = new SubmitOrderCodeLabel();

        GlideApp.with(mContext).load(commodityBean.getItemImg())
                .configure()
                .into(mImageview);
        mTextTitle.setText(commodityBean.getItemName());

        // skulist不为空，展示规格信息
        if (!CollectionUtils.isEmpty(commodityBean.getSkuList())) {
            // Spec lines are cleared only when the SKU list is non-empty; for an empty list, the
            // label returns with no SKUs counted.
            mLinearSpec.removeAllViews();
            for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                View view = View.inflate(mContext, R.layout.item_confirm_order_spec, null);
                SubmitOrderSpecHolder specHolder = new SubmitOrderSpecHolder(view);
                specHolder.bindSpec(skuSpecBean);
                mLinearSpec.addView(view);
                // Only status 0 is counted. For example, price 12.5 and quantity 3 add 3 to
                // totalNum, and add the product 12.5 × 3, scaled to 2 places, to totalMoney. Here
                // totalNum counts plain quantity, while gift requests use quantity × specsNumber.
                switch (skuSpecBean.getStatus()) {
                    case 0:
                        codeLabel.totalNum += skuSpecBean.getQuantity();
                        codeLabel.totalMoney = AppUtils.addMoney(
                                AppUtils.multiplyMoneyScaled(String.valueOf(skuSpecBean.getPrice()),
                                        String.valueOf(skuSpecBean.getQuantity()), 2), codeLabel.totalMoney);
                        break;
                    default:
                        break;
                }
            }
        }
        // The gift row's visibility follows isShowGift, which applyGiftSelection sets to true.
        mRelativeGift.setVisibility(commodityBean.isShowGift() ? View.VISIBLE : View.GONE);
        if (commodityBean.getGiftRuleBean() != null) {
            // A non-empty combined title of chosen gifts takes the place of the rule's own title.
            mTvGiftInfo.setText(TextUtils.isEmpty(commodityBean.getGiftRuleBean().getComplexGiftTitle())
                    ? commodityBean.getGiftRuleBean().getGiftRuleTitle()
                    : commodityBean.getGiftRuleBean().getComplexGiftTitle());
            // The label switches to a reselect prompt once a gift has been chosen.
            mTvChooseGift.setText(commodityBean.isChooseGift() ? R.string.reselect : R.string.please_select);
        }

        return codeLabel;
    }

}
