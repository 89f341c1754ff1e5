/*
 * Defines the two-way contract of a commodity detail screen. The view interface takes data to
 * display through its show methods and answers one state query. The presenter interface takes user
 * actions, loading requests and forwarded platform callbacks. The presenter type is tied to this
 * view type through Presenter's generic parameter, so each side is written against the other.
 */
package com.galnebex.purchase.mall.commodity.detail;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.MaterialListBean;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;

import java.util.List;

/**
 * Package-private, so only code in this package can name or implement these interfaces.
 */
interface CommodityDetailContract {

    interface CommodityDetailView extends BaseView {

        void openSkuDialog(CommoditySelection selection, int unit);

        void showRelatedCommodities(List<CommodityBean> bean);

        /**
         * The pair carries a list of material entries together with a MaterialListBean, so the
         * view gets both without a second call.
         */
        void showMaterials(Pair<List<MaterialListBean.ListBean>, MaterialListBean> materials);

        /**
         * The result is nullable, so implementations must also handle having no selection.
         */
        void showSelectedSku(@Nullable CommodityDetailDialogFragment.SelectionResult result);

        void showCartCount(int count);

        void showCommodityDetail(CommodityDetailBean bean);

        /**
         * This is the one place where the presenter reads view state instead of pushing data to
         * the view.
         */
        boolean isGiftChecked();

        void onSupplierFollowed();
    }

    interface CommodityDetailPresenter extends Presenter<CommodityDetailView> {

        void showCouponDialog();

        void openMaterialCampaign();

        void showPromotionsDialog();

        void openInventoryPromotion(String reduceId, String reduceType, String reduceName, String supplierId);

        void openGiftActivity();

        void setCartKey(String cartKey);

        void loadCommodityDetail(String itemId);

        void openCommodityDetail(CommodityBean commodityBean);

        CommodityDetailBean getCommodityDetail();

        void loadUser();

        void openInventory();

        void submitOrder();

        void addToCart();

        /**
         * The result is nullable here too, so a presenter must accept an empty confirmation.
         */
        void onSelectionResult(@Nullable CommodityDetailDialogFragment.SelectionResult result);

        /**
         * Like onSelectionResult, but type selects which action the confirmed result applies to.
         */
        void onSelectionChanged(@Nullable CommodityDetailDialogFragment.SelectionResult result, int type);

        void showSkuDialog();

        void followSupplier();

        void saveImage(String url);

        void refreshCartCount();

        /**
         * Takes the platform's onActivityResult parameters unchanged, so the host can forward them
         * as they arrive.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
