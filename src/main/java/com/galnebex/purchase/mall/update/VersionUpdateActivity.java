/*
 * Hosts the version-upgrade screen as a full-width, content-height window whose content is the
 * fragment at the update fragment route. The injected versionBean and apkFileName are forwarded
 * into that fragment's arguments. The back key is swallowed, and the toolbar, action bar and up
 * navigation are all turned off.
 */
package com.galnebex.purchase.mall.update;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.bean.VersionBean;

import java.io.File;

/**
 * <pre>
 *     desc   : 版本升级Activity
 *              虽然是Activity，但我们把它的主视图设置为Fragment
 * </pre>
 */
@Route(path = "/activity/com/galnebex/purchase/mall/update")
public class VersionUpdateActivity extends BaseActivity {

  @Autowired(name = "update_info")
  VersionBean versionBean;
  @Autowired(name = "apkFileName")
  String apkFileName;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Stretches the window to screen width but only as tall as its content, which gives a
    // dialog-like layout.
    if (getWindow() != null) getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Nullable @Override protected Fragment getInitialFragment() {
    Postcard card = ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/update");
    card.withParcelable("update_info", versionBean);
    // The file name is forwarded only when it names an existing file. Otherwise the fragment's
    // apkFileName stays null.
    if (!TextUtils.isEmpty(apkFileName) && new File(apkFileName).exists()) {
      card.withString("apkFileName", apkFileName);
    }
    // The cast assumes the route resolves to a support-library Fragment.
    return (Fragment) card.navigation();
  }

  /**
   * 版本升级对话框不能直接用户点击返回键销毁
   */
  @Override
  public void onBackPressed() {
    // nothing to do
  }

  @Override
  protected boolean isToolbarVisible() {
    return false;
  }

  @Override
  protected boolean isHomeAsUpEnabled() {
    return false;
  }

  @Override
  protected boolean isSupportActionBarEnabled() {
    return false;
  }
}
