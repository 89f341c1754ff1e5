/*
 * A presenter for the share-images dialog. It keeps the picture list handed over by the view,
 * starts StatisticShareService with the material id, and shares a single picture through a lazily
 * created ShareHelper, reporting the result to the view. With several pictures it opens WeChat
 * instead. Every method needs an attached view, and onDestroy releases the ShareHelper before the
 * base teardown.
 */
package com.galnebex.purchase.mall.campaign.material.share.shareimages;

import android.content.Intent;

import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.dialog.download.DownloadItem;
import com.galnebex.purchase.mall.campaign.material.share.StatisticShareService;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.share.ShareHelper;
import com.galnebex.share.ShareParams;
import com.galnebex.share.SharePlatform;

import java.util.List;

public class ShareImagesPresenterImpl extends BasePresenter<ShareImagesContract.ShareImagesView>
        implements ShareImagesContract.ShareImagesPresenter {

    /**
     * Set by setPictures from the view; null until then, and share treats null like an empty list.
     */
    private List<DownloadItem> pictures;
    private ShareHelper shareHelper;

    public ShareImagesPresenterImpl(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public void startShareService(String id) {
        // getView must be attached here; the service is started from the view's Context with the
        // id as its "id" extra.
        Intent intent = new Intent(getView().getContext(), StatisticShareService.class);
        intent.putExtra("id", id);
        getView().getContext().startService(intent);
    }

    @Override
    public void share(SharePlatform shareType) {
        if (shareHelper == null) {
            // The helper is created on the first share call, even when the list then turns out
            // empty, and is reused until onDestroy.
            shareHelper = new ShareHelper(getView().getActivity());
        }

        if (CollectionUtils.isEmpty(pictures)) {
            return;
        }


        // With two or more pictures, only WeChat is opened; no ShareHelper call is made and
        // onShareResult is never called.
        if (pictures.size() > 1) {
            AppUtils.openWeChat(getView().getActivity());
        }

        if (pictures.size() == 1) {
            // With exactly one picture, its file and URL go into ShareParams, and the callback
            // forwards the outcome to dispatchShareResult.
            DownloadItem picture = pictures.get(0);
            ShareParams shareParams = new ShareParams();
            shareParams.setFile(picture.getFile());
            shareParams.setUrl(picture.getUrl());
            shareHelper.share(shareType, shareParams,
                    (success, resultType) -> dispatchShareResult(shareType, success, resultType));
        }
    }

    // Reports the result with the platform that was requested, not the one passed back by the callback.
    private void dispatchShareResult(SharePlatform shareType, boolean success, SharePlatform resultType) {
        getView().onShareResult(success, shareType);
    }

    @Override
    public void onDestroy() {
        // Releasing and nulling the helper means a share call after onDestroy would build a new
        // one.
        if (shareHelper != null) {
            shareHelper.onDestroy();
            shareHelper = null;
        }

        super.onDestroy();
    }

    @Override
    public void setPictures(List<DownloadItem> pictures) {
        // The list is stored by reference, so later changes the view makes to it are visible here.
        this.pictures = pictures;
    }
}
