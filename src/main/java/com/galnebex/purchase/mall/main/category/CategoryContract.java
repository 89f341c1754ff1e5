/*
 * Pairs a category screen view with its presenter: the presenter loads the menu, commodity types,
 * brands and the message badge and pushes results back through the view's show and set methods,
 * while the view forwards search and item clicks to the presenter.
 */
package com.galnebex.purchase.mall.main.category;

import android.view.View;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.BrandListBean;
import com.galnebex.purchase.data.bean.CategoryListBean;

import java.util.List;

public interface CategoryContract {

    interface CategoryView extends BaseView {

        void showBrands(List<BrandListBean.BrandBean> brands);

        void setBadgeEnabled(boolean enable);

        void showCommodityTypes(List<CategoryListBean.CategoryBean> list);

        /**
         * CategoryFragment passes hasMore back to loadCommodities when a menu entry is selected.
         */
        void showMenu(boolean hasMore, List<CategoryListBean.CategoryBean> categories);

    }

    interface CategoryPresenter extends Presenter<CategoryView> {

        void loadRecommended();

        void loadHotBrands();

        void loadMessageBadge();

        void onSearchClick(View view);

        void requestData(boolean refresh);

        void loadCommodities(boolean hasMore, String id);

        void loadBrands(String id);

        void onClickItem(CommodityTypeAdapter.CategoryItem categoryItem);
    }

}
