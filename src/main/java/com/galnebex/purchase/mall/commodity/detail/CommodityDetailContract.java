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
 * Pairs the commodity detail screen's view with its presenter. The view only renders and reports
 * input, and the presenter loads data and handles actions.
 */
interface CommodityDetailContract {

    interface CommodityDetailView extends BaseView {

        void requireLogin();

        boolean isLoggedIn();

        /**
         * unit is passed alongside the selection the view renders in the specification row.
         */
        void setSpecification(CommoditySelection selection, int unit);

        void showRecommendations(List<CommodityBean> bean);

        void showMaterials(Pair<List<MaterialListBean.ListBean>, MaterialListBean> materials);

        /**
         * result may be null, and the view must handle that case.
         */
        void showSelection(@Nullable CommodityDetailDialogFragment.SelectionResult result);

        void showCartCount(int count);

        void showDetail(CommodityDetailBean bean);
    }

    interface CommodityDetailPresenter extends Presenter<CommodityDetailView> {

        void loadDetail();

        void loadMaterials();

        void loadRecommendations();

        void loadPromotions();

        void loadCoupons();

        void loadSpecialArea();

        void loadSaleMaterials();

        void onRefresh();

        /**
         * Returns the detail the presenter holds, for callers outside the load flow.
         */
        CommodityDetailBean getCommodityDetail();

        void onBuyClick();

        void onInventoryClick();

        void onApplyJoinClick();

        void addToCart(CommodityBean data);

        void confirmSelection(@Nullable CommodityDetailDialogFragment.SelectionResult result);

        /**
         * Like confirmSelection, but item selects which entry the confirmed result applies to.
         */
        void confirmSelectionAt(@Nullable CommodityDetailDialogFragment.SelectionResult result, int item);

        void shareWechat(String text);

        void shareQq(String text);

        void shareWeibo(String text);

        void shareDetail(String commodityId, String title, String imgUrl, String supplierId);

        /**
         * The fragment forwards its own onActivityResult here so the presenter can act on returned
         * data.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
