/*
 * Shows one row per supplier in a RecyclerView, each with the supplier name and a rebuilt list of
 * gift rows. Each bind clears the supplier's container and inflates a fresh row for every gift, so
 * no row keeps old listeners. mType chooses between an editable mode with a checkbox and counter
 * and a read-only mode. Counter clicks go to an outside OnCountChangeListener along with the
 * supplier and gift index, while checkbox changes edit the gift bean directly and rebind the whole
 * list.
 */
package com.galnebex.purchase.mall.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseListAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.GiftListBean;
import com.galnebex.purchase.data.model.SupplierGifts;
import com.galnebex.purchase.mall.GlideApp;

import java.util.List;

/**
 * 赠品规则列表
 */
public class GiftRuleAdapter extends BaseListAdapter {

    /**
     * Set through setType. Only the value 1 turns on the editable controls; the default 0 gives
     * the read-only rows.
     */
    private int mType;
    /**
     * May be null, in which case add, sub and count clicks do nothing.
     */
    private OnCountChangeListener countChangeListener;

    public GiftRuleAdapter(Context context, @NonNull List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @SuppressLint("InflateParams")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRule((ViewHolder) holder, position);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_gift_rule, parent, false));
    }

    @SuppressLint("InflateParams")
    public void bindRule(ViewHolder holder, int position) {

        // The data list must hold SupplierGifts, or this cast throws ClassCastException.
        SupplierGifts supplierGifts = (SupplierGifts) getData().get(position);
        holder.mTvGiftRule.setText(supplierGifts.getSupplierName());
        // Clearing first stops gift rows from piling up when a recycled holder is bound again.
        holder.mLayoutCommodity.removeAllViews();
        for (int i = 0; i < supplierGifts.getGiftList().size(); i++) {
            GiftListBean.ItemGiftVOBean itemGiftVOBean = (GiftListBean.ItemGiftVOBean) supplierGifts.getGiftList()
                                                                                                    .get(i);
            View view = mLayoutInflater.inflate(R.layout.item_gift_rule_commodity, null);
            GiftRuleCommodityViewHolder giftRuleCommodityViewHolder = new GiftRuleCommodityViewHolder(view);
            // 类型 1 显示勾选框和数量控件，其余类型只显示规格数量
            if (mType == 1) {
                giftRuleCommodityViewHolder.mBtnStatusSpec.setVisibility(View.VISIBLE);
                giftRuleCommodityViewHolder.mTvSpecNum.setVisibility(View.GONE);
                giftRuleCommodityViewHolder.mLayoutCount.setVisibility(View.VISIBLE);
            } else {
                giftRuleCommodityViewHolder.mBtnStatusSpec.setVisibility(View.GONE);
                giftRuleCommodityViewHolder.mTvSpecNum.setVisibility(View.VISIBLE);
                giftRuleCommodityViewHolder.mLayoutCount.setVisibility(View.GONE);
            }
            // Copied to a final local so each lambda keeps its own gift index.
            final int childPosition = i;
            giftRuleCommodityViewHolder.mBtnAdd.setOnClickListener(v -> onAddClicked
                    (giftRuleCommodityViewHolder, position, childPosition, v));
            giftRuleCommodityViewHolder.mBtnSub.setOnClickListener(v -> onSubClicked
                    (giftRuleCommodityViewHolder, position, childPosition, v));
            giftRuleCommodityViewHolder.mTextCount.setOnClickListener(v -> onCountClicked
                    (giftRuleCommodityViewHolder, position, childPosition, v));

            // With chooseNum 0 the sub button is disabled and produces no clicks.
            giftRuleCommodityViewHolder.mBtnSub.setEnabled(
                                                         itemGiftVOBean.getChooseNum() > 0);
            giftRuleCommodityViewHolder.mTextCount.setText(String.valueOf(itemGiftVOBean
                                                                                  .getChooseNum()));
            // Shows as checked only when the gift is selected, chooseNum is above zero and
            // inventory is above zero. For example, a selected gift with chooseNum 2 and inventory
            // 0 shows unchecked, disabled and shaded.
            giftRuleCommodityViewHolder.mBtnStatusSpec.setChecked(
                                                                         itemGiftVOBean.isSelected() &&
                                                                                 itemGiftVOBean.getChooseNum() >
                                                                                         0
                                                                                 &&
                                                                                 itemGiftVOBean
                                                                                         .getItemInventory()
                                                                                         > 0);
            giftRuleCommodityViewHolder.mBtnStatusSpec.setEnabled(
                                                                         itemGiftVOBean.getItemInventory()
                                                                                 > 0);
            // The listener is attached after setChecked, so setting the starting state does not
            // call onSelectionChanged and set off another full rebind.
            giftRuleCommodityViewHolder.mBtnStatusSpec.setOnCheckedChangeListener((buttonView, isChecked)
                                                                                          ->
                                                                                          onSelectionChanged(itemGiftVOBean,
                                                                                                             buttonView,
                                                                                                             isChecked));

            GlideApp.with(mContext)
                    .load(itemGiftVOBean.getMainImg())
                    .into(giftRuleCommodityViewHolder.mImageview);
            // A shade covers the image when inventory is zero or negative.
            giftRuleCommodityViewHolder.mImageviewShadow.setVisibility(itemGiftVOBean
                                                                                       .getItemInventory()
                                                                                       <= 0 ? View
                    .VISIBLE : View.GONE);
            giftRuleCommodityViewHolder.mTvName.setText(itemGiftVOBean.getItemName());
            giftRuleCommodityViewHolder.mTvCommoditySpec.setText(itemGiftVOBean.getSkuNameCommon());
            holder.mLayoutCommodity.addView(view);
        }
    }

    /**
     * Passes the holder's own add button, so the listener can tell which of the three controls
     * fired by comparing views.
     */
    private void onAddClicked(GiftRuleCommodityViewHolder holder, int groupPosition, int childPosition, View clickView) {
        if (countChangeListener != null)
            countChangeListener.callback(holder.mBtnAdd, groupPosition, childPosition);
    }

    private void onSubClicked(GiftRuleCommodityViewHolder holder, int groupPosition, int childPosition, View clickView) {
        if (countChangeListener != null)
            countChangeListener.callback(holder.mBtnSub, groupPosition, childPosition);
    }

    private void onCountClicked(GiftRuleCommodityViewHolder holder, int groupPosition, int childPosition,
                                View clickView) {

        if (countChangeListener != null)
            countChangeListener.callback(holder.mTextCount, groupPosition, childPosition);
    }

    /**
     * Checking a gift whose chooseNum is 0 raises it to 1, so a newly selected gift counts at
     * least one; unchecking leaves the count as it is. notifyDataSetChanged then rebinds every
     * row.
     */
    private void onSelectionChanged(GiftListBean.ItemGiftVOBean itemGiftVOBean, CompoundButton buttonView, boolean isChecked) {
        if (itemGiftVOBean.getChooseNum() == 0 && isChecked)
            itemGiftVOBean.setChooseNum(1);
        itemGiftVOBean.setSelected(isChecked);
        notifyDataSetChanged();
    }

    public void setOnCountChangeListener(OnCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    /**
     * Returns this so the call can be chained after the constructor. Call it before binding,
     * because mType is read only while rows are bound.
     */
    public GiftRuleAdapter setType(int type) {
        mType = type;
        return this;
    }

    /**
     * Holder for one supplier row; GiftRuleAdapter$ViewHolder_ViewBinding fills its fields.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_gift_rule)
        AppCompatTextView mTvGiftRule;
        @BindView(R.id.layout_commodity)
        LinearLayout      mLayoutCommodity;

        ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    /**
     * groupPosition is the supplier's index in the data list and childPosition is the gift's index
     * in that supplier's gift list. view is the add button, the sub button or the count text.
     */
    public interface OnCountChangeListener {
        void callback(View view, int groupPosition, int childPosition);
    }

}
