/*
 * Defines the two-way contract for a paged material list. The view shows the accumulated items and
 * the total count, and reloads when asked. The presenter keeps the shared search request, the
 * filter values, the list's tab index and a pending-refresh flag.
 */
package com.galnebex.purchase.mall.campaign.material.arealist;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.MaterialSearchResult;
import com.galnebex.purchase.data.bean.request.MaterialRequest;

import java.util.List;

public interface MaterialAreaListContract {

    interface MaterialAreaListView extends BaseView {
        void showMaterials(List<MaterialSearchResult.ListBean> materials);

        void showTotal(int total);

        void refreshList();
    }

    interface MaterialAreaListPresenter extends Presenter<MaterialAreaListView> {
        boolean isNeedRefresh();

        void setNeedRefresh(boolean needRefresh);

        MaterialRequest getRequest();

        /**
         * The index is carried into the request by the implementation before the search is sent.
         */
        void loadMaterials(MaterialRequest request, int index);

        void setBrandId(String brandId);

        void setSaleProductFlag(String saleProductFlag);

        void setCurrentIndex(int currentIndex);

        void setTypeId(String typeId);

        void setItemId(String itemId);
    }
}
