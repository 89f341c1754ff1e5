/*
 * Location presenter that only passes the purchase repository to its base presenter and adds no
 * behaviour.
 */
package com.galnebex.purchase.mall.location;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;

public class LocationPresenterImpl  extends BasePresenter<LocationContract.LocationView> implements LocationContract.LocationPresenter {
    LocationPresenterImpl(PurchaseRepository dataSource) {
        super(dataSource);
    }
}
