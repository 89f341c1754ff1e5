/*
 * Pairs a share-video view that adds nothing to BaseView with a presenter that records a share by
 * id.
 */
package com.galnebex.purchase.mall.campaign.material.share.sharevideo;

import com.galnebex.purchase.base.BaseView;

public interface ShareVideoContract {


    interface View2 extends BaseView {


    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

        void recordShare(String id);

    }
}
