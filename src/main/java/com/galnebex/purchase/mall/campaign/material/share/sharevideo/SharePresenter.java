/*
 * Presenter for the share-video dialog; recordShare starts StatisticShareService with the given id
 * under the "id" extra.
 */
package com.galnebex.purchase.mall.campaign.material.share.sharevideo;

import android.content.Intent;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.mall.campaign.material.share.StatisticShareService;

public class SharePresenter extends BasePresenter<ShareVideoContract.View2> implements ShareVideoContract.Presenter {

    public SharePresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void recordShare(String id) {

        // Both the Intent and startService use the attached view's context, so a view must be
        // attached when recordShare runs.
        Intent intent = new Intent(getView().getContext(), StatisticShareService.class);
        intent.putExtra("id",id);
        getView().getContext().startService(intent);

    }

}
