/*
 * Binds a list of refund entries to rows of the item_after_sale layout in a RecyclerView list.
 * Resource strings and colours are read once, when the adapter is built, and each bind only
 * formats them. The owner passes the list in through setAfterSaleOrderEntities. getItemCount reads
 * the list's size, and bindViewHolder fills a row from the entry at the same position, taking the
 * status text and bottom buttons from the entry's afterStatus. Taps on the goods area and on both
 * buttons are registered through setChildClickListener with the row position, so the owner can
 * tell which entry and which control was hit.
 */
package com.galnebex.purchase.mall.service.list;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galnebex.common.util.DateUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.RefundListBean;
import com.galnebex.purchase.mall.GlideApp;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AfterSaleListAdapter extends BaseDelegateAdapter<BaseViewHolder> {

    /**
     * The pattern gives minute precision with no seconds, for example hour 9 and minute 5 show as
     * 09:05.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * These initializers run after super(context) returns, which is why mContext is already usable
     * here. Each string is a template that String.format fills in bindViewHolder.
     */
    private String applyTimeFormat = mContext.getResources().getString(R.string.apply_time_with_colon_holder);
    private String mRefundIng = mContext.getResources().getString(R.string.refund_ing);
    private String mRefundSuccess = mContext.getResources().getString(R.string.refund_success);
    private String mRefundFailed = mContext.getResources().getString(R.string.refund_failed);
    private String refundCancel = mContext.getResources().getString(R.string.refund_cancel);
    private String mYuanWithHolder = mContext.getResources().getString(R.string.yuan_with_holder);
    private String mFreightWithHolder = mContext.getResources().getString(R.string.contain_freight_with_holder);
    private String mSpecWithColonHolder = mContext.getResources().getString(R.string.spec_with_colon_holder);
    private String mCountWithHolder = mContext.getResources().getString(R.string.count_with_holder);
    private String mRevokeApply = mContext.getResources().getString(R.string.revoke_apply);
    private String closeApplication = mContext.getResources().getString(R.string.close_application);
    private String mDeliverGoods = mContext.getResources().getString(R.string.deliver_goods);
    private String mMoneyGo= mContext.getResources().getString(R.string.money_go);
    private String mModifyApply = mContext.getResources().getString(R.string.modify_apply);

    /**
     * The two colours pair with the gray and primary frame drawables, so a button's text colour
     * matches its border.
     */
    @ColorInt
    private int mColorPrimaryGray = mContext.getResources().getColor(R.color.primary_gray);
    @ColorInt
    private int mColorPrimary = mContext.getResources().getColor(R.color.primary);


    /**
     * Held by reference and not copied, so changes the owner makes to this list show on the next
     * count or bind. It is null until a list is set.
     */
    private List<RefundListBean.ListEntity> entities;

    /**
     * The cast holds because onCreateViewHolder returns newViewHolder, which only builds
     * AfterSaleViewHolder rows.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindViewHolder((AfterSaleViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public AfterSaleListAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the same list instance that was set, or null if none was.
     */
    public List<RefundListBean.ListEntity> getAfterSaleOrderList() {
        return entities;
    }

    /**
     * Only stores the list and returns this for chaining; it sends no change notice, so the caller
     * must refresh the adapter.
     */
    public AfterSaleListAdapter setAfterSaleOrderEntities(List<RefundListBean.ListEntity> entities) {
        this.entities = entities;
        return this;
    }

    /**
     * viewType is ignored and every row uses item_after_sale. Inflating with attachToRoot false
     * leaves attaching the row to RecyclerView.
     */
    public AfterSaleViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new AfterSaleViewHolder(mLayoutInflater.inflate(R.layout.item_after_sale, parent, false));
    }

    /**
     * The click listeners are set first and carry the position, so they are set again on every
     * bind of a recycled row.
     */
    public void bindViewHolder(AfterSaleViewHolder holder, int position) {
        setChildClickListener(holder.mLinearGoodsItem, position);
        setChildClickListener(holder.mBtnFirst, position);
        setChildClickListener(holder.mBtnSecond, position);

        // Needs a non-null list and a position within its size; getItemCount keeps RecyclerView
        // positions in that range.
        RefundListBean.ListEntity entity = entities.get(position);
        // The created timestamp is formatted with dateFormat and then placed into the localized
        // apply-time template.
        holder.mTvApplyTime.setText(String.format(applyTimeFormat, DateUtils.formatDate(entity.getCreated(), dateFormat)));

        // afterStatus picks the status label and the bottom buttons. For example, 2 shows the
        // refunding label with a gray revoke button first and a primary deliver-goods button
        // second. Values 1 and 3 look the same. Values outside 1 to 7 change none of these views.
        switch (entity.getAfterStatus()) {
            case 1:
                holder.mTvAfterSaleStatus.setText(mRefundIng);
                holder.mLinearBottom.setVisibility(View.VISIBLE);
                holder.mBtnFirst.setVisibility(View.GONE);
                holder.mBtnSecond.setVisibility(View.VISIBLE);
                holder.mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_gray_corner_frame);
                holder.mBtnSecond.setTextColor(mColorPrimaryGray);
                holder.mBtnSecond.setText(mRevokeApply);
                break;
            case 2:
                holder.mTvAfterSaleStatus.setText(mRefundIng);
                holder.mLinearBottom.setVisibility(View.VISIBLE);
                holder.mBtnFirst.setVisibility(View.VISIBLE);
                holder.mBtnSecond.setVisibility(View.VISIBLE);
                holder.mBtnFirst.setBackgroundResource(R.drawable.base_button_primary_gray_corner_frame);
                holder.mBtnFirst.setTextColor(mColorPrimaryGray);
                holder.mBtnFirst.setText(mRevokeApply);
                holder.mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_corner_frame);
                holder.mBtnSecond.setTextColor(mColorPrimary);
                holder.mBtnSecond.setText(mDeliverGoods);
                break;
            case 3:
                holder.mTvAfterSaleStatus.setText(mRefundIng);
                holder.mLinearBottom.setVisibility(View.VISIBLE);
                holder.mBtnFirst.setVisibility(View.GONE);
                holder.mBtnSecond.setVisibility(View.VISIBLE);
                holder.mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_gray_corner_frame);
                holder.mBtnSecond.setTextColor(mColorPrimaryGray);
                holder.mBtnSecond.setText(mRevokeApply);
                break;
            // Status 4 shows the success label and one primary button with the money-go text.
            case 4:
                holder.mTvAfterSaleStatus.setText(mRefundSuccess);
                holder.mLinearBottom.setVisibility(View.VISIBLE);
                holder.mBtnFirst.setVisibility(View.GONE);
                holder.mBtnSecond.setVisibility(View.VISIBLE);
                holder.mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_corner_frame);
                holder.mBtnSecond.setTextColor(mColorPrimary);
                holder.mBtnSecond.setText(mMoneyGo);
                break;
            // Status 5 shows the failed label, a gray revoke button and a primary modify-apply
            // button.
            case 5:
                holder.mTvAfterSaleStatus.setText(mRefundFailed);
                holder.mLinearBottom.setVisibility(View.VISIBLE);
                holder.mBtnFirst.setVisibility(View.VISIBLE);
                holder.mBtnSecond.setVisibility(View.VISIBLE);
                holder.mBtnFirst.setBackgroundResource(R.drawable.base_button_primary_gray_corner_frame);
                holder.mBtnFirst.setTextColor(mColorPrimaryGray);
                holder.mBtnFirst.setText(mRevokeApply);
                holder.mBtnSecond.setBackgroundResource(R.drawable.base_button_primary_corner_frame);
                holder.mBtnSecond.setTextColor(mColorPrimary);
                holder.mBtnSecond.setText(mModifyApply);
                break;
            // Statuses 6 and 7 show the cancel label and hide the whole bottom bar, so both
            // buttons disappear with it whatever visibility they were left with.
            case 6:
                holder.mTvAfterSaleStatus.setText(refundCancel);
                holder.mLinearBottom.setVisibility(View.GONE);
                break;
            case 7:
                holder.mTvAfterSaleStatus.setText(refundCancel);
                holder.mLinearBottom.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Loads the item image into the goods view, cropped to fill it.
        GlideApp.with(mContext)
                .load(entity.getItemImg())
                .centerCrop()
                .into(holder.mIvGoods);
        holder.mTvGoodsTitle.setText(entity.getItemName());
        // The unit price, the received price and the freight each fill a template, so currency and
        // wording come from resources.
        holder.mTvPrice.setText(String.format(mYuanWithHolder, entity.getPrice()));
        holder.mTvSpec.setText(String.format(mSpecWithColonHolder, entity.getSpecsMsg()));
        holder.mTvCount.setText(String.format(mCountWithHolder, entity.getQuantity()));
        // The per-item refund label is always hidden on this list.
        holder.mTvRefundStatus.setVisibility(View.GONE);
        holder.mTvOrderPrice.setText(String.format(mYuanWithHolder, entity.getReceivedPrice()));
        holder.mTvOrderFreight.setText(String.format(mFreightWithHolder, entity.getFreight()));
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so no bind runs before a list is set.
        return entities != null && !entities.isEmpty() ? entities.size() : 0;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    /**
     * The holder is a non-static inner class, so each instance keeps a reference to its adapter.
     * Its fields stay null until the matching view binding fills them from the inflated row by id.
     */
    class AfterSaleViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_apply_time)
        AppCompatTextView mTvApplyTime;
        @BindView(R.id.tv_after_sale_status)
        AppCompatTextView mTvAfterSaleStatus;
        @BindView(R.id.tv_total_title)
        AppCompatTextView mTvTotalTitle;
        @BindView(R.id.tv_order_price)
        AppCompatTextView mTvOrderPrice;
        @BindView(R.id.tv_order_freight)
        AppCompatTextView mTvOrderFreight;
        @BindView(R.id.btn_first)
        AppCompatTextView mBtnFirst;
        @BindView(R.id.btn_second)
        AppCompatTextView mBtnSecond;
        @BindView(R.id.linear_bottom)
        LinearLayout mLinearBottom;
        @BindView(R.id.linear_goods_item)
        LinearLayout mLinearGoodsItem;
        @BindView(R.id.iv_goods)
        AppCompatImageView mIvGoods;
        @BindView(R.id.tv_goods_title)
        AppCompatTextView mTvGoodsTitle;
        @BindView(R.id.tv_price)
        AppCompatTextView mTvPrice;
        @BindView(R.id.tv_spec)
        AppCompatTextView mTvSpec;
        @BindView(R.id.tv_count)
        AppCompatTextView mTvCount;
        @BindView(R.id.tv_production_date)
        AppCompatTextView mTvProductionDate;
        @BindView(R.id.tv_refund_status)
        AppCompatTextView mTvRefundStatus;

        public AfterSaleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
