/*
 * Defines the two roles of the campaign detail screen. The presenter loads the detail and its item
 * list and keeps per-item counts and an address. It pushes them back to the view through the show
 * methods.
 */
package com.galnebex.purchase.mall.campaign.effective;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.OauthZoneDetailBean;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.data.model.ReceiverAddress;

import java.util.List;

interface EffectiveDetailContract {
    interface EffectiveDetailViewApi extends BaseView {
        void showDetail(OauthZoneDetailBean detailBean);

        void showItemsWithAddress(OauthZoneDetailBean detailBean, List<OauthZoneItem>
            itemList, ReceiverAddress address);

        /**
         * The presenter passes -1 as position when the whole list changed, or the edited row index
         * after a count change.
         */
        void showItemsAt(OauthZoneDetailBean detailBean, List<OauthZoneItem> itemList, int
            position);
    }

    interface EffectiveDetailPresenterApi extends Presenter<EffectiveDetailViewApi> {
        void loadItems(String oauthId);

        void addDisposable(OauthZoneItem item);

        void setItemCount(int position, int count);

        void refreshWithAddress();

        void submitOrder();

        OauthZoneDetailBean getDetailBean();
    }
}
