/*
 * Bottom-sheet dialog with a cancel button and a share button; sharing records the share through
 * the presenter with mId, hands the file at videoUri to AppUtils.shareVideo, then closes the
 * sheet. mId and videoUri come from the route arguments filled by the ARouter injector, and
 * presenter is assigned by ShareVideoFragmentInjector, so all three must be set before a share
 * click.
 */
package com.galnebex.purchase.mall.campaign.material.share.sharevideo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.galnebex.common.dialog.BottomDialog;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.util.AppUtils;

import java.io.File;

/**
 * 底部弹出对话框用于视频分享 选择平台
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/material/share/sharevideo")
public class ShareVideoDialogFragment extends BaseBottomSheetDialogFragment implements ShareVideoContract.View2{

    @Autowired(name = "id")
    String  mId;
    @Autowired(name = "video_uri")
    String  videoUri;
    /**
     * Package-private so ShareVideoFragmentInjector can assign it; null until then.
     */
    ShareVideoContract.Presenter presenter;
    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_video;
    }

    @Override
    public com.galnebex.purchase.base.Presenter getLifecycleCallback() {
        return getSharePresenter();
    }

    public ShareVideoContract.Presenter getSharePresenter() {
        return presenter;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Any other dialog type from the base class is returned unchanged.
        if (dialog instanceof BottomDialog) {
            BottomDialog materialDialog = (BottomDialog) dialog;
            materialDialog.setPeekHeight(-1);
        }
        return dialog;
    }

    @OnClick({R.id.iv_canal_dialog, R.id.tv_share_weixin})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_canal_dialog:
                dismissDialog();
                break;
            case R.id.tv_share_weixin:
                shareVideo();
                break;
        }
    }

    private void dismissDialog() {
        // Only dismisses while resumed; dismissAllowingStateLoss does not throw if state was
        // already saved.
        if (isResumed()) {
            dismissAllowingStateLoss();
        }
    }

    private void shareVideo() {
        // The share is recorded before the video is handed off, and the sheet closes only after
        // both.
        presenter.recordShare(mId);
        AppUtils.shareVideo(getContext(),new File(videoUri));
        dismissDialog();
    }


}
