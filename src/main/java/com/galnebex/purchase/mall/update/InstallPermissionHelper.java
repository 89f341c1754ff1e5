/*
 * Runs the REQUEST_INSTALL_PACKAGES check for VersionUpdateFragment. requestInstallPermission
 * either goes straight to onInstallPermissionGranted or asks the system with request code 2.
 * handlePermissionResult is fed from the fragment's onRequestPermissionsResult and acts only on
 * that same code. On denial it shows the explanatory permission dialog when a rationale should be
 * shown, and otherwise the settings dialog.
 */
package com.galnebex.purchase.mall.update;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class InstallPermissionHelper {

  private static final String[] installPermissions =
      new String[] { Manifest.permission.REQUEST_INSTALL_PACKAGES };

  static void requestInstallPermission(VersionUpdateFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), installPermissions)) {
      fragment.onInstallPermissionGranted();
    } else {
      fragment.requestPermissions(installPermissions, 2);
    }
  }

  static void handlePermissionResult(VersionUpdateFragment fragment, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case 2:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.onInstallPermissionGranted();
        } else {
          // Permission WAS NOT granted
          // 检测我们是否应该展示Rationale
          if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, installPermissions)) {
            // 应该展现Settings对话框
            fragment.showSettingsDialog();
          } else {
            // 应该展现Permission对话框
            fragment.showPermissionDialog();
          }
        }
        break;
      default:
        break;
    }
  }
}
