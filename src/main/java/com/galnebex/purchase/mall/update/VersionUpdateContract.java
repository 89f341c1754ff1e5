/*
 * Defines the two sides of the version-upgrade screen. The view shows download progress, an
 * install-ready state and a web-page fallback. The presenter receives the version, prepares the
 * update with a force flag and an optional package path, and handles install, cancel and update
 * actions.
 */
package com.galnebex.purchase.mall.update;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.VersionBean;

/**
 * <pre>
 *     desc   : 版本升级的契约类
 * </pre>
 */
interface VersionUpdateContract {
  interface VersionUpdateView extends BaseView {
    void updateDownloadProgress(int percent);
    void showInstallReady(boolean isForceUpdate);
    void showOpenWebpageFallback(boolean isForceUpdate);
  }

  interface VersionUpdatePresenter extends Presenter<VersionUpdateView> {
    void bindVersion(VersionBean versionBean);
    void prepareUpdate(boolean isForceUpdate, String apkUri);
    void startInstall();
    void onCancelClicked();
    void onUpdateClicked();
  }
}
