/*
 * Renders CommodityBean items as promotion product rows inside a vlayout single-layout block with
 * a bottom margin. onCreateViewHolder inflates each row, and onBindViewHolder fills it from the
 * bean at that position. It sets the click listeners for the row and the buy icon, then the image,
 * title, popularity, supplier, prices and tag badges. The price area, buy icon, own-supplier badge
 * and tag badges are all set from bean flags on every bind, because holders are reused across
 * positions.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseListAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;

import java.util.List;
import java.util.Locale;

public class PromotionListAdapter extends BaseListAdapter<CommodityBean, PromotionListAdapter.ViewHolder> {

    PromotionListAdapter(Context context, @NonNull List<CommodityBean> dataList) {
        super(context, dataList);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        layoutHelper.setMarginBottom(AppUtils.getPrimaryDivideSize());
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from parent but is not added
        // to it here; the list adds the row itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_cart_promotion_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, int position) {

        // Listeners are attached again on each bind, so the position they capture matches the
        // holder's current item.
        setItemClickListener(vh.itemView, position);
        setChildClickListener(vh.mIvBuy, position);
        CommodityBean itemBean = (CommodityBean) getData().get(position);


        // The buy icon shows only when send way is "1". The hidden-price branch below can still
        // override it to INVISIBLE.
        vh.mIvBuy.setVisibility(TextUtils.equals(itemBean.getSendWay(), "1") ? View.VISIBLE : View.GONE);
        // The old price is drawn struck through by setting the flag on the view's own paint.
        vh.mTextOldPrice.getPaint().setStrikeThruText(true);
        GlideApp.with(mContext).
                load(itemBean.getItemImg()).
                into(vh.mImageview);


        vh.mTextTitle.setText(itemBean.getItemName());
        vh.mBtnLove.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.popularity_with_holder), itemBean.getPopularity()));
        vh.mTvSupplierName.setText(itemBean.getSupplierName());

        // isShowPrice "1" shows the prices outright. Otherwise check status 1, 7 or 8 still shows
        // them, and any other status hides the prices and coupon row and shows mTvMamaOem instead.
        // For example, isShowPrice "0" with status 3 hides the prices.
        if (TextUtils.equals("1", itemBean.getIsShowPrice())) {
            //显示价格和划线价
            vh.mTextPrice.setVisibility(View.VISIBLE);
            vh.mTextOldPrice.setVisibility(View.VISIBLE);
            vh.mLayoutPriceCoupon.setVisibility(View.VISIBLE);
            // INVISIBLE keeps each view's layout space, so switching between the price views and
            // mTvMamaOem does not reflow the row.
            vh.mTvMamaOem.setVisibility(View.INVISIBLE);

        } else {
            //审核状态为 1、7、8 时显示价格，否则显示 mTvMamaOem


            if (itemBean.getCheckStatus() == 1 || itemBean.getCheckStatus() == 7 || itemBean.getCheckStatus() == 8) {
                //显示价格和划线价
                vh.mTextPrice.setVisibility(View.VISIBLE);
                vh.mTextOldPrice.setVisibility(View.VISIBLE);
                vh.mLayoutPriceCoupon.setVisibility(View.VISIBLE);
                vh.mTvMamaOem.setVisibility(View.INVISIBLE);


            } else {


                //隐藏价格
                vh.mTextPrice.setVisibility(View.INVISIBLE);
                vh.mTextOldPrice.setVisibility(View.INVISIBLE);
                vh.mLayoutPriceCoupon.setVisibility(View.INVISIBLE);
                vh.mTvMamaOem.setVisibility(View.VISIBLE);

                // This INVISIBLE overrides the visibility set from send way, so an item with
                // hidden prices never shows the buy icon.
                vh.mIvBuy.setVisibility(View.INVISIBLE);

            }
        }
        // Only an isOwn of exactly 1 shows the supplier-type badge.
        if (itemBean.getIsOwn() == 1) {

            vh.mTvSupplierType.setVisibility(View.VISIBLE);
        } else {


            vh.mTvSupplierType.setVisibility(View.GONE);

        }


        // Both prices are set whatever their visibility, so a hidden price view still holds the
        // current item's value.
        vh.mTextPrice.setText(AppUtils.buildPriceSpan(null, itemBean.getPrice(), 14, 18, 14).toSpannable());
        vh.mTextOldPrice.setText(AppUtils.buildPriceSpan(null, itemBean.getOldPrice(), 10, 10, 10).toSpannable());

        // When there are no tags, both badges are hidden.
        if (CollectionUtils.isEmpty(itemBean.getTags())) {
            vh.mTvCoupon.setVisibility(View.GONE);
            vh.mTvPromotion.setVisibility(View.GONE);
        } else {
            // 复用的 ViewHolder 先重置标签
            vh.mTvCoupon.setVisibility(View.GONE);
            vh.mTvPromotion.setVisibility(View.GONE);

            // Tags are applied in list order and later tags win. 1 or 2 shows the promotion badge,
            // 3 shows the coupon badge, and 0 or any other value hides both. So tags [3, 0] end
            // with both hidden, while [0, 3] shows the coupon.
            for (int i = 0; i < itemBean.getTags().size(); i++) {

                switch (itemBean.getTags().get(i)) {

                    case 0:
                        vh.mTvCoupon.setVisibility(View.GONE);
                        vh.mTvPromotion.setVisibility(View.GONE);
                        break;
                    case 1:
                        vh.mTvPromotion.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        vh.mTvPromotion.setVisibility(View.VISIBLE);
                        break;

                    case 3:
                        vh.mTvCoupon.setVisibility(View.VISIBLE);
                        break;

                    default:
                        vh.mTvCoupon.setVisibility(View.GONE);
                        vh.mTvPromotion.setVisibility(View.GONE);
                        break;


                }
            }


        }

    }


    /**
     * The fields are package-private so that PromotionListAdapter$ViewHolder_ViewBinding can
     * assign and clear them directly.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView mImageview;
        @BindView(R.id.text_title)
        AppCompatTextView mTextTitle;
        @BindView(R.id.tv_mama_oem)
        AppCompatTextView mTvMamaOem;
        @BindView(R.id.text_price)
        AppCompatTextView mTextPrice;
        @BindView(R.id.text_old_price)
        AppCompatTextView mTextOldPrice;
        @BindView(R.id.tv_coupon)
        AppCompatTextView mTvCoupon;
        @BindView(R.id.tv_promotion)
        AppCompatTextView mTvPromotion;

        @BindView(R.id.layout_price_coupon)
        LinearLayout mLayoutPriceCoupon;

        @BindView(R.id.iv_buy)
        AppCompatImageView mIvBuy;

        @BindView(R.id.tv_supplier_type)
        AppCompatTextView mTvSupplierType;

        @BindView(R.id.tv_supplier_name)
        AppCompatTextView mTvSupplierName;


        @BindView(R.id.btn_love)
        AppCompatTextView mBtnLove;

        ViewHolder(View view) {
            super(view);

        }

    }

}
