/*
 * Hosts the QR code scanning fragment full screen with a transparent status bar and no action bar
 * or toolbar, and passes activity results down to that fragment.
 */
package com.galnebex.purchase.mall.service.qrcode;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.base.BaseActivity;

/**
 * <pre>
 * desc  : 扫码
 * </pre>
 */
public final class QRCodeScanActivity extends BaseActivity {

  private QRCodeScanFragment scanFragment;

  @Override protected void init() {
    ResourceUtils.setTransparentStatusBar(this);
    // getInitialFragment returns this field, so it is null until init has run.
    scanFragment = (QRCodeScanFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/service/qrcode").navigation();
  }

  @Nullable @Override protected Fragment getInitialFragment() {
    return scanFragment;
  }

  @Override protected boolean isSupportActionBarEnabled() {
    return false;
  }

  @Override protected boolean isToolbarVisible() {
    return false;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded after the super call, so the scan fragment also sees every result the activity
    // receives.
    scanFragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected boolean isHomeAsUpEnabled() {
    return false;
  }

}
