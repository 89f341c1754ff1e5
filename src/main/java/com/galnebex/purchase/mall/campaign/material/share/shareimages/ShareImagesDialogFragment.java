/*
 * A bottom-sheet dialog for sharing downloaded pictures. It receives the picture list as JSON and
 * a material id through ARouter, parses the list in initViews to pick a hint text, and hands the
 * list to the presenter in onViewReady. The share button starts the share service, asks the
 * presenter to share and then closes the dialog. The presenter reports back through onShareResult.
 */
package com.galnebex.purchase.mall.campaign.material.share.shareimages;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.dialog.CommonBottomSheetDialog;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.dialog.download.DownloadItem;
import com.galnebex.share.SharePlatform;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/material/share/shareimages")
public class ShareImagesDialogFragment extends BaseBottomSheetDialogFragment implements ShareImagesContract.ShareImagesView {

	/**
	 * Shows the hint chosen in initViews from how many pictures were received.
	 */
	@BindView(R.id.tv_share_mothed)
	AppCompatTextView mTvShareMothed;
	@BindString(R.string.share_weixin_friends_doubule_click)
	String mShareWeixinFriends;
	@BindString(R.string.no_share_weixin_more_picture)
	String mNoShareWeixinMorePicture;

	Gson gson;

	/**
	 * A JSON array of DownloadItem that initViews parses with the injected Gson.
	 */
	@Autowired(name = "more_picture_share")
	String morePictureShare;
	/**
	 * Passed unchanged to the presenter's startShareService when the share button is tapped.
	 */
	@Autowired(name = "id")
	String mId;

	/**
	 * Parsed once in initViews and then held by both this fragment and the presenter.
	 */
	private List<DownloadItem> pictures;
	ShareImagesContract.ShareImagesPresenter presenter;

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_more_image_share;
	}

	@Override
	protected void initViews(@Nullable Bundle savedInstanceState) {
		// The anonymous TypeToken keeps the generic element type, so Gson builds DownloadItem
		// objects rather than generic maps.
		pictures = gson.fromJson(morePictureShare, new TypeToken<List<DownloadItem>>() {
		}.getType());
		// If the list fails CollectionUtils.isNotEmpty, the hint keeps its layout text; one
		// picture shows mShareWeixinFriends, and two or more show mNoShareWeixinMorePicture.
		if (CollectionUtils.isNotEmpty(pictures)) {
			if (pictures.size() == 1) {
				mTvShareMothed.setText(mShareWeixinFriends);
			} else if (pictures.size() > 1) {
				mTvShareMothed.setText(mNoShareWeixinMorePicture);
			}
		}
	}

	@Override
	public Presenter getLifecycleCallback() {
		return getPresenter();
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// -1 is passed to setDialogHeight only when the base class built a
		// CommonBottomSheetDialog.
		if (dialog instanceof CommonBottomSheetDialog) {
			(( CommonBottomSheetDialog ) dialog).setDialogHeight(-1);
		}
		return dialog;
	}

	public ShareImagesContract.ShareImagesPresenter getPresenter() {
		return presenter;
	}

	@Override
	protected void onViewReady(@Nullable Bundle savedInstanceState) {
		super.onViewReady(savedInstanceState);
		// This relies on initViews having already parsed pictures; otherwise the presenter
		// receives null and its share returns early.
		presenter.setPictures(pictures);
	}


	@OnClick({R.id.iv_canal_dialog, R.id.tv_share_weixin})
	void onClickView(View view) {
		switch (view.getId()) {
			case R.id.iv_canal_dialog:
				dismissDialog();
				break;
			case R.id.tv_share_weixin:
				// The share service is started before share runs, so it starts even when the
				// presenter returns early on an empty list.
				presenter.startShareService(mId);
				presenter.share(SharePlatform.WEIXIN_MONMENTS);
				// The dialog closes right after the share request, so a later onShareResult can
				// arrive while it is no longer resumed.
				dismissDialog();
				break;
			default:
				break;
		}
	}

	private void dismissDialog() {
		// When the fragment is not resumed the dismiss is skipped; dismissAllowingStateLoss
		// tolerates a host that has already saved state.
		if (isResumed()) {
			this.dismissAllowingStateLoss();
		}
	}

	@Override
	public void onShareResult(boolean success, SharePlatform shareType) {
		com.orhanobut.logger.Logger.d("分享结果：" + success);
		// Success shows a message and closes the dialog; failure shows an error message and leaves
		// the dialog as it is.
		if (success) {
			showMessageRes(R.string.share_success);
			this.dismissAllowingStateLoss();
		} else {
			showMessageRes(R.string.share_error);
		}
	}
}
