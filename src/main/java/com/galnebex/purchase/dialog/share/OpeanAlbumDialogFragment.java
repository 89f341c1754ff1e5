/*
 * Shows a bottom sheet that offers to open one image in another app's viewer. The image path
 * reaches imageUri through argument injection before the user taps. The open button turns that
 * path into a Uri with toFileUri, starts an ACTION_VIEW intent that grants read permission, and
 * then dismisses the sheet. The cancel button only dismisses.
 */
package com.galnebex.purchase.dialog.share;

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
import com.galnebex.purchase.util.FileShareUtils;

import java.io.File;

public class OpeanAlbumDialogFragment extends BaseBottomSheetDialogFragment {

    String imageUri;
    Gson gson;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The height change applies only when the base class returns a CommonBottomSheetDialog;
        // any other dialog is returned unchanged.
        if (dialog instanceof CommonBottomSheetDialog) {
            CommonBottomSheetDialog dialog1 = (CommonBottomSheetDialog) dialog;
            dialog1.setHeight(-1);
        }
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_opean_album;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R.id.iv_opean_album_cancel, R.id.tv_opean_album})
    void viewOclick(View view) {
        switch (view.getId()) {
            case R.id.iv_opean_album_cancel:
                dismissDialog();
                break;
            case R.id.tv_opean_album:
                openAlbumImage();
                break;
        }
    }

    /**
     * 打开系统相册
     */
    private void openAlbumImage() {
        Uri pathUri = toFileUri(imageUri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(pathUri, "image/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
        dismissDialog();
    }

    public void dismissDialog() {
        // The dialog is dismissed only while resumed, and dismissAllowingStateLoss avoids the
        // IllegalStateException a plain dismiss raises after state is saved. When the fragment is
        // not resumed, the dialog stays open.
        if (isResumed()) {
            dismissAllowingStateLoss();
        }

    }

    public Uri toFileUri(String currentFile) {
        Uri uri;
        File file = new File(currentFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileShareUtils.getFileUri(getContext(), file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
