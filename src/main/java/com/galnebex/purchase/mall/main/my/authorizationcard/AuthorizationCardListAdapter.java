/*
 * Renders authorization cards as RecyclerView rows. Each bind reads the card at its position and
 * registers item and child click listeners for the fragment to consume. It then picks between two
 * states. An active card (isStop 0) shows the recharge and purchase buttons and loads its
 * background from the card image. Any other card hides them and uses a fixed failure drawable. The
 * holder keeps its pending Glide background target, so a recycled row can cancel it before
 * rebinding.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseListAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.AuthorizationCardListBean;
import com.galnebex.purchase.mall.GlideApp;

import java.util.List;

/**
 * Item点击监听
 * <p>
 * 子View:
 * {@link AuthorizationCardListAdapter.ViewHolder#mTvToRecharge} 点击事件
 * {@link AuthorizationCardListAdapter.ViewHolder#mTvGoPurchase} 点击事件
 *
 * @see #addChildClickConsumer
 * @see #addItemClickConsumer
 */
public class AuthorizationCardListAdapter extends BaseListAdapter<AuthorizationCardListBean.AuthorizationCardBean, AuthorizationCardListAdapter.ViewHolder> {

    /**
     * Passes the context and the starting list to the base class; onBindViewHolder reads rows back
     * through getData().
     */
    public AuthorizationCardListAdapter(Context context, @NonNull List<AuthorizationCardListBean.AuthorizationCardBean> items) {
        super(context, items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_authorization_card_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AuthorizationCardListBean.AuthorizationCardBean item = getData().get(position);

        // Registered on every bind because a recycled holder now stands for a different position.
        setItemClickListener(holder.itemView, position);

        // Drop any background load still pending for this recycled holder.
        GlideApp.with(mContext).clear(holder.mBgTarget);
        // Reset so a stopped card never keeps a target left from an earlier active card on this
        // holder.
        holder.mBgTarget = null;
        //判断授权卡的状态
        if (item.getIsStop() == 0) {
            // Any isStop other than 0, for example 1, goes to the else branch instead.
            holder.mTvToRecharge.setVisibility(View.VISIBLE);
            holder.mTvGoPurchase.setVisibility(View.VISIBLE);
            holder.mIvLine.setVisibility(View.VISIBLE);
            // Child listeners are only set for active cards; for stopped cards the buttons are
            // GONE and cannot be tapped.
            setChildClickListener(holder.mTvToRecharge, position);
            setChildClickListener(holder.mTvGoPurchase, position);
            //设置背景
            holder.mBgTarget = GlideApp.with(mContext)
                    .load(item.getImg())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Runs asynchronously. If the holder is rebound first, the clear at
                            // the top of the next bind cancels this load, so an old image cannot
                            // land on a new row.
                            holder.mRelativeBg.setBackground(resource);
                        }
                    });
        } else {
            holder.mTvToRecharge.setVisibility(View.GONE);
            holder.mTvGoPurchase.setVisibility(View.GONE);
            holder.mIvLine.setVisibility(View.GONE);
            // Set synchronously, replacing any background a previous active bind left on this
            // recycled row.
            holder.mRelativeBg.setBackground(mContext.getResources().getDrawable(R.drawable.icon_authorization_card_fail));
        }

        // The brand head loads in both states; because it loads into an ImageView, Glide cancels
        // the earlier request for that view by itself.
        GlideApp.with(mContext)
                .load(item.getBrandsImg())
                .circleCrop()
                .into(holder.mIvBrandHead);
        holder.mTvBrand.setText(item.getName());
        holder.mTvBalance.setText(item.getCardMoney());


    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // No vlayout helper is supplied; the fragment lays this list out with a
        // LinearLayoutManager.
        return null;
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_brand_head)
        AppCompatImageView mIvBrandHead;
        @BindView(R.id.tv_brand)
        AppCompatTextView mTvBrand;
        @BindView(R.id.tv_balance)
        AppCompatTextView mTvBalance;
        @BindView(R.id.tv_to_recharge)
        AppCompatTextView mTvToRecharge;
        @BindView(R.id.tv_go_purchase)
        AppCompatTextView mTvGoPurchase;
        @BindView(R.id.relative_bg)
        RelativeLayout mRelativeBg;
        @BindView(R.id.iv_line)
        AppCompatImageView mIvLine;
        /**
         * Not a bound view. It holds the current background load so the next bind can clear it,
         * and is null for stopped cards.
         */
        SimpleTarget<Drawable> mBgTarget;


        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
