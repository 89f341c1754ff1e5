/*
 * Checks and requests WRITE_EXTERNAL_STORAGE for LauncherActivity and turns the answer into the
 * next launch step. Requests are made with code 0, which is the only code onPermissionResult acts
 * on.
 */
package com.galnebex.purchase.mall.launcher;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

/**
 * @des 启动页面权限检查帮助类
 */
final class LauncherPermissionHelper {

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void requestStoragePermission(LauncherActivity activity) {
        // If the permission is already held, the fragment is shown without a prompt. Otherwise the
        // system prompt opens, and its answer arrives in
        // LauncherActivity.onRequestPermissionsResult.
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.showLauncherFragment();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 0);
        }
    }

    static void onPermissionResult(LauncherActivity activity,
                                   int requestCode,
                                   int[] grantResults) {
        // Only code 0 is handled. The result leads to showLauncherFragment, showPermissionDialog
        // or showSettingDialog, chosen by PermissionUtils.verifyPermissions and
        // PermissionUtils.shouldShowRequestPermissionRationale.
        switch (requestCode) {
            case 0:
                if (permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults)) {
                    activity.showLauncherFragment();
                } else {
                    // A true rationale means the user may still be asked, so the in-app dialog
                    // leads to a new request. A false one, such as after "don't ask again", leaves
                    // only the system settings.
                    if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.showPermissionDialog();
                    } else {
                        activity.showSettingDialog();
                    }
                }
                break;
            default:
        }
    }
}
