/*
 * Pairs the location presenter and view types, neither adding anything to its base interface.
 */
package com.galnebex.purchase.mall.location;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;

interface LocationContract {

    interface LocationPresenter extends Presenter<LocationView> {
    }

    interface LocationView extends BaseView {
    }
}
