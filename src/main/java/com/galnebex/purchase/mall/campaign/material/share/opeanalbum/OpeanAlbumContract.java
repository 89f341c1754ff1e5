/*
 * Declares the view and presenter types for the album dialog; neither adds methods beyond BaseView
 * and Presenter.
 */
package com.galnebex.purchase.mall.campaign.material.share.opeanalbum;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;

public interface OpeanAlbumContract {

    interface OpeanAlbumView extends BaseView {

    }

    interface OpeanAlbumPresenter extends Presenter<OpeanAlbumView> {

    }
}
