/*
 * Shows every usable authorization card of the order inside one RecyclerView item. setCards swaps
 * the list and the top-margin flag and asks for a rebind, and onCreateLayoutHelper turns the flag
 * into vlayout margins. Each bind then rebuilds all card rows inside a single vertical
 * LinearLayout. Every row shows a card name and either a formatted balance or a placeholder text,
 * and passes its list index to the base class click handling.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDelegateAdapter;
import com.galnebex.purchase.base.BaseViewHolder;
import com.galnebex.purchase.data.bean.CanUseAuthorizationCardListBean;
import com.galnebex.purchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @描述：授权卡列表的 adapter，所有卡放在同一个条目中
 */
public class AuthorizationCardAdapter extends BaseDelegateAdapter {


    /**
     * Starts as an empty list, so a bind before setCards draws an empty container instead of
     * failing. setCards replaces this reference without copying.
     */
    private List<CanUseAuthorizationCardListBean.ListBean> cardList = new ArrayList<>();

    private boolean hideTopMargin;
    /**
     * The format string is read once, at construction, and receives the card money as its only
     * argument.
     */
    private String balanceFormat = ResourceUtils.getString(R.string.canuse_auth_balance);

    public AuthorizationCardAdapter(Context context) {
        super(context);
    }

    public List<CanUseAuthorizationCardListBean.ListBean> getData() {
        return cardList;
    }

    public void setCards(List<CanUseAuthorizationCardListBean.ListBean> cardList, boolean hideTopMargin) {
        this.cardList = cardList;
        this.hideTopMargin = hideTopMargin;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always one item, even when the card list is empty, because all cards share one container
        // view.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        // The flag is read only here, when the layout helper is built, so it affects the top
        // margin only of a helper created after setCards.
        if (!hideTopMargin) {
            layoutHelper.setMarginTop(AppUtils.getPrimaryMarginSize());
        }
        layoutHelper.setMarginBottom(AppUtils.getPrimaryMarginSize());
        return layoutHelper;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createCardViewHolder(parent, position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCardViews((BaseViewHolder) holder, position);
    }

    public BaseViewHolder createCardViewHolder(ViewGroup parent, int position) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return new BaseViewHolder(linearLayout);
    }


    public void bindCardViews(BaseViewHolder holder, int position) {
        if (holder.itemView instanceof LinearLayout) {

            LinearLayout itemView = (LinearLayout) holder.itemView;
            // Rows are rebuilt from scratch on every bind; without clearing, a rebind would add a
            // second copy of each card.
            itemView.removeAllViews();

            for (int i = 0; i < cardList.size(); i++) {

                CanUseAuthorizationCardListBean.ListBean cardBean = cardList.get(i);

                View view = mLayoutInflater.inflate(R.layout.item_order_authorization_card, null);
                AppCompatTextView cardNameTv = (AppCompatTextView) view.findViewById(R.id.tv_authorization_card_name);
                AppCompatTextView cardBalanceTv = (AppCompatTextView) view.findViewById(R.id.tv_canuse_amount);

                cardNameTv.setText(cardBean.getName());

                // A card flagged showSelectNone shows its own no-selection text in place of the
                // formatted balance.
                cardBalanceTv.setText(cardBean.isShowSelectNone() ? cardBean.getNoSelectContent() : String.format(Locale.getDefault(), balanceFormat, cardBean.getCardMoney()));

                // Every row after the first gets an extra top margin on its balance text, so
                // stacked cards are spaced apart; the first row keeps the layout default.
                if (i != 0) {
                    //每个卡余额的父控件
                    RelativeLayout authCardLayout = (RelativeLayout) view.findViewById(R.id.relative_authorization_card);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardBalanceTv.getLayoutParams();
                    layoutParams.topMargin = AppUtils.getPrimaryDivideSize();
                    cardBalanceTv.setLayoutParams(layoutParams);
                }

                // The row's index in cardList is what the base click handling receives.
                setItemClickListener(view, i);

                itemView.addView(view);
            }

        }
    }


}
