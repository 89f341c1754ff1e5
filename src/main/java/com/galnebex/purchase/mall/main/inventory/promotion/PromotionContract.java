/*
 * Defines the two halves of the promotion page. The presenter loads promotion commodities page by
 * page, fetches one commodity's detail and adds a chosen SKU to the cart. The view receives lists,
 * page counts, price summaries, the SKU dialog request and add-to-cart results.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import android.support.annotation.Nullable;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;

import java.util.List;

public interface PromotionContract {
    interface PromotionView extends BaseView {
        /**
         * firstPage tells the view whether to replace its list or append to it.
         */
        void showCommodities(List<CommodityBean> list, boolean firstPage);

        void showTotalPage(int totalPage);

        void onSpecSelected(String summary);

        void showCommodityDialog(CommoditySelection listener, int positionButton, Integer selectedId);

        void showAddToCartSuccess(int position);
    }

    interface PromotionPresenter extends Presenter<PromotionView> {
        void loadPromotionCommodities(String reduceId, CommodityFilterRequest filter);

        void loadMoreCommodities(CommodityFilterRequest filter);

        /**
         * selection may be null; in the fragment, inventoryId is the selectedId it received in
         * showCommodityDialog.
         */
        void addToCart(@Nullable CommodityDetailDialogFragment.SelectionResult selection, int quantity, Integer inventoryId);

        void loadCommodityDetail(String id, Integer selectedId);

        CommodityDetailBean getCommodityDetail();
    }
}
