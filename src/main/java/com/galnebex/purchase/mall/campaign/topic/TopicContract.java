/*
 * Defines the view and presenter sides of the topic screen. The presenter loads a topic by id and
 * handles add-to-cart, spec selection and badge clicks. It answers through the view, which shows
 * the topic, the commodity dialog, the cart count and the fly-to-cart animation.
 */
package com.galnebex.purchase.mall.campaign.topic;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.TopicBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;

import java.util.List;

interface TopicContract {
    interface TopicView extends BaseView {
        void showTopic(List<Parcelable> parcelables, TopicBean topic);

        /**
         * position may be null. The fragment hands it back unchanged to addCartFromDialog once the
         * dialog is confirmed.
         */
        void showCommodityDialog(CommoditySelection selection, int mode, Integer position);

        void showCartCount(CartCountBean bean);
        void flyToCart(int position);
    }


    interface TopicPresenter extends Presenter<TopicView> {
        void loadTopic(String topicId);

        void addItemToCart(TopicBean.SecTopicBean.TopicItemBean item);

        void addCartFromDialog(@Nullable CommodityDetailDialogFragment.SelectionResult result, int num, Integer position);

        /**
         * The fragment reads this when it fills the commodity dialog, so it should hold the detail
         * for the item whose dialog is being shown.
         */
        CommodityDetailBean getCommodityDetail();

        void onBadgeClick();
        void selectItemSpec(String itemId, Integer position);
    }

}
