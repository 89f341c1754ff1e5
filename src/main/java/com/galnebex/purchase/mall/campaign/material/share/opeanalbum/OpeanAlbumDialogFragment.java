package com.galnebex.purchase.mall.campaign.material.share.opeanalbum;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnebex.common.dialog.CommonBottomSheetDialog;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.util.AppUtils;

import java.io.File;

@Route(path = "/fragment/com/galnebex/purchase/mall/campaign/material/share/opeanalbum")
public class OpeanAlbumDialogFragment extends BaseBottomSheetDialogFragment implements OpeanAlbumContract.OpeanAlbumView {

    /**
     * Filled by the ARouter injector from the "image_uri" argument; toUri wraps it in a File, so
     * it is treated as a filesystem path.
     */
    @Autowired(name = "image_uri")
    String imageUri;

    Gson gson;
    /**
     * Set only through OpeanAlbumFragmentInjector; if injection has not run, getLifecycleCallback
     * hands the base class null.
     */
    OpeanAlbumContract.OpeanAlbumPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_opean_album;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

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
        // CommonBottomSheetDialog; any other dialog is returned unchanged.
        if (dialog instanceof CommonBottomSheetDialog) {
            (( CommonBottomSheetDialog ) dialog).setDialogHeight(-1);
        }
        return dialog;
    }


    public OpeanAlbumContract.OpeanAlbumPresenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.iv_opean_album_cancel, R.id.tv_opean_album})
    void viewOclick(View view) {
        // Both bound buttons arrive here; any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.tv_opean_album:
                openAlbum();
                break;
            case R.id.iv_opean_album_cancel:
                this.dismissDialog();
                break;
            default:
                break;
        }
    }

    private void openAlbum() {
        Uri uri = toUri(imageUri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        // setFlags replaces every flag already on the intent with FLAG_ACTIVITY_CLEAR_TOP alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The dialog closes only after startActivity returns, so a launch exception leaves it
        // open.
        this.dismissDialog();
    }

    public void dismissDialog() {
        // When the fragment is not resumed the dismiss is skipped and the dialog stays;
        // dismissAllowingStateLoss lets it close even after the host has saved its state.
        if (isResumed()) {
            this.dismissAllowingStateLoss();
        }
    }

    public Uri toUri(String stringUri) {
        File file = new File(stringUri);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return AppUtils.getImageUriFromFile(getContext(), file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
