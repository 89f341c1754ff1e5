/*
 * Defines both sides of the commodity list screen. View2 is what the presenter drives to show
 * commodities, the total, the cart count, the filter options and the SKU dialog. Presenter is what
 * the screen calls to load data, filter, navigate and handle cart actions. The view holds the
 * CommodityFilterRequest, and the presenter reads it through getFilterRequest when it reloads
 * after the filter drawer closes.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.support.annotation.Nullable;
import android.view.View;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.cart.CartCountBean;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommoditySelection;

import java.util.List;

/**
 * 商品列表
 */
public interface CommodityListContract {
    /**
     * Several filter callbacks receive the presenter's own list objects rather than copies, so any
     * change the view makes to those lists also changes the presenter's state.
     */
    interface View2 extends BaseView{

        /**
         * To load commodity list
         */
        void showCommodities(List<CommodityBean> commodities);

        /**
         * 查看商品详情后显示sku选择弹窗
         */
        void showSkuDialog(CommoditySelection selection, int type, Integer position);

        /**
         * 显示加入购物车操作结果
         */
        void onSkuAdded(int position);

        /**
         * Update text count
         */
        void showTotal(int total);

        /**
         * Receives the cart count each time a count request succeeds; the presenter starts such a
         * request whenever a list load or an add-to-cart call finishes.
         */
        void showCartCount(CartCountBean data);

        /**
         * @return Request
         */
        CommodityFilterRequest getFilterRequest();

        /**
         * 显示第二层筛选项数据
         *
         * @param tempSelection 是否是非确认的选择
         * @param filterItems   筛选项
         */
        void showSelectedCategories(boolean tempSelection, List<CommodityFilterAdapter.FilterItem> filterItems);

        /**
         * 显示品牌筛选项
         */
        void showBrandFilters(List<CommodityFilterAdapter.FilterItem> brands);

        /**
         * 显示一级类别
         */
        void showCategoryFilters(List<CommodityFilterAdapter.FilterItem> filterItems);


        /**
         * 显示第一层筛选项数据
         */
        void showDeliveryWayFilters(List<CommodityFilterAdapter.FilterItem> filterItems);
    }

    /**
     * The filter methods work on a confirmed and a temporary selection for categories and for
     * brands. onDrawerOpened copies confirmed into temporary, and confirmFilters copies temporary
     * back into confirmed. onDrawerClosed reloads commodities only after a reset or confirm.
     */
    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

        /**
         * 加载商品列表
         *
         * @param filter Params
         */
        void loadCommodities(CommodityFilterRequest filter);
        /**
         * Opens the inventory screen for a result with request code 1, passing need_back as true.
         */
        void openInventory();
        /**
         * 加载商品详情，成功后显示sku选择弹窗
         */
        void loadCommodityDetail(String itemId, Integer commodityIndex);

        /**
         * 加载分类类别
         *
         * @param second        是否是非确认的选择
         * @param firstLevelId  上级类别ID
         */
        void loadCategories(boolean second, String firstLevelId);

        /**
         * 加载品牌信息
         *
         * @param second     是否是非确认的选择
         * @param categoryId 类别ID
         */
        void loadBrands(boolean second, String categoryId);


        /**
         * 关闭筛选器时显示已确认的筛选项，筛选条件变化时重新加载商品列表
         */
        void onDrawerClosed();

        /**
         * 打开筛选器时以已确认的筛选项作为临时选择
         */
        void onDrawerOpened();

        /**
         * 打开商品详情页
         */
        void openCommodityDetail(CommodityBean commodity);

        /**
         * 打开搜索页
         */
        void openSearch(String keyword, View view);

         /**
         * 重置所有筛选项
         */
        void resetFilters();

        /**
         * 查询筛选项
         */
        void confirmFilters();

        /**
         * 处理sku弹窗返回的操作
         *
         * @param sku
         * @param actionType Action type of sku dialog
         */
        void onSkuDialogAction(@Nullable CommodityDetailDialogFragment.SelectionResult sku, int actionType, Integer position);

        /**
         * Returns the last detail stored by loadCommodityDetail, or null before the first
         * successful load.
         */
        CommodityDetailBean getCommodityDetail();


        /**
         * 加载一级类别信息
         */
         void loadCategoryFilters();

        /**
         * Fetches the cart count and passes it to showCartCount without showing a loading
         * indicator.
         */
        void loadCartCount();
    }
}
