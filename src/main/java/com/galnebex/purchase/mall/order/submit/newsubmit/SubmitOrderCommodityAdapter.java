/*
 * Renders one card per supplier order as a vlayout delegate adapter section. For each card,
 * bindSupplierView does several steps in order. It inflates one SubmitOrderCommodityHolder row per
 * commodity and adds up their counted quantity and money. It then adds freight, subtracts the
 * matching full-reduction rules and the selected coupon, and shows the result as the card
 * subtotal. The coupon map, rule list and order list are shared state; each setter replaces one of
 * them and redraws every card. Gift clicks go out through GiftSelectCallback, and
 * applyGiftSelection writes the chosen gifts back into the matching commodity before redrawing.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.data.bean.GiftListBean;
import com.galnebex.purchase.data.bean.ReduceRuleBeanList;
import com.galnebex.purchase.data.bean.cart.CommodityBean;
import com.galnebex.purchase.data.bean.cart.GiftRuleBean;
import com.galnebex.purchase.data.bean.cart.SkuSpecBean;
import com.galnebex.purchase.data.bean.request.GiftRequest;
import com.galnebex.purchase.data.model.SupplierGifts;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each adapter item is one entry of supplierOrders, and the position passed to binds and callbacks
 * indexes that list.
 */
public final class SubmitOrderCommodityAdapter extends BaseDelegateAdapter<SubmitOrderCommodityAdapter.OrderCommodityViewHolder> {

    /**
     * 是否使用优惠券
     */
    private boolean useCoupon = true;

    private String mPlaceholderText = null;

    /**
     * 订单合计
     */
    SubmitOrderCodeLabel subtotals = null;

    /**
     * 供应商和商品信息展示
     */
    private List<SubmitOrderSupplierRemark> supplierOrders = new ArrayList<>();

    /**
     * Coupons keyed by supplier id. A card ignores the "0" key and uses the first selected coupon
     * stored under its own supplier id.
     */
    private Map<String, List<CouponBean>> couponMap = new HashMap<>();

    /**
     * Full-reduction rules, each tied to an item id. A card sums the reduce money of every rule
     * whose item id matches one of its commodities.
     */
    private List<ReduceRuleBeanList.ReduceRuleBean> mReduceRuleBeans = new ArrayList<>();

    /**
     * Field initializers run after super(context) returns, so these resource reads rely on
     * mContext already being set by then.
     */
    private String mYuanWithHolder = mContext.getResources().getString(R.string.yuan_with_holder);

    private String mCountWithHolder = mContext.getResources().getString(R.string.count_with_holder);

    private String mSpecWithColonHolder = mContext.getResources().getString(R.string.spec_with_colon_holder);

    /**
     * Formats two numbers: the current remark length and the 50-character cap.
     */
    private String mCountSlashFormat = mContext.getResources().getString(R.string.slash_with_holder);

    private String mFreightFormat = mContext.getResources().getString(R.string.freight_yuan_with_holder);

    private String mOrderSubmitCouponDiscount =
            mContext.getResources().getString(R.string.order_submit_coupon_discount);

    private String mNegativePrice = mContext.getResources().getString(R.string.negative_price);

    private String mNoUseCoupon = mContext.getResources().getString(R.string.no_use_coupon);

    private String mFreeShippingText = mContext.getResources().getString(R.string.free_shipping);

    /**
     * Shown as the left drawable of the supplier name when the supplier's isProprietary value is
     * 1.
     */
    @DrawableRes
    private int mSelfOperateIcon = R.drawable.icon_self_operate;

    /**
     * Does not refresh any card on its own. The new value is used at the next bind, such as one
     * triggered by the notifying setters.
     */
    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    /**
     * Keeps the caller's map itself, not a copy, and redraws all cards so coupon rows and
     * subtotals are recomputed.
     */
    public void setCouponMap(Map<String, List<CouponBean>> couponMap) {
        this.couponMap = couponMap;
        notifyDataSetChanged();
    }

    /**
     * The list must not be null, because bindSupplierView iterates it on every bind.
     */
    public void setReduceRuleBeans(List<ReduceRuleBeanList.ReduceRuleBean> reduceRuleBeans) {
        mReduceRuleBeans = reduceRuleBeans;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list. Remarks typed into cards are written into its entries, so a caller
     * reads the current remarks here.
     */
    public List<SubmitOrderSupplierRemark> getSupplierOrders() {
        return supplierOrders;
    }

    /**
     * A null list is allowed; getItemCount then reports zero cards.
     */
    public void setSupplierOrders(List<SubmitOrderSupplierRemark> supplierOrders) {
        this.supplierOrders = supplierOrders;
        notifyDataSetChanged();
    }

    /**
     * The view is the gift row that was clicked, position is the card index, and the next index is
     * the commodity within that card. The list holds one request per commodity covered by the gift
     * rule. itemId is the clicked commodity's id when its gift row is shown, and null otherwise.
     */
    public interface GiftSelectCallback {
        void callBack(View view,
                      int position,
                      int commidityFromPosition,
                      List<GiftRequest> giftRequests,
                      String itemId);
    }

    /**
     * While this is null, clicks on gift rows do nothing.
     */
    private GiftSelectCallback giftCallback;

    SubmitOrderCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Stacks the supplier cards in one column, using the value from AppUtils as the divider
        // height between them.
        return new LinearLayoutHelper(AppUtils.getProDivideOffset());
    }

    /**
     * Inflates without attaching to the parent, because the RecyclerView attaches item views
     * itself.
     */
    public OrderCommodityViewHolder createOrderCommodityViewHolder(ViewGroup parent, int viewType) {
        return new OrderCommodityViewHolder(
                mLayoutInflater.inflate(R.layout.item_confirm_order_supplier, parent, false));
    }

    /**
     * Rebuilds the whole card from scratch because the holder may be recycled from another
     * supplier. Every view's text and visibility is set again, and all commodity rows are
     * recreated.
     */
    public void bindSupplierView(OrderCommodityViewHolder holder, final int position) {
        // A fresh label is made for each bind. Because the field is shared, after a pass it holds
        // only the totals of the last card bound.
        subtotals = new SubmitOrderCodeLabel();

        final SubmitOrderSupplierRemark supplierRemark = supplierOrders.get(position);

        holder.mTvSupplier.setText(supplierRemark.getSupplier().getSupplierName());
        if (supplierRemark.getSupplier().getIsProprietary() == 1) {
            holder.mTvSupplier.setCompoundDrawablesWithIntrinsicBounds(mSelfOperateIcon, 0, 0, 0);
        } else {
            // Clears the icon so that a recycled holder from a self-operated supplier does not
            // keep showing it.
            holder.mTvSupplier.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Drops the rows left from the previous bind before inflating this supplier's commodities.
        holder.mLinearCommodity.removeAllViews();

        for (int j = 0; j < CollectionUtils.size(supplierRemark.getSupplier().getCommodityBeanList()); j++) {
            CommodityBean commodityBean = supplierRemark.getSupplier().getCommodityBeanList().get(j);

            View view = mLayoutInflater.inflate(R.layout.item_confirm_order_commodity, null);
            SubmitOrderCommodityHolder commodityHolder = new SubmitOrderCommodityHolder(view);

            if (subtotals == null) {
                subtotals = commodityHolder.bindCommodity(commodityBean);
            } else {
                // Adds each row's counted totals into the card label. For example, rows returning
                // quantities 2 and 3 with money 20.00 and 15.00 add 5 to totalNum and 35.00 to
                // totalMoney.
                SubmitOrderCodeLabel codeLabel = commodityHolder.bindCommodity(commodityBean);
                subtotals.totalMoney =
                        AppUtils.addMoney(subtotals.totalMoney, codeLabel.totalMoney);
                subtotals.totalNum += codeLabel.totalNum;
            }
            // Copies the loop index into a final variable, because a lambda cannot capture the
            // changing j.
            final int finalJ = j;
            // The gift requests are built when the row is clicked, so they reflect the commodity
            // and SKU data as it is at that moment.
            commodityHolder.mRelativeGift.setOnClickListener(v -> {
                if (giftCallback != null) {
                    List<GiftRequest> list = new ArrayList<>();
                    // The rule's itemIdList picks which of this supplier's commodities count
                    // toward the gift. When that list is empty, only the commodity whose id equals
                    // the rule's own itemId is included.
                    if (commodityBean.getGiftRuleBean() != null) {
                        GiftRuleBean giftRuleBean = commodityBean.getGiftRuleBean();
                        List<String> itemIdList = giftRuleBean.getItemIdList();

                        for (CommodityBean cb : supplierRemark.getSupplier().getCommodityBeanList()) {
                            GiftRequest request = new GiftRequest();
                            if (CollectionUtils.isEmpty(itemIdList)) {
                                if (giftRuleBean.getItemId().equals(cb.getItemId())) {
                                    request.setItemId(cb.getItemId());
                                } else {
                                    continue;
                                }
                            } else if (itemIdList.contains(cb.getItemId())) {
                                request.setItemId(cb.getItemId());
                            } else {
                                continue;
                            }
                            // Sums only status-0 SKUs. The count uses quantity × specsNumber and
                            // the money uses price × quantity. For example, quantity 2,
                            // specsNumber 6 and price 3.5 give buyNum 12 and fullMoney 7.0.
                            int totalNumByCommdity = 0;
                            double totalMoneyByCommdity = 0;
                            for (SkuSpecBean sku : cb.getSkuList()) {
                                if (sku.getStatus() == 0) {
                                    totalNumByCommdity += sku.getQuantity() * sku.getSpecsNumber();
                                    totalMoneyByCommdity += sku.getPrice() * sku.getQuantity();
                                }
                            }
                            request.setBuyNum(totalNumByCommdity);
                            request.setFullMoney(totalMoneyByCommdity);
                            list.add(request);
                        }
                    }
                    // The item id is passed only when this commodity's gift row is marked as
                    // shown; otherwise the callback receives null.
                    String giftId = null;
                    if (commodityBean.isShowGift()) {
                        giftId = commodityBean.getItemId();
                    }
                    giftCallback.callBack(commodityHolder.mRelativeGift, position, finalJ, list, giftId);
                }
            });

            holder.mLinearCommodity.addView(view);
            // After the last commodity row, a full-width divider is added, with height
            // primary_divide and colour dark_divide.
            if (j == CollectionUtils.size(supplierRemark.getSupplier().getCommodityBeanList()) - 1) {
                AppCompatImageView appCompatImageView = new AppCompatImageView(mContext);
                appCompatImageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourceUtils.getDimensionPixelSize(R.dimen.primary_divide)));
                appCompatImageView.setBackgroundColor(mContext.getResources().getColor(R.color.dark_divide));
                holder.mLinearCommodity.addView(appCompatImageView);
            }
        }

        // When freight is zero or negative, the card shows free shipping and adds nothing.
        // Otherwise the freight is added to the subtotal; for example, 8.0 adds "8.0".
        if (supplierRemark.getSupplier().getFreight() <= 0) {
            holder.mTvFreight.setText(mFreeShippingText);
        } else {
            subtotals.totalMoney = AppUtils.addMoney(subtotals.totalMoney,
                    String.valueOf(supplierRemark.getSupplier().getFreight()));
            holder.mTvFreight.setText(String.format(Locale.getDefault(),
                    mYuanWithHolder, supplierRemark.getSupplier().getFreight()));
        }

        String fullReduceName = "";
        // Names are keyed by reduceDetailId, so several items under one rule yield a single entry.
        // The money stays null when no rule matches.
        Map<String, String> names = new HashMap<>();
        String fullReduceMoney = null;
        // Every rule is checked against every commodity of the card, and a rule's money is added
        // once for each matching commodity.
        for (ReduceRuleBeanList.ReduceRuleBean bean : mReduceRuleBeans) {
            for (CommodityBean commodityBean : supplierRemark.getSupplier().getCommodityBeanList()) {
                if (TextUtils.equals(bean.getItemId(), commodityBean.getItemId())) {
                    names.put(bean.getReduceDetailId(), bean.getReduceName());
                    fullReduceMoney = AppUtils.addMoney(fullReduceMoney, String.valueOf(bean.getReduceMoney()));
                }
            }
        }
        subtotals.totalMoney = AppUtils.subtractMoney(subtotals.totalMoney, fullReduceMoney);
        // The reduction row is hidden when no rule matched, because the sum is then still empty.
        holder.mRelativeFullReduction.setVisibility(TextUtils.isEmpty(fullReduceMoney) ? View.GONE : View.VISIBLE);
        // A rule name is written only when exactly one distinct reduceDetailId matched this card.
        if (!names.isEmpty() && names.keySet().size() == 1) {
            for (String item : names.keySet()) {
                fullReduceName = names.get(item);
                holder.mTvFullDeductionName.setText(fullReduceName);
            }
        }
        holder.mTvFullDeductionDiscount.setText(String.format(Locale.getDefault(),
                "-¥ %s", fullReduceMoney));

        // The coupon row is hidden by default. It appears only when this supplier has a selected
        // coupon, or when coupons are turned off.
        holder.mRelativeCoupon.setVisibility(View.GONE);
        if (useCoupon) {
            // The labelled break leaves both loops at the first selected coupon for this supplier,
            // so at most one coupon is applied to a card.
            coupon_loop:
            for (Map.Entry<String, List<CouponBean>> supplierCoupon : couponMap.entrySet()) {
                String key = supplierCoupon.getKey();
                List<CouponBean> couponBeans = supplierCoupon.getValue();
                if (TextUtils.equals("0", key)) {
                    continue;
                }
                for (CouponBean couponBean : couponBeans) {
                    if (TextUtils.equals(key, supplierRemark.getSupplier().getSupplierId())
                            && couponBean.isSelect()) {
                        holder.mRelativeCoupon.setVisibility(View.VISIBLE);
                        setChildClickListener(holder.mRelativeCoupon, position);

                        // Type 1 shows the coupon money through the negative-price format. Type 2
                        // shows the discount with trailing zeros trimmed. Both subtract
                        // getAfterUseMoney from the subtotal. Any other type leaves the row
                        // visible with its text unchanged and subtracts nothing.
                        switch (couponBean.getPreferentialType()) {
                            case 1:
                                if (couponBean.getMinOrderMoney() == 0) {
                                    holder.mTvCouponDiscount.setText(String.format(Locale.getDefault(),
                                            mNegativePrice,
                                            couponBean.getCouponMoney()));
                                } else {
                                    holder.mTvCouponDiscount.setText(String.format(Locale.getDefault(),
                                            mNegativePrice,
                                            couponBean.getCouponMoney()));
                                }
                                subtotals.totalMoney = AppUtils.subtractMoney(
                                        subtotals.totalMoney, String.valueOf(couponBean.getAfterUseMoney()));
                                break;
                            case 2:
                                holder.mTvCouponDiscount.setText(String.format(mOrderSubmitCouponDiscount,
                                        AppUtils.formatNumberTrimZero(couponBean.getDiscount())));
                                subtotals.totalMoney = AppUtils.subtractMoney(
                                        subtotals.totalMoney, String.valueOf(couponBean.getAfterUseMoney()));
                                break;
                            default:
                                break;
                        }
                        break coupon_loop;
                    }
                }
            }
        } else {
            // With coupons off, the row shows the no-coupon text and nothing is subtracted from
            // the subtotal.
            holder.mRelativeCoupon.setVisibility(View.VISIBLE);
            holder.mTvCouponDiscount.setText(mNoUseCoupon);
        }

        // At this point the totals include rows, freight, reductions and any coupon.
        holder.mTvSubTotalNum.setText(String.valueOf(subtotals.totalNum));
        holder.mTvSubTotalPrice.setText(TextUtils.concat("¥ ", subtotals.totalMoney));

        // The remark box appears only if some SKU of some commodity has positive finalInventory.
        if (!hasAvailableStock(supplierRemark)) {
            holder.mRelativeGoodsWithMessage.setVisibility(View.GONE);
        } else {
            holder.mRelativeGoodsWithMessage.setVisibility(View.VISIBLE);

            // Caps input at 50 characters, the same 50 shown as the limit in the counter.
            holder.mEditGoodsWithMessage.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(50)});

            if (TextUtils.isEmpty(supplierRemark.getRemark())) {
                holder.mTvGoodsWithMessageCount.setText(String.format(mCountSlashFormat, 0, 50));
            } else {
                holder.mTvGoodsWithMessageCount.setText(String.format(mCountSlashFormat,
                        supplierRemark.getRemark().length(), 50));
            }

            // The old watcher must be removed first. Otherwise setText(null) on a recycled holder
            // would fire it and write an empty remark into the previous supplier's entry.
            if (holder.mRemarkWatcher != null) {
                holder.mEditGoodsWithMessage.removeTextChangedListener(holder.mRemarkWatcher);
            }
            holder.mEditGoodsWithMessage.setText(null);
            // The new watcher captures this card's supplierRemark, so typed text is saved to the
            // right supplier.
            holder.mRemarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    holder.mTvGoodsWithMessageCount.setText(String.format(mCountSlashFormat,
                            s.length(), 50));
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Storing the text in the model keeps it across rebinds and makes it readable
                    // through getSupplierOrders.
                    supplierRemark.setRemark(s.toString());
                }
            };
            holder.mEditGoodsWithMessage.addTextChangedListener(holder.mRemarkWatcher);

            // Restoring after the watcher is attached lets it update the counter; it also writes
            // the same text back to the model.
            if (!TextUtils.isEmpty(supplierRemark.getRemark())) {
                holder.mEditGoodsWithMessage.setText(supplierRemark.getRemark());
            }
        }
    }

    /**
     * Returns true at the first SKU with positive finalInventory, and false when there are no
     * commodities or SKUs.
     */
    private boolean hasAvailableStock(SubmitOrderSupplierRemark supplierRemark) {
        for (CommodityBean commodityBean : supplierRemark.getSupplier().getCommodityBeanList()) {
            for (SkuSpecBean skuSpecBean : commodityBean.getSkuList()) {
                if (skuSpecBean.getFinalInventory() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list, so setting null simply shows no cards.
        return supplierOrders != null && !supplierOrders.isEmpty() ? supplierOrders.size() : 0;
    }


    @Override
    public void onBindViewHolder(OrderCommodityViewHolder holder, int position) {
        bindSupplierView((OrderCommodityViewHolder)holder, position);
    }

    @Override
    public OrderCommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderCommodityViewHolder(parent, viewType);
    }

    /**
     * The annotated fields are filled by the generated ViewBinding class.
     */
    class OrderCommodityViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_supplier)
        AppCompatTextView mTvSupplier;
        @BindView(R.id.linear_commodity)
        LinearLayout mLinearCommodity;
        @BindView(R.id.tv_goods_with_message_title)
        AppCompatTextView mTvGoodsWithMessageTitle;
        @BindView(R.id.edit_goods_with_message)
        AppCompatEditText mEditGoodsWithMessage;
        @BindView(R.id.tv_goods_with_message_count)
        AppCompatTextView mTvGoodsWithMessageCount;
        @BindView(R.id.relative_goods_with_message)
        RelativeLayout mRelativeGoodsWithMessage;
        @BindView(R.id.tv_full_deduction_discount)
        AppCompatTextView mTvFullDeductionDiscount;
        @BindView(R.id.tv_full_deduction_name)
        AppCompatTextView mTvFullDeductionName;
        @BindView(R.id.relative_full_reduction)
        RelativeLayout mRelativeFullReduction;
        @BindView(R.id.tv_coupon_discount)
        AppCompatTextView mTvCouponDiscount;
        @BindView(R.id.relative_coupon)
        RelativeLayout mRelativeCoupon;
        @BindView(R.id.tv_freight)
        AppCompatTextView mTvFreight;
        @BindView(R.id.tv_sub_total_num)
        AppCompatTextView mTvSubTotalNum;
        @BindView(R.id.tv_sub_total_price)
        AppCompatTextView mTvSubTotalPrice;

        /**
         * Remembers the watcher attached by the last bind, so the next bind can detach it before
         * reusing the field.
         */
        TextWatcher mRemarkWatcher;

        OrderCommodityViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setGiftCallback(GiftSelectCallback giftCallback) {
        this.giftCallback = giftCallback;
    }

    /**
     * For each supplier order, this finds a commodity whose item id matches and updates its gift
     * state. An empty gift list clears the combined title and marks no gift chosen. Otherwise the
     * title lists every chosen gift; for example, A with chooseNum 2 and B with 1 give "A X2; B
     * X1; ". The matched commodity must have a gift rule, since its title is set directly.
     */
    public void applyGiftSelection(List<SupplierGifts> giftList, String itemId) {
        for (SubmitOrderSupplierRemark order : supplierOrders) {
            for (CommodityBean commodityBean : order.getSupplier().getCommodityBeanList()) {
                if (TextUtils.equals(commodityBean.getItemId(), itemId)) {
                    GiftRuleBean giftRuleBean = commodityBean.getGiftRuleBean();
                    StringBuilder stringBuilder = new StringBuilder();
                    if (CollectionUtils.isEmpty(giftList)) {
                        giftRuleBean.setComplexGiftTitle(null);
                        commodityBean.setChooseGift(false);
                    } else {
                        for (SupplierGifts gift : giftList) {
                            List<GiftListBean.ItemGiftVOBean> itemGiftVOBeans = gift.getGiftList();
                            for (int i = 0; i < itemGiftVOBeans.size(); i++) {
                                GiftListBean.ItemGiftVOBean giftBean = itemGiftVOBeans.get(i);
                                stringBuilder.append(giftBean.getItemName()).append(" X")
                                        .append(giftBean.getChooseNum()).append("; ");
                            }
                        }
                        giftRuleBean.setComplexGiftTitle(stringBuilder.toString());
                        // The gift counts as chosen only if some inner gift list added text. If
                        // every inner list is empty, the title stays empty and the flag is false.
                        commodityBean.setChooseGift(!TextUtils.isEmpty(stringBuilder));
                    }
                    // Marks the gift row as shown for the matched commodity, so the next bind
                    // displays it and the click callback passes its item id.
                    commodityBean.setShowGift(true);
                    notifyDataSetChanged();
                    // This break leaves only the commodity loop. The same item id under a later
                    // supplier is also updated, and the adapter redraws again for it.
                    break;
                }
            }

        }
    }

}
