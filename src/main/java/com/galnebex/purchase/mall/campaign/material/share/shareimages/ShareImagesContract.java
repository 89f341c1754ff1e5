/*
 * Declares the contract between the share-images dialog and its presenter. The view receives share
 * results, and the presenter takes the picture list, starts the share service and performs the
 * share.
 */
package com.galnebex.purchase.mall.campaign.material.share.shareimages;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.dialog.download.DownloadItem;
import com.galnebex.share.SharePlatform;

import java.util.List;

public interface ShareImagesContract {

    interface ShareImagesView extends BaseView {
        void onShareResult(boolean success, SharePlatform shareType);
    }

    interface ShareImagesPresenter extends Presenter<ShareImagesView> {
        /**
         * The presenter uses the given platform when it shares a single picture; with more than
         * one picture, the implementation opens WeChat instead.
         */
        void share(SharePlatform weixinMonments);
        void setPictures(List<DownloadItem> pictures);
        /**
         * Takes the material id that is sent to StatisticShareService.
         */
        void startShareService(String mId);
    }
}
