package com.galnebex.purchase.mall.main.my.message;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.galnebex.common.util.DateUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.common.widget.badge.BadgeView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.MessageBean;
import com.galnebex.purchase.mall.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists messages with a read badge, a category title and either a goods image or a colored icon.
 */
public final class MessageAdapter extends BaseDelegateAdapter<MessageAdapter.MessageViewHolder> {
    @ColorInt
    private int couponColor;
    @ColorInt
    private int systemColor;
    @ColorInt
    private int mColorPrimary;
    private String mOrderMessage;
    private String mRefundNotification;
    private String mCouponMessage;
    private String mSystemAnnouncement;

    /**
     * One BadgeView is shared by every row.
     */
    private BadgeView badgeView = new BadgeView();

    private List<MessageBean.ListEntity> messages = new ArrayList<>();

    /**
     * Colors and titles are read once here rather than on every bind.
     */
    MessageAdapter(Context context) {
        super(context);
        // The badge radius is 4 dp, converted to pixels.
        badgeView.setRadius(ResourceUtils.dpToPx(4.0F));
        couponColor = mContext.getResources().getColor(R.color.message_coupon_green);
        systemColor = mContext.getResources().getColor(R.color.message_system_blue);
        mColorPrimary = mContext.getResources().getColor(R.color.primary);

        mOrderMessage = mContext.getResources().getString(R.string.order_message);
        mRefundNotification = mContext.getResources().getString(R.string.refund_notification);
        mCouponMessage = mContext.getResources().getString(R.string.coupon_message);
        mSystemAnnouncement = mContext.getResources().getString(R.string.system_announcement);
    }

    public List<MessageBean.ListEntity> getMessages() {
        return messages;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row; null is allowed and
     * shows no rows.
     */
    public void setMessages(List<MessageBean.ListEntity> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(mLayoutInflater.inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // The click position is the adapter position at bind time.
        setItemClickListener(holder.itemView, position);

        MessageBean.ListEntity message = messages.get(position);
        holder.mBadgeLayout.setBadgeView(badgeView);
        holder.mBadgeLayout.setPrimaryColor(mColorPrimary);
        // The badge shows only when getHasReaded is 0; any other value counts as read.
        holder.mBadgeLayout.setEnableBadge(message.getHasReaded() == 0);

        holder.mTvContent.setText(message.getContent());
        holder.mTvTime.setText(DateUtils.formatTime(message.getCreated()));

        // Category 1 is an order, 2 a refund, 3 a coupon and 4 a system notice. Every branch sets
        // both visibilities and the title because rows are recycled and would keep a previous
        // row's state.
        switch (message.getCategoryId()) {
            case 1:
                holder.mTvTitle.setText(mOrderMessage);
                holder.mRelativePhotoBg.setVisibility(View.GONE);
                holder.mIvPhotoGoods.setVisibility(View.VISIBLE);
                GlideApp.with(mContext).load(message.getImgUrl()).centerCrop().into(holder.mIvPhotoGoods);
                break;
            case 2:
                holder.mTvTitle.setText(mRefundNotification);
                holder.mRelativePhotoBg.setVisibility(View.GONE);
                holder.mIvPhotoGoods.setVisibility(View.VISIBLE);
                GlideApp.with(mContext).load(message.getImgUrl()).centerCrop().into(holder.mIvPhotoGoods);
                break;
            case 3:
                holder.mTvTitle.setText(mCouponMessage);
                holder.mRelativePhotoBg.setVisibility(View.VISIBLE);
                holder.mIvPhotoGoods.setVisibility(View.GONE);
                // Coupon and system rows show a colored block with an icon instead of a loaded
                // image.
                holder.mRelativePhotoBg.setBackgroundColor(couponColor);
                holder.mIvPhotoIcon.setBackgroundResource(R.drawable.icon_coupon_light);
                break;
            case 4:
                holder.mTvTitle.setText(mSystemAnnouncement);
                holder.mRelativePhotoBg.setVisibility(View.VISIBLE);
                holder.mIvPhotoGoods.setVisibility(View.GONE);
                holder.mRelativePhotoBg.setBackgroundColor(systemColor);
                holder.mIvPhotoIcon.setBackgroundResource(R.drawable.icon_system_message);
                break;
            default:
                // Unknown categories clear the title so a recycled row keeps no old title, and
                // they show the image like orders.
                holder.mTvTitle.setText("");
                holder.mRelativePhotoBg.setVisibility(View.GONE);
                holder.mIvPhotoGoods.setVisibility(View.VISIBLE);
                GlideApp.with(mContext).load(message.getImgUrl()).centerCrop().into(holder.mIvPhotoGoods);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Gives 0 for a null or empty list.
        return messages == null || messages.isEmpty() ? 0 : messages.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    class MessageViewHolder extends BaseViewHolder {
        @BindView(R.id.relative_photo_bg)
        RelativeLayout mRelativePhotoBg;
        @BindView(R.id.iv_photo_icon)
        AppCompatImageView mIvPhotoIcon;
        @BindView(R.id.iv_photo_goods)
        AppCompatImageView mIvPhotoGoods;
        @BindView(R.id.tv_title)
        AppCompatTextView mTvTitle;
        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.badgeLayout)
        BadgeLayout mBadgeLayout;

        MessageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
