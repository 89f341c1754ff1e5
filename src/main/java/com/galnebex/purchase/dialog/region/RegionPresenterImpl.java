/*
 * Drives the three-level region picker by subscribing to repository streams and pushing each
 * emitted list to the attached view. Provinces load as soon as a view attaches. Cities and areas
 * load only when the view asks for them with an index. Each subscription uses a BaseSubscriber
 * bound to this presenter, and each onNext runs the base handling before it forwards the list with
 * getView().
 */
package com.galnebex.purchase.dialog.region;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.database.entity.Area;
import com.galnebex.purchase.data.database.entity.City;
import com.galnebex.purchase.data.database.entity.Province;

import java.util.List;

final class RegionPresenterImpl extends BasePresenter<RegionContract.RegionView> implements RegionContract.RegionPresenter {
    RegionPresenterImpl(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void attach(RegionContract.RegionView mvpView) {
        super.attach(mvpView);
        // Runs after super.attach, so the view is attached before any province list is forwarded
        // to it.
        loadProvinces();
    }

    public void loadProvinces() {
        getRepository().observeRegions()
                .subscribe(new BaseSubscriber<List<Province>>(this) {
                    @Override
                    public void onNext(List<Province> provinces) {
                        super.onNext(provinces);
                        getView().showProvinces(provinces);
                    }
                });
    }

    @Override
    public void loadCities(int provinceIndex) {
        // The index goes to the repository unchanged. Every emission, not only the first, replaces
        // the view's city list.
        getRepository().observeCities(provinceIndex)
                .subscribe(new BaseSubscriber<List<City>>(this) {
                    @Override
                    public void onNext(List<City> cities) {
                        super.onNext(cities);
                        getView().showCities(cities);
                    }
                });
    }

    @Override
    public void loadAreas(int cityIndex) {
        // Works like loadCities, one level down: each emitted area list goes to showAreas.
        getRepository().observeAreas(cityIndex)
                .subscribe(new BaseSubscriber<List<Area>>(this) {
                    @Override
                    public void onNext(List<Area> areas) {
                        super.onNext(areas);
                        getView().showAreas(areas);
                    }
                });
    }
}
