/*
 * Defines the two sides of the commodity detail dialog: the presenter takes a detail bean and a
 * selection, and calls back the view with the built option groups, the sku list and the detail.
 */
package com.galnebex.purchase.dialog.commodity;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.CommodityDetailBean;
import com.galnebex.purchase.data.bean.CommoditySkuBean;

import java.util.List;

interface CommodityDetailContract {
    interface View2 extends BaseView {
        void showDetail(CommodityDetailBean detail);

        void showOptions(List<CommodityDetailOptionAdapter.OptionGroup> options,
                List<CommoditySkuBean> skuBeanList);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        void loadDetail(CommodityDetailBean detail);

        void setSelection(CommoditySelection selection);
    }
}
