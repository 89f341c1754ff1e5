/*
 * Splits the region picker into a presenter that loads cities or areas for a chosen index and a
 * view that receives each list to display, provinces included.
 */
package com.galnebex.purchase.dialog.region;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.database.entity.Area;
import com.galnebex.purchase.data.database.entity.City;
import com.galnebex.purchase.data.database.entity.Province;

import java.util.List;

interface RegionContract {
    interface RegionPresenter extends Presenter<RegionView> {
        void loadCities(int provinceIndex);

        void loadAreas(int cityIndex);
    }

    interface RegionView extends BaseView {
        /**
         * Has no matching load method in the presenter interface; the implementation loads
         * provinces on attach.
         */
        void showProvinces(List<Province> provinces);

        void showCities(List<City> cities);

        void showAreas(List<Area> areas);
    }
}
