/*
 * Offers a dialog to take a camera photo or pick images from the gallery, and reports the file
 * paths, or an error, to a PictureSelectCallback. A button click, or the start mode applied when
 * the views are initialized, launches either the Matisse gallery picker or CameraPermissionHelper.
 * That helper calls back into captureImage or into one of the two permission dialogs.
 * onActivityResult dismisses the dialog and then passes either the photo file kept in
 * cameraImageFile or the picked gallery paths to the callback. Coming back from app settings
 * retries the camera flow, and the callback is dropped in onDestroy.
 */
package com.galnebex.purchase.mall.picture;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.util.AppUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * 选择照片对话框
 */

@Route(path = "/fragment/com/galnebex/purchase/mall/picture")
public final class PictureDialogFragment extends BaseDialogFragment {

    /**
     * Receives the outcome: absolute paths of the selected images, or an error; this class only
     * ever passes null as the error message.
     */
    public interface PictureSelectCallback {
        void onPathsSelected(List<String> paths);

        void onError(@Nullable String message);
    }

    /**
     * Request codes that let onActivityResult tell the camera, the gallery picker and the return
     * from app settings apart.
     */
    private static final int REQUEST_CODE_CAMERA = 111;
    private static final int REQUEST_CODE_GALLERY = 222;
    private static final int RC_CAMERA_PERM_SETTING = 123;
    /**
     * Values for startMode; any other value, including the default 0, shows both buttons and
     * launches nothing.
     */
    private static final int START_MODE_GALLERY = 1;
    private static final int START_MODE_CAMERA = 22;

    @BindView(R.id.btn_camera)
    AppCompatButton mBtnCamera;
    @BindView(R.id.btn_gallery)
    AppCompatButton mBtnGallery;
    @BindView(R.id.layout_root)
    LinearLayout mLayoutRoot;

    /**
     * Set by captureImage before the camera starts, and checked for existence when the camera
     * result comes back.
     */
    private File cameraImageFile;
    /**
     * Upper bound handed to the Matisse picker, so by default only one image can be picked.
     */
    private int maxSelectable = 1;
    private AlertDialogFragment permissionDialog;
    private AlertDialogFragment settingDialog;
    private PictureSelectCallback selectCallback;
    private int startMode = 0;

    /**
     * Takes effect only if set before initViews runs, because applyStartMode reads it only there.
     */
    public void setStartMode(int startMode) {
        this.startMode = startMode;
    }

    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    /**
     * Returns this so the call can be chained.
     */
    public PictureDialogFragment setCallback(PictureSelectCallback callback) {
        this.selectCallback = callback;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_picture;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        applyStartMode();
    }

    @OnClick({R.id.btn_camera, R.id.btn_gallery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_gallery:
                openGallery(this, REQUEST_CODE_GALLERY, maxSelectable);
                break;
            case R.id.btn_camera:
                CameraPermissionHelper.openCamera(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dialog is dismissed first, so it closes whether the result is a success, a
        // cancellation or a failure.
        if (requestCode == REQUEST_CODE_GALLERY || requestCode == REQUEST_CODE_CAMERA) {
            dismiss();
            // A cancelled camera or picker is reported through notifyError, with a null message.
            if (resultCode != Activity.RESULT_OK) {
                notifyError();
                return;
            }
            if (requestCode == REQUEST_CODE_CAMERA) {
                // A null or missing photo file counts as an error even when the result code is OK.
                if (cameraImageFile == null || !cameraImageFile.exists()) {
                    notifyError();
                    return;
                }

                if (selectCallback != null) {
                    List<String> paths = Collections.singletonList(cameraImageFile.getAbsolutePath());
                    selectCallback.onPathsSelected(paths);
                }
            }

            if (requestCode == REQUEST_CODE_GALLERY) {
                if (selectCallback != null) {
                    // Matisse reads the selected paths from the result Intent, at most
                    // maxSelectable of them.
                    List<String> paths = com.zhihu.matisse.Matisse.obtainPathResult(data);
                    selectCallback.onPathsSelected(paths);
                }
            }
        }

        // Once the user returns from app settings, the camera flow is started again, which either
        // captures or asks for the permission again.
        if (requestCode == RC_CAMERA_PERM_SETTING) {
            CameraPermissionHelper.openCamera(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded, and the helper ignores request codes other than
        // its own.
        CameraPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the callback stops the destroyed fragment from keeping a reference to the
        // callback's owner.
        if (selectCallback != null)
            selectCallback = null;
    }

    /**
     * The returned file is kept so that onActivityResult can find the photo under
     * REQUEST_CODE_CAMERA.
     */
    void captureImage() {
        cameraImageFile = AppUtils.captureImage(this, REQUEST_CODE_CAMERA);
    }

    void showCameraPermissionDialog() {
        // Built once and reused on later denials; it cannot be cancelled, so the user has to press
        // a button to close it.
        if (permissionDialog == null) {
            permissionDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            permissionDialog.setCancelable(false);
            permissionDialog.setTitle(R.string.request_permission);
            permissionDialog.setMessage(R.string.permission_message);
            permissionDialog.setPositiveListener(this::onPermissionDialogConfirm);
        }

        permissionDialog.show(getChildFragmentManager(), permissionDialog.getDialogName());
    }

    /**
     * Confirming restarts the flow, which checks the permission again and requests it if it is
     * still missing.
     */
    private void onPermissionDialogConfirm(DialogInterface d, int id) {
        CameraPermissionHelper.openCamera(this);
    }

    /**
     * Shown once a denial is permanent; confirming opens the app settings under
     * RC_CAMERA_PERM_SETTING, so the return is caught in onActivityResult.
     */
    void showSettingsDialog() {
        if (settingDialog == null) {
            settingDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            settingDialog.setCancelable(false);
            settingDialog.setTitle(R.string.application_setting);
            settingDialog.setMessage(R.string.permission_message);
            settingDialog.setPositiveListener(this::onSettingsDialogConfirm);
        }

        settingDialog.show(getChildFragmentManager(), settingDialog.getDialogName());
    }

    private void onSettingsDialogConfirm(DialogInterface d, int id) {
        KeyboardUtils.openAppSettings(this, RC_CAMERA_PERM_SETTING);
    }

    /**
     * Does nothing if the views are not bound. In camera or gallery mode the button layout is
     * hidden and the matching button is clicked from code, so the dialog goes straight into that
     * flow.
     */
    private void applyStartMode() {
        if (mLayoutRoot == null)
            return;

        switch (startMode) {
            case START_MODE_CAMERA:
                mLayoutRoot.setVisibility(View.GONE);
                mBtnCamera.callOnClick();
                break;
            case START_MODE_GALLERY:
                mLayoutRoot.setVisibility(View.GONE);
                mBtnGallery.callOnClick();
                break;
            default:
                mLayoutRoot.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Errors never carry a message.
     */
    private void notifyError() {
        if (selectCallback != null)
            selectCallback.onError(null);
    }

    /**
     * Returns early when the fragment is not added, in which case no picker starts and no result
     * arrives.
     */
    private static void openGallery(@NonNull Fragment fragment, int requestCode, int maxSelectable) {
        if (!fragment.isAdded()) return;

        // Allows images only, numbered selection up to maxSelectable, and no camera inside the
        // picker; thumbnails load at half scale through PictureImageLoader, and the result returns
        // to onActivityResult under requestCode.
        com.zhihu.matisse.Matisse.from(fragment)
                .choose(com.zhihu.matisse.MimeType.ofImage())
                .theme(R.style.PictureDialogStyle)
                .countable(true)
                .maxSelectable(maxSelectable)
                .capture(false)
                .imageEngine(new PictureImageLoader())
                .thumbnailScale(0.5f)
                .forResult(requestCode);
    }

}
