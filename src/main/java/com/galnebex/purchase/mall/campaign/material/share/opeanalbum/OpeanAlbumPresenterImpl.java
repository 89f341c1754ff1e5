/*
 * A presenter for the album dialog that only forwards its repository to BasePresenter and adds no
 * behaviour.
 */
package com.galnebex.purchase.mall.campaign.material.share.opeanalbum;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;

public class OpeanAlbumPresenterImpl extends BasePresenter<OpeanAlbumContract.OpeanAlbumView>
        implements OpeanAlbumContract.OpeanAlbumPresenter {

	public OpeanAlbumPresenterImpl(PurchaseRepository dataManager) {
        super(dataManager);
	}

}
