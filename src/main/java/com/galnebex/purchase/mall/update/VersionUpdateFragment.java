/*
 * Renders the upgrade dialog and passes user actions to an injected presenter, which reports back
 * through the VersionUpdateView methods. initData decides whether the update is forced, hides the
 * cancel icon if so and hands the optional package path to prepareUpdate. Installing needs the
 * install-packages permission: InstallPermissionHelper calls back into onInstallPermissionGranted,
 * showPermissionDialog or showSettingsDialog, and returning from the unknown-sources settings
 * screen retries the install. A one-shot pre-draw listener sets the dialog's margins from the
 * screen size.
 */
package com.galnebex.purchase.mall.update;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.VersionBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;

/**
 * <pre>
 *     desc   : 版本升级Fragment
 * </pre>
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/update")
public final class VersionUpdateFragment extends BaseFragment
    implements VersionUpdateContract.VersionUpdateView {

  /**
   * Set from outside through VersionUpdateInjector. Every presenter call here assumes it has been
   * set before initData runs.
   */
  VersionUpdateContract.VersionUpdatePresenter presenter;

  @BindView(R.id.linear_dialog)
  LinearLayout mLinearDialog;
  @BindView(R.id.iv_cancel)
  AppCompatImageView mIvCancel;
  @BindView(R.id.tv_update_info)
  AppCompatTextView mTvUpdateInfo;
  @BindView(R.id.downloadProgressBar)
  ProgressBar mDownloadProgressBar;
  @BindView(R.id.btn_update)
  AppCompatButton mBtnUpdate;
  @BindView(R.id.tv_version)
  AppCompatTextView mTvVersion;

  @BindString(R.string.go_set)
  String mGoSet;

  @Autowired(name = "update_info")
  VersionBean versionBean;
  @Autowired(name = "apkFileName")
  String apkFileName;

  private AlertDialogFragment permissionDialog;
  private AlertDialogFragment settingDialog;
  /**
   * One builder is reused; initData clears it before appending so no earlier description carries
   * over.
   */
  private DataHelper descriptionBuilder = new DataHelper();

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_version_update_2;
  }

  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {
    // Lets a long description scroll inside the TextView itself.
    mTvUpdateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
    // The margins depend on screen size, so they are applied just before the first draw.
    mLinearDialog.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    // This branch runs when version info exists. The else branch runs only with no version info.
    if (versionBean != null) {
      presenter.bindVersion(versionBean);
      VersionBean whiteListItem = new VersionBean();
      whiteListItem.setVersionNo(51);
      // Forced when isCoerce is 1, when the white list is empty, or when it has no entry equal to
      // an item with version number 51, with equality as VersionBean.equals defines it. Example:
      // isCoerce 0 and a white list holding an equal entry gives false, so the cancel icon shows.
      boolean isForceUpdate =
          versionBean.getIsCoerce() == 1 // 是否强制更新
              || CollectionUtils.isEmpty(versionBean.getWhiteList()) || !versionBean.getWhiteList()
              .contains(whiteListItem); // 白名单
      mIvCancel.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
      // apkFileName is non-null only when the activity found an existing file at that path.
      presenter.prepareUpdate(isForceUpdate, apkFileName);
      // A null or empty description leaves the layout's default text in place.
      if (!TextUtils.isEmpty(versionBean.getDescription())) {
        descriptionBuilder.clear();
        descriptionBuilder.append(versionBean.getDescription());
        mTvUpdateInfo.setText(descriptionBuilder.build());
      }
      mTvVersion.setText(versionBean.getVersionName());
    } else {
      // 只有安装包文件时直接要求安装
      mTvUpdateInfo.setText(R.string.download_complete);
      // Not forced, and the cancel icon keeps whatever visibility the layout gives it.
      presenter.prepareUpdate(false, apkFileName);
    }
  }

  private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener =
      new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          // Integer division truncates. On a 1080-pixel-wide screen, 1080*62/375 gives 178 pixels
          // on each side.
          int margin = ResourceUtils.getScreenWidth() * 62 / 375;
          ViewGroup.MarginLayoutParams dialogLp =
              (ViewGroup.MarginLayoutParams) mLinearDialog.getLayoutParams();
          dialogLp.setMargins(margin, 0, margin, 0);
          mLinearDialog.setLayoutParams(dialogLp);

          // Example for a 1080x1920 screen: top margin is 1920*28/708 = 75, right margin is
          // 1080*48/375 = 138.
          int topMargin = ResourceUtils.getScreenHeight() * 28 / 708;
          int rightMargin = ResourceUtils.getScreenWidth() * 48 / 375;
          ViewGroup.MarginLayoutParams cancelLp =
              (ViewGroup.MarginLayoutParams) mIvCancel.getLayoutParams();
          cancelLp.setMargins(0, topMargin, rightMargin, 0);
          mIvCancel.setLayoutParams(cancelLp);
          // Removing itself makes this run only once. Returning false cancels the current frame so
          // the next draw uses the new margins.
          mLinearDialog.getViewTreeObserver().removeOnPreDrawListener(this);
          return false;
        }
      };

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @OnClick({ R.id.iv_cancel, R.id.btn_update })
  public void onViewClicked(View view) {
    // Ids other than these two fall through with no action.
    switch (view.getId()) {
      case R.id.iv_cancel:
        presenter.onCancelClicked();
        break;
      case R.id.btn_update:
        presenter.onUpdateClicked();
        break;
    }
  }

  @Override
  public void updateDownloadProgress(int progress) {
    // Made visible on every update because showInstallReady hides it.
    mDownloadProgressBar.setVisibility(View.VISIBLE);
    // The animated setProgress overload exists only from API 24 (N), so older devices jump
    // straight to the value.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      mDownloadProgressBar.setProgress(progress, true);
    } else {
      mDownloadProgressBar.setProgress(progress);
    }
  }

  @Override
  public void showInstallReady(boolean isForceUpdate) {
    mBtnUpdate.setText(R.string.immediately_install);
    // INVISIBLE keeps the bar's space, so the layout does not shift.
    mDownloadProgressBar.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showOpenWebpageFallback(boolean isForceUpdate) {
    mBtnUpdate.setText(R.string.open_webpage);
    // Replaces any version description that initData set.
    mTvUpdateInfo.setText(R.string.download_error_open_webpage);
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  void onInstallPermissionGranted() {
    // Reached either directly when the permission is already held or after the system grants it.
    presenter.startInstall();
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  void showPermissionDialog() {
    // The dialog is created once and reused.
    if (permissionDialog == null) {
      permissionDialog = (AlertDialogFragment) ARouter.getInstance()
          .build("/fragment/com/galnebex/purchase/dialog/common/alert")
          .navigation();
      permissionDialog.setTitle(R.string.request_permission);
      permissionDialog.setMessage(R.string.install_permission_message);
      // The positive button asks for the permission again through the helper, which may lead back
      // here on another denial.
      permissionDialog.setPositiveListener((p1, p2) -> {
        onPermissionDialogConfirmed(p1, p2);
      });
    }
    permissionDialog.show(getChildFragmentManager(), permissionDialog.getDialogName());
  }

  private void onPermissionDialogConfirmed(DialogInterface dialog, int which) {
    InstallPermissionHelper.requestInstallPermission(this);
  }

  @TargetApi(Build.VERSION_CODES.O)
  @RequiresApi(api = Build.VERSION_CODES.M)
  void showSettingsDialog() {
    if (settingDialog == null) {
      settingDialog = (AlertDialogFragment) ARouter.getInstance()
          .build("/fragment/com/galnebex/purchase/dialog/common/alert")
          .navigation();
      settingDialog.setTitle(R.string.request_permission);
      settingDialog.setMessage(R.string.install_permission_message);
      // The positive button, labelled with go_set, opens the unknown-sources settings page for
      // this app.
      settingDialog.setPositiveButton(mGoSet, (p1, p2) -> {
        openUnknownSourcesSettings(p1, p2);
      });
    }
    settingDialog.show(getChildFragmentManager(), settingDialog.getDialogName());
  }

  private void openUnknownSourcesSettings(DialogInterface dialog, int which) {
    Uri packageUri = Uri.parse("package:" + getContext().getPackageName());
    Intent intent =
        new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
    // onActivityResult checks only this request code, not resultCode, so startInstall runs however
    // the user leaves the settings screen.
    startActivityForResult(intent, 10020);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Every result is forwarded; the helper ignores codes other than its own.
    InstallPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 10020) {
      presenter.startInstall();
    }
  }

  @Override
  public void onDestroyView() {
    // The null check covers a view that was never bound. The listener is removed before
    // super.onDestroyView runs, in case it never fired.
    if (mLinearDialog != null) {
      mLinearDialog.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
    }
    super.onDestroyView();
  }
}
