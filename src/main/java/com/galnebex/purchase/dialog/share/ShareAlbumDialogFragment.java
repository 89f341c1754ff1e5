/*
 * Shows a bottom sheet that shares several downloaded files at once. morePictureShare holds a JSON
 * array of DownloadItem that arrives through argument injection. The share button dismisses the
 * sheet, parses that JSON with Gson, collects each item's File, and passes the list to
 * FileShareUtils.shareFiles. The cancel button only dismisses.
 */
package com.galnebex.purchase.dialog.share;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.dialog.CommonBottomSheetDialog;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.dialog.download.DownloadItem;
import com.galnebex.purchase.util.FileShareUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShareAlbumDialogFragment extends BaseBottomSheetDialogFragment {
    Gson gson = new Gson();
    String morePictureShare;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only a CommonBottomSheetDialog gets the height change; any other dialog type is returned
        // as it is.
        if (dialog instanceof CommonBottomSheetDialog) {
            CommonBottomSheetDialog dialog1 = (CommonBottomSheetDialog) dialog;
            dialog1.setHeight(-1);
        }
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_more_image_share;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R.id.iv_canal_dialog, R.id.tv_share_weixin})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_canal_dialog:
                dismissDialog();
                break;
            case R.id.tv_share_weixin:
                shareAlbum();
                break;

        }
    }

    private void dismissDialog() {
        // Dismisses only while resumed, so a dismiss after state is saved cannot throw. When the
        // fragment is not resumed, the dialog stays.
        if (isResumed()) {
            dismissAllowingStateLoss();
        }
    }

    public void shareAlbum() {
        dismissDialog();
        // Null or empty text shares nothing, and so does the JSON literal null, for which fromJson
        // returns null. Malformed JSON throws JsonSyntaxException, and "[]" passes an empty list
        // to shareFiles.
        if (!TextUtils.isEmpty(morePictureShare)) {
            // The anonymous TypeToken subclass keeps the generic List<DownloadItem> type, which
            // List.class alone would lose.
            Type type = new TypeToken<List<DownloadItem>>() {
            }.getType();
            List<DownloadItem> downlaods = gson.fromJson(morePictureShare, type);
            if (downlaods != null) {
                List<File> files = new ArrayList<>();
                // Files keep the array order. A JSON null element gives a null downlaod, and
                // calling getFile on it throws.
                for (DownloadItem downlaod : downlaods) {
                    files.add(downlaod.getFile());
                }
                FileShareUtils.shareFiles(getContext(), files);
                dismissDialog();
            }
        }
    }
}
