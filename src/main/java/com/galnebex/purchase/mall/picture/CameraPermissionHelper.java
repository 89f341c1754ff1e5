/*
 * Gates the camera behind the runtime CAMERA permission for a PictureDialogFragment. openCamera
 * captures at once if the permission is held, or else requests it under code 1. onPermissionResult
 * is fed from the fragment's permission callback and then captures, offers app settings, or shows
 * an explanation dialog.
 */
package com.galnebex.purchase.mall.picture;

final class CameraPermissionHelper {

    private static final int RC_CAMERA_PERM = 1;

    private static final String[] CAMERA_PERMISSIONS = new String[]{android.Manifest.permission.CAMERA};

    static void openCamera(PictureDialogFragment fragment) {
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(fragment.getActivity(), CAMERA_PERMISSIONS)) {
            fragment.captureImage();
        } else {
            fragment.requestPermissions(CAMERA_PERMISSIONS, RC_CAMERA_PERM);
        }
    }

    static void onPermissionResult(PictureDialogFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode == RC_CAMERA_PERM) {
            if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                fragment.captureImage();
            } else if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(fragment, CAMERA_PERMISSIONS)) {
                fragment.showSettingsDialog();
            } else {
                fragment.showCameraPermissionDialog();
            }
        }
    }
}
